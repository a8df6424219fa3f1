/*
 * Turns one 277CA text, with '*' between elements and '~' between segments, into claim-level and
 * line-level database records. parse splits the text into HL blocks and records each HL id's level
 * code, then processEachHL starts from every block that passes firstSegmentIsValid and follows
 * parent ids upward. At each level, the process* helpers fill one claim record and a set of line
 * records. The walk's progress is kept in instance fields (code, index, the current records,
 * svcIndex), so calls must not interleave on one instance. Each finished chain is validated and
 * saved: claim first, then its lines.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimLevel277CARepository;
import gov.va.med.ars.dao.ars.LineLevel277CARepository;
import gov.va.med.ars.model.request.Parse277CARequest;
import gov.va.med.ars.service.IParse277CAServiceImpl;
import gov.va.med.ars.util.CA277SegmentList;
import gov.va.med.ars.util.Context;
import gov.va.med.ars.util.Segment;
import gov.va.med.domain.ars.ClaimLevelRecordsDetail;
import gov.va.med.domain.ars.LineLevelRecordsDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Service;

/** Each parse runs on an instance of its own, since the parse state lives in fields. */
@Service
@Scope(value = "prototype", proxyMode = ScopedProxyMode.INTERFACES)
public class Parse277CAServiceImpl implements IParse277CAServiceImpl {

	private static final Logger logger = LogManager.getLogger(Parse277CAServiceImpl.class);

	/**
	 * HL id (element 1) mapped to its level code (element 3), filled in by parse before any walk
	 * starts; a repeated id keeps only the last code, and the process* helpers read it to learn a
	 * parent's level.
	 */
	private HashMap<String, String> levelCodeByHlId = new HashMap<String, String>();
	/**
	 * Level code of the block the walk is on; it starts as the first block's own code and is
	 * replaced by the parent's code each time a level moves upward, and it becomes null when the
	 * parent id is not in levelCodeByHlId.
	 */
	private String code;
	/**
	 * Zero-based position in listOfHLs of the next block to visit, taken as parent id minus 1.
	 * This assumes HL ids run 1, 2, 3 in list order; for example, parent id "3" gives index 2.
	 */
	private int index;

	@Autowired
	private ClaimLevel277CARepository claimLevel277CARepository;

	@Autowired
	private LineLevel277CARepository lineLevel277CARepository;

	/**
	 * Claim record for the chain being walked; a new one is made per starting block and every
	 * helper writes into it.
	 */
	private ClaimLevelRecordsDetail claimLevelRecordsDetail;
	/**
	 * Line records built by processPT, one per SVC block; it is replaced on each PT visit and
	 * attached to the claim before saving.
	 */
	private Set<LineLevelRecordsDetail> lineLevelRecordsDetailSet;
	/**
	 * Position of the first SVC segment within the current PT block, set by createSVCSegmentLists
	 * and used by processPT to cut off the claim-level segments.
	 */
	private int svcIndex = 0;

	/**
	 * Returns false for null or empty input, or when processEachHL reports a malformed hierarchy.
	 * It returns true otherwise, even when some chains failed validateRecord and were not saved.
	 */
	@Override
	public boolean parse(Parse277CARequest request) {
		logger.info("Started Parsing");
		Context context;
		CA277SegmentList ca277AllSegment;
		context = new Context();
		context.setElementSeparator('*');
		context.setSegmentSeparator('~');
		if (request.getCa277String() != null && !request.getCa277String().isEmpty()) {
			ca277AllSegment = new CA277SegmentList(context);
			logger.info("Seperate each segment");
			// The whole text goes in with one call; the loop below reads the result back one
			// segment at a time.
			ca277AllSegment.addSegment(request.getCa277String());
			List<CA277SegmentList> listOfHLs = new ArrayList<CA277SegmentList>();
			CA277SegmentList tempListHL = new CA277SegmentList(context);
			// Every HL segment closes the current block and opens a new one. Other segments join
			// the current block unless they are one of the listed envelope or header segments. A
			// non-envelope segment before the first HL forms a block of its own that does not
			// start with HL.
			for (Segment s : ca277AllSegment.getSegments()) {
				if (s.getElement(0).equalsIgnoreCase("HL")) {
					if (tempListHL.getSegments().size() > 0) {
						listOfHLs.add(tempListHL);
					}
					// Recorded here so a child can later look up its parent's level code by the
					// parent's id.
					levelCodeByHlId.put(s.getElement(1), s.getElement(3));
					tempListHL = new CA277SegmentList(context);
					tempListHL.addSegment(s);
				} else {
					boolean isNotHeaderOrFooterSegment = !s.getElement(0).equalsIgnoreCase("ISA")
							&& !s.getElement(0).equalsIgnoreCase("GS") && !s.getElement(0).equalsIgnoreCase("ST")
							&& !s.getElement(0).equalsIgnoreCase("BHT") && !s.getElement(0).equalsIgnoreCase("IEA")
							&& !s.getElement(0).equalsIgnoreCase("GE") && !s.getElement(0).equalsIgnoreCase("SE");
					if (isNotHeaderOrFooterSegment) {
						tempListHL.addSegment(s);
					}
				}
			}
			// The last block has no following HL to close it, so it is added after the loop.
			if (tempListHL.getSegments().size() > 0) {
				listOfHLs.add(tempListHL);
			}
			logger.info("Total Number of HL's " + listOfHLs.size());
			logger.info("HashMap");
			for (String name : levelCodeByHlId.keySet()) {

				System.out.println(name + " " + levelCodeByHlId.get(name));

			}
			if (!processEachHL(listOfHLs)) {
				return false;
			}

		} else {
			logger.info("Not a valid input");
			return false;
		}
		return true;

	}

	/**
	 * Walks upward from each block whose HL passes firstSegmentIsValid; other blocks are skipped
	 * without error. For example, with PT id 4 → parent 3 (19) → parent 2 (21) → parent 1 (20,
	 * empty parent), the walk visits blocks 4, 3, 2 and 1 in that order. Returns false as soon as
	 * any block is malformed, even if earlier chains were already saved.
	 */
	private boolean processEachHL(List<CA277SegmentList> listOfHLs) {
		for (CA277SegmentList headerSection : listOfHLs) {
			logger.info("List of elements " + headerSection.getSegment(0).getElements().toString());
			// Checking if Segment has atleast 4 elements and in case of 5th it is 0 else
			// values other than 0 for 5 the HL design is different
			if (headerSection.getSegment(0).getElements().size() >= 4) {
				// first segment of header section must have atleast 4 elements Based on 277CA
				// Design document
				boolean firstSegmentIsValid = firstSegmentIsValid(headerSection.getSegment(0));
				// Every level except 20 returns true when it found a parent and moved
				// headerSection to it. A false return from any level ends the while loop, and the
				// collected claim is then saved.
				if (firstSegmentIsValid) {
					boolean flag = true;
					claimLevelRecordsDetail = new ClaimLevelRecordsDetail();
					code = headerSection.getSegment(0).getElement(3);
					int steps = 0;
					while (flag) {
						// steps caps the walk at one visit per block, so a cycle in parent ids
						// stops the parse. With four blocks, a fifth iteration returns false.
						if (code == null || ++steps > listOfHLs.size()) {
							logger.info("Missing Info:HL hierarchy does not match the spec");
							return false;
						}
						switch (code.toUpperCase()) {
						case "20":
							logger.info("process 20");
							// process20 returns false only when an NM1 fails or the block has no
							// parent; that false ends the walk normally. A true result means a
							// level-20 block with a parent, or with no NM1, and it aborts the
							// whole parse.
							flag = process20(headerSection);
							if (flag) {
								logger.info("Not the right 277CA file");
								flag = false;
								return false;
							}
							break;
						case "21":
							logger.info("process 21");
							flag = process21(headerSection);
							if (flag) {
								if (!isValidParentIndex(listOfHLs)) {
									return false;
								}
								headerSection = listOfHLs.get(index);
							}
							break;
						case "19":
							logger.info("process 19");
							flag = process19(headerSection);
							if (flag) {
								if (!isValidParentIndex(listOfHLs)) {
									return false;
								}
								headerSection = listOfHLs.get(index);
							}
							break;
						case "PT":
							logger.info("process PT");
							flag = processPT(headerSection);
							if (flag) {
								if (!isValidParentIndex(listOfHLs)) {
									return false;
								}
								headerSection = listOfHLs.get(index);
							}
							break;
						default:
							logger.info("Missing Info:HL level code does not match the spec");
							return false;
						}

					}

					// Fixed values every saved claim gets, whatever the input held.
					claimLevelRecordsDetail.setPatdob(new Date(0L));
					claimLevelRecordsDetail.setCstatStatus("PENDING");
					claimLevelRecordsDetail.setRecid("CLM");
					claimLevelRecordsDetail.setMaintenancetypecode("021");
					claimLevelRecordsDetail.setLineLevelRecordsDetails(lineLevelRecordsDetailSet);

					logger.info("Parsed all, now have to save");
					try {
					if (validateRecord()) {
						logger.info("validateRecord(); was true, about to save to DB");
						// The claim is saved and flushed first so that the saved copy, clrd, can
						// be linked from each line. Its payer id and its REF 1K and D9 numbers are
						// also copied onto the lines.
						ClaimLevelRecordsDetail clrd = claimLevel277CARepository.saveAndFlush(claimLevelRecordsDetail);
						for (LineLevelRecordsDetail llrd : lineLevelRecordsDetailSet) {
							llrd.setRecid("DTL");
							llrd.setHl20Nm1092100aFiPayerid(clrd.getHl320Nm1092100aFiPayerid());
							llrd.setHlptRef021kPyrclmidentnum(clrd.getHl3ptRef022200d1kPcidnum());
							llrd.setHlptRef02D9Emdclmnum(clrd.getHl3ptRef022200dD9Emdeoncn());
							llrd.setClaimLevelRecordsDetail(clrd);
						}
						logger.info("about to save to Line Level Records Detail table!!!");
						lineLevel277CARepository.save(lineLevelRecordsDetailSet);
						logger.info("save successful ^_^");
					} else {
						logger.info("validateRecord() was false, not saving to DB :(");
					}
					} catch (Error e) {
						e.printStackTrace();
					}
				}

			} else {
				// An HL with fewer than four elements stops the whole parse, not just this block.
				logger.info("Missing Info:HL doea not match the spec");
				return false;
			}
		}

		return true;
	}

	/**
	 * Checked before listOfHLs.get(index), so an unknown parent id or a position outside the list
	 * returns false instead of throwing.
	 */
	private boolean isValidParentIndex(List<CA277SegmentList> listOfHLs) {
		if (code == null || index < 0 || index >= listOfHLs.size()) {
			logger.info("Missing Info:HL parent does not match the spec");
			return false;
		}
		return true;
	}

	/**
	 * True for an HL with exactly four elements, or five where element 4 is "0". Four elements
	 * suffice because the outer check already requires at least four.
	 */
	private boolean firstSegmentIsValid(Segment headerSectionFirstSegment) {
		return headerSectionFirstSegment.getElements().size() == 4
				|| (headerSectionFirstSegment.getElements().size() == 5
						&& headerSectionFirstSegment.getElement(4).equalsIgnoreCase("0"));
	}

	/**
	 * Reads NM1 segments after the HL, skipping index 0. Returns false if an NM1 fails or, after a
	 * successful NM1, if HL element 2 (the parent id) is empty. It returns true when there is no
	 * NM1, or when the NM1 succeeded and a parent exists.
	 */
	private boolean process20(CA277SegmentList headerSection) {
		List<Segment> segmentsUnderHeader = headerSection.getSegments();
		for (int counter = 1; counter < segmentsUnderHeader.size(); counter++) {
			Segment s = segmentsUnderHeader.get(counter);
			if (s.getElement(0).equalsIgnoreCase("NM1")) {
				if (!processsNM1(s)) {

					return false;
				} else if (headerSection.getSegment(0).getElement(2).isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Reads no segments; it only moves the walk to the parent. An empty parent id returns false
	 * and ends the walk, and a non-numeric id makes Integer.parseInt throw.
	 */
	private boolean process21(CA277SegmentList headerSection) {
		if (!headerSection.getSegment(0).getElement(2).isEmpty()) {
			code = levelCodeByHlId.get(headerSection.getSegment(0).getElement(2));
			index = Integer.parseInt(headerSection.getSegment(0).getElement(2)) - 1;
			return true;
		}
		return false;

	}

	/**
	 * Acts on the first NM1 only. If that NM1 fails, or the block has no parent, it returns false;
	 * otherwise it sets code and index to the parent and returns true. A block with no NM1 returns
	 * true without changing code or index.
	 */
	private boolean process19(CA277SegmentList headerSection) {
		List<Segment> segmentsUnderHader = headerSection.getSegments();
		for (int counter = 1; counter < segmentsUnderHader.size(); counter++) {
			Segment s = segmentsUnderHader.get(counter);
			if (s.getElement(0).equalsIgnoreCase("NM1")) {
				if (!processsNM1(s)) {
					return false;
				} else if (!headerSection.getSegment(0).getElement(2).isEmpty()) {
					code = levelCodeByHlId.get(headerSection.getSegment(0).getElement(2));
					index = Integer.parseInt(headerSection.getSegment(0).getElement(2)) - 1;
					return true;
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * A PT block must name a parent; otherwise it returns false. Segments from the first SVC on
	 * become line records, the segments between the HL and the first SVC feed the claim, and then
	 * the walk moves to the parent.
	 */
	private boolean processPT(CA277SegmentList headerSection) {
		logger.info("headerSection segment 0 elem 2 is " + headerSection.getSegment(0).getElement(2));
		if (!headerSection.getSegment(0).getElement(2).isEmpty()) {
			logger.info("HELLOOOOOO");
			List<List<Segment>> listOfSvcSegmentLists = createSVCSegmentLists(headerSection.getSegments());

			// line level records, one per SVC block
			logger.info("=========== DTL-RELATED LOOP START ===========");
			// A fresh set per PT block, so line records never carry over from another chain's PT.
			lineLevelRecordsDetailSet = new HashSet<LineLevelRecordsDetail>();
			for (List<Segment> svcSegmentList : listOfSvcSegmentLists) {
				logger.info("Line Level: Evaluating this SVC-DTP block " + svcSegmentList.toString());
				LineLevelRecordsDetail lineLevelRecordsDetail = new LineLevelRecordsDetail();
				// Each SVC block is handled in segment order, so a later REF or DTP of the same
				// kind overwrites an earlier one on the same line record.
				for (Segment s : svcSegmentList) {
					logger.info("Line Level : Evaluating this segment " + s.toString());
					if (s.getElement(0).equalsIgnoreCase("SVC")) {
						if (!processSVC(s, lineLevelRecordsDetail)) {
							return false;
						}
					}
					if (s.getElement(0).equalsIgnoreCase("STC")) {
						try {
							if (!processSTC(s, lineLevelRecordsDetail)) {
								return false;
							}
						} catch (ParseException e) {
							logger.info("Unable to parse date in this segment " + s.toString());
							e.printStackTrace();
						}
					}
					if (s.getElement(0).equalsIgnoreCase("REF")) {
						if (!processREF(s, lineLevelRecordsDetail)) {
							return false;
						}
					}
					if (s.getElement(0).equalsIgnoreCase("DTP")) {
						try {
							if (!processDTP(s, lineLevelRecordsDetail)) {
								return false;
							}
						} catch (ParseException e) {
							logger.info("Unable to parse date in this segment " + s.toString());
							e.printStackTrace();
						}
					}
				}
				// Added to a HashSet, so two line records that compare equal keep only one entry.
				lineLevelRecordsDetailSet.add(lineLevelRecordsDetail);
			}
			logger.info("=========== DTL-RELATED LOOP END ===========");

			// claim level segments are those before the first SVC
			List<Segment> segmentsUnderHeader = headerSection.getSegments().subList(0, svcIndex);
			logger.info("++++++++++++ CLM-RELATED LOOP START ++++++++++++");
			for (int counter = 1; counter < segmentsUnderHeader.size(); counter++) {
				Segment s = segmentsUnderHeader.get(counter);
				logger.info("Claim Level : Evaluating this segment " + s.toString());
				if (s.getElement(0).equalsIgnoreCase("NM1")) {
					if (!processsNM1(s)) {
						return false;
					}
				}
				if (s.getElement(0).equalsIgnoreCase("REF")) {
					// Passing null tells processREF, processSTC and processDTP to write
					// claim-level fields.
					if (!processREF(s, null)) {
						return false;
					}
				}
				if (s.getElement(0).equalsIgnoreCase("STC")) {
					try {
						if (!processSTC(s, null)) {
							return false;
						}
					} catch (ParseException e) {
						logger.info("Unable to parse date in this segment " + s.toString());
						e.printStackTrace();
					}
				}
				if (s.getElement(0).equalsIgnoreCase("DTP")) {
					try {
						if (!processDTP(s, null)) {
							return false;
						}
					} catch (ParseException e) {
						logger.info("Unable to parse date in this segment " + s.toString());
						e.printStackTrace();
					}
				}
			}
			logger.info("++++++++++++ CLM-RELATED LOOP END ++++++++++++");

			if (!headerSection.getSegment(0).getElement(2).isEmpty()) {
				code = levelCodeByHlId.get(headerSection.getSegment(0).getElement(2));
				index = Integer.parseInt(headerSection.getSegment(0).getElement(2)) - 1;
				return true;
			}
			return false;
		}
		logger.info("BYEEE");
		return false;

	}

	/**
	 * Splits a PT block into runs that each start with an SVC. For example, [HL, NM1, STC, SVC,
	 * REF, SVC, DTP] sets svcIndex to 3 and yields [SVC, REF] and [SVC, DTP]. A block with no SVC
	 * yields an empty list.
	 */
	private List<List<Segment>> createSVCSegmentLists(List<Segment> allHLPTSegments) {
		List<List<Segment>> listOfSvcSegmentLists = new ArrayList<List<Segment>>();
		List<Segment> svcSegmentList = new ArrayList<>();
		boolean svcFound = false;
		// Without an SVC every segment is claim level.
		svcIndex = allHLPTSegments.size();
		for (int i = 0; i < allHLPTSegments.size(); i++) {
			if (allHLPTSegments.get(i).getElement(0).equalsIgnoreCase("SVC")) {
				svcIndex = i;
				svcFound = true;
				break;
			}
		}
		if (svcFound) {
			List<Segment> segmentsFromFirstSVC = allHLPTSegments.subList(svcIndex, allHLPTSegments.size());
			for (Segment s : segmentsFromFirstSVC) {
				if (s.getElement(0).equals("SVC")) {
					if (!svcSegmentList.isEmpty()) {
						listOfSvcSegmentLists.add(svcSegmentList);
					}
					svcSegmentList = new ArrayList<>();
					svcSegmentList.add(s);
				} else {
					svcSegmentList.add(s);
				}
			}
			if (!svcSegmentList.isEmpty()) {
				listOfSvcSegmentLists.add(svcSegmentList);
			}
		}
		return listOfSvcSegmentLists;
	}

	/**
	 * Dispatches on element 1: PR gives the payer id, 85 the billing provider, QC the patient; any
	 * other qualifier is ignored and returns true. Returns false when there are fewer than two
	 * elements, when an 85 has entity type other than "1" or "2", or when a person patient lacks a
	 * name.
	 */
	private boolean processsNM1(Segment s) {
		int size = s.getElements().size();
		if (size >= 2) {
			if (s.getElement(1).equalsIgnoreCase("PR")) {
				// The payer id is read only when element 8 is "PI" and element 9 exists.
				if (size >= 10 && s.getElement(8).equalsIgnoreCase("PI")) {
					claimLevelRecordsDetail.setHl320Nm1092100aFiPayerid(s.getElement(9));
					logger.info("Col : PayerID " + s.getElement(9));
				}
			} else if (s.getElement(1).equalsIgnoreCase("85")) {
				if (size >= 10) {
					if (s.getElement(8).equalsIgnoreCase("FI")) {
						// Tax id and NPI are parsed as numbers; non-digit text throws
						// NumberFormatException, which nothing in this class catches.
						claimLevelRecordsDetail.setHl319Nm1092100cFiBpftaxid(Integer.parseInt(s.getElement(9)));
						logger.info("Col : Billing Provider Federal Tax Id " + s.getElement(9));
					} else if (s.getElement(8).equalsIgnoreCase("XX")) {
						claimLevelRecordsDetail.setHl319Nm1092100cXxBpnpid(Long.parseLong(s.getElement(9)));
						logger.info("Col : Billing Provider National Provider Id " + s.getElement(9));
					} else {
						logger.info(
								"Billing Provider Federal Tax Id or Billing Provider National Provider Id- either of them is required");
					}
					// Entity type "1" fills last, first and middle name and suffix; "2" stores
					// only the organization name in the last-name field.
					if (s.getElement(2).equalsIgnoreCase("1")) {
						claimLevelRecordsDetail.setHl319Nm1032100cBplastname(s.getElement(3));
						claimLevelRecordsDetail.setHl319Nm1042100cBpfirstname(s.getElement(4));
						claimLevelRecordsDetail.setHl319Nm1052100cBpmiddlename(s.getElement(5));
						claimLevelRecordsDetail.setHl319Nm1072100cBpsfx(s.getElement(7));
						logger.info("Col : Service Provider Last Name " + s.getElement(3));
						logger.info("Col : Service Provider First Name " + s.getElement(4));
						logger.info("Col : Service Provider Middle Name " + s.getElement(5));
						logger.info("Col : Service Provider Suffix  " + s.getElement(7));
					} else if (s.getElement(2).equalsIgnoreCase("2")) {
						claimLevelRecordsDetail.setHl319Nm1032100cBplastname(s.getElement(3));
						logger.info("Col : Service Provider Organization Name " + s.getElement(3));
					} else {
						return false;
					}
				}
			} else if (s.getElement(1).equalsIgnoreCase("QC")) {
				if (size >= 10 && s.getElement(8).equalsIgnoreCase("MI")) {
					logger.info("Col : Patient ID " + s.getElement(9));
					if (s.getElements().size() >= 9) {
						claimLevelRecordsDetail.setHl3ptNm1092100d1Patid(s.getElement(9));
					}
				}
				if (s.getElement(2).equalsIgnoreCase("1")) {

					// Placeholder names are stored before returning false; the false result still
					// ends the walk.
					if (size < 5 || s.getElement(3).isEmpty() || s.getElement(4).isEmpty()) {
						claimLevelRecordsDetail.setHl3ptNm1032100d1Patlastname("LastNameFD");
						claimLevelRecordsDetail.setHl3ptNm1042100d1Patfrstname("FirstNameFD");
						logger.info("Patient Last Name or Patient First Name is missing");
						return false;

					} else {
						logger.info("Col : Patient Last Name " + s.getElement(3));
						logger.info("Col : Patient First Name " + s.getElement(4));
						claimLevelRecordsDetail.setHl3ptNm1032100d1Patlastname(s.getElement(3));
						claimLevelRecordsDetail.setHl3ptNm1042100d1Patfrstname(s.getElement(4));
					}

					if (s.getElements().size() >= 6) {
						logger.info("Col : Patient Middle Name " + s.getElement(5));
						claimLevelRecordsDetail.setHl3ptNm1052100d1Patmidname(s.getElement(5));
					}
					if (s.getElements().size() >= 8) {
						logger.info("Col : Patient Suffix  " + s.getElement(7));
						claimLevelRecordsDetail.setHl3ptNm1072100d1Patnamesfx(s.getElement(7));
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Writes only claim-level fields; for a line record it sets nothing and returns true. Element
	 * 1 is a ':'-separated composite. For "F1:X", the part "F1" sets the payment amount from
	 * element 5, and a part starting with 'F' sets the adjudication date from element 6.
	 */
	private boolean processSTC(Segment s, LineLevelRecordsDetail lineLevelRecordsDetail) throws ParseException {
		int size = s.getElements().size();

		if (lineLevelRecordsDetail == null) {
			if (size >= 5 && !s.getElement(4).isEmpty()) {
				logger.info("Col : Claim Charge Amount " + s.getElement(4));
				claimLevelRecordsDetail.setHl3ptStc042200dCca(Double.parseDouble(s.getElement(4)));
			} else {
				// A missing charge amount is stored as null, and validateRecord then rejects the
				// claim.
				claimLevelRecordsDetail.setHl3ptStc042200dCca(null);
				logger.info("Claim Charge amount is a required field");
			}
			// element 1 split by colon
			if (size >= 6) {
				String[] element1Array = s.getElement(1).split("\\:");
				for (String element1ArrIndvValue : element1Array) {
					if (element1ArrIndvValue.equalsIgnoreCase("F1")) {
						logger.info("Col : Claim Payment Amount " + s.getElement(5));
						claimLevelRecordsDetail.setHl3ptStc052200dCpa(Double.parseDouble(s.getElement(5)));
						break;
					}

				}
			}

			// element 6, element 1 split by colon
			if (size >= 7) {
				Date claimAdjudicationPayDate = null;
				String[] element1Array = s.getElement(1).split("\\:");
				for (String element1ArrIndvValue : element1Array) {
					// The first part starting with 'F' decides, so a part such as "F3" also sets
					// the date.
					if (element1ArrIndvValue.charAt(0) == 'F') {
						claimAdjudicationPayDate = processDate(s.getElement(6));
						claimLevelRecordsDetail.setHl3ptStc062200dCapd(claimAdjudicationPayDate);
						logger.info("Col : Claim Adjudication/Payment Date" + s.getElement(6) + " ---- "
								+ claimAdjudicationPayDate);
						break;
					}

				}
			}

			// element 8
			if (size >= 9 && !s.getElement(8).isEmpty()) {
				Date checkEftDate = processDate(s.getElement(8));
				claimLevelRecordsDetail.setHl3ptStc082200dCeftd(checkEftDate);
				logger.info("Col : Check/EFT Date " + checkEftDate);
			}
			// element 9
			if (size >= 10) {
				claimLevelRecordsDetail.setHl3ptStc092200dCeftnum(s.getElement(9));
				logger.info("Col : Check/EFT Number " + s.getElement(9));
			}
		}

		return true;
	}

	/**
	 * Quantity starts at 1 and is replaced only when element 7 exists. Element 1 splits on ':'
	 * into qualifier, code and up to four modifiers; for example, "AB:X1:M1" gives qualifier AB,
	 * code X1 and modifier 1 M1. A value with no ':' sets neither qualifier nor code.
	 */
	private boolean processSVC(Segment s, LineLevelRecordsDetail lineLevelRecordsDetail) {
		int size = s.size();
		logger.info("Line Col : Quantity (Units Of Service) default value 1");
		lineLevelRecordsDetail.setHlptSvc07Qnty(1l);
		if (size >= 2) {
			String[] svc01Array = s.getElement(1).split(":");
			if (svc01Array.length >= 2) {
				lineLevelRecordsDetail.setHlptSvc011Svcqualid(svc01Array[0]);
				lineLevelRecordsDetail.setHlptSvc012Svcidntcd(svc01Array[1]);
				logger.info("Line Col : Service Qualifier ID " + svc01Array[0]);
				logger.info("Line Col : Service Ident Code " + svc01Array[1]);
			}

			if (svc01Array.length >= 3) {
				lineLevelRecordsDetail.setHlptSvc013Prcmd1(svc01Array[2]);
				logger.info("Line Col : Procedure Modifier 1 " + svc01Array[2]);
			}

			if (svc01Array.length >= 4) {
				lineLevelRecordsDetail.setHlptSvc014Prcmd2(svc01Array[3]);
				logger.info("Line Col : Procedure Modifier 2 " + svc01Array[3]);
			}

			if (svc01Array.length >= 5) {
				lineLevelRecordsDetail.setHlptSvc015Prcmd3(svc01Array[4]);
				logger.info("Line Col : Procedure Modifier 3 " + svc01Array[4]);
			}

			if (svc01Array.length >= 6) {
				lineLevelRecordsDetail.setHlptSvc016Prcmd4(svc01Array[5]);
				logger.info("Line Col : Procedure Modifier 4 " + svc01Array[5]);
			}
		}
		// charge amount
		if (size >= 3) {
			// Double.valueOf and Long.valueOf throw on empty or non-numeric text; the exception is
			// not caught here.
			lineLevelRecordsDetail.setHlptSvc02Lnitmchrgamt(Double.valueOf(s.getElement(2)));
			logger.info("Line Col : Line Item Charge Amount " + s.getElement(2));
		}
		// payment amount
		if (size >= 4) {
			lineLevelRecordsDetail.setHlptSvc03Lnitmprvpymamt(Double.valueOf(s.getElement(3)));
			logger.info("Line Col : Line Item Provider Payment Amount " + s.getElement(3));
		}

		// Element 7
		if (size >= 8) {
			lineLevelRecordsDetail.setHlptSvc07Qnty(Long.valueOf(s.getElement(7)));
			logger.info("Line Col : Quantity (Units of Service) overriding default with " + s.getElement(7));
		}

		return true;
	}

	/**
	 * 1K, D9 and BLT always go to the claim record, even when a line record is passed. FJ is
	 * stored only on a line, and other qualifiers are ignored; it always returns true.
	 */
	private boolean processREF(Segment s, LineLevelRecordsDetail lineLevelRecordsDetail) {
		if (s.getElements().size() >= 3) {
			// check of valid element
			if (s.getElement(1).equalsIgnoreCase("1K")) {
				if (!s.getElement(2).isEmpty()) {
					claimLevelRecordsDetail.setHl3ptRef022200d1kPcidnum(s.getElement(2));
					logger.info("Col : Payer Claim Control Number " + s.getElement(2));
				} else {
					// An empty 1K value clears any earlier one to null, so validateRecord rejects
					// the claim.
					claimLevelRecordsDetail.setHl3ptRef022200d1kPcidnum(null);
					logger.info("Payer Claim Control Number is required");
				}
			}

			else if (s.getElement(1).equalsIgnoreCase("D9")) {
				claimLevelRecordsDetail.setHl3ptRef022200dD9Emdeoncn(s.getElement(2));
				logger.info("Col : EMDEON Claim Number " + s.getElement(2));
			} else if (s.getElement(1).equalsIgnoreCase("BLT")) {
				claimLevelRecordsDetail.setHl3ptRef022200dBltBilltype(s.getElement(2));
				logger.info("Col : BILL TYPE " + s.getElement(2));
			} else if (s.getElement(1).equalsIgnoreCase("FJ") && lineLevelRecordsDetail != null) {
				lineLevelRecordsDetail.setHlptRef02FjLnitmctrlnum(s.getElement(2));
				logger.info("Line Col : Line Item Control Number " + s.getElement(2));
			}

		}
		return true;

	}

	/**
	 * Handles only qualifier 472. D8 uses one yyyyMMdd date for both start and end, and RD8 splits
	 * element 3 at '-' into start and end. A null line record means the dates go to the claim.
	 */
	private boolean processDTP(Segment s, LineLevelRecordsDetail lineLevelRecordsDetail) throws ParseException {
		if (s.getElements().size() >= 3) {
			if (s.getElement(1).equalsIgnoreCase("472") && s.getElement(2).equalsIgnoreCase("D8")) {
				Date date = processDate(s.getElement(3));
				if (lineLevelRecordsDetail == null) {
					logger.info("Col : Claim Service Date Start And End " + date);
					claimLevelRecordsDetail.setHl3ptDtp032200d472D8Csds(date);
					claimLevelRecordsDetail.setHl3ptDtp032200d472D8Csde(date);
				} else {
					logger.info("Line Col: Line Service Date Start And End " + date);
					lineLevelRecordsDetail.setHlptDtp03Dtsvcstart(date);
					lineLevelRecordsDetail.setHlptDtp03Dtsvcend(date);
				}

			} else if (s.getElement(1).equalsIgnoreCase("472") && s.getElement(2).equalsIgnoreCase("RD8")) {
				String[] dateArray = s.getElement(3).split("\\-");
				Date startDate = processDate(dateArray[0]);
				Date endDate = processDate(dateArray[1]);
				if (lineLevelRecordsDetail == null) {
					claimLevelRecordsDetail.setHl3ptDtp032200d472D8Csds(startDate);
					logger.info("Col : split at - Claim Service Date Start " + startDate);
					claimLevelRecordsDetail.setHl3ptDtp032200d472D8Csde(endDate);
					logger.info("Col : rest half Claim Service Date End " + endDate);
				} else {
					lineLevelRecordsDetail.setHlptDtp03Dtsvcstart(startDate);
					lineLevelRecordsDetail.setHlptDtp03Dtsvcend(endDate);
					logger.info("Line Col: Line Service Date Start " + startDate);
					logger.info("Line Col: Line Service Date End " + endDate);

				}
			}

		}
		return true;
	}

	/**
	 * Parses yyyyMMdd, then formats the result as MM/dd/yyyy and parses that back, giving midnight
	 * of the same day in the default time zone. A new SimpleDateFormat is made per call because
	 * instances are not thread-safe.
	 */
	private Date processDate(String inputDate) throws ParseException {
		SimpleDateFormat reqFormat = new SimpleDateFormat("yyyyMMdd");
		Date date = reqFormat.parse(inputDate);
		reqFormat = new SimpleDateFormat("MM/dd/yyyy");
		String dateString = reqFormat.format(date);
		date = reqFormat.parse(dateString);
		return date;
	}

	/**
	 * Checks run in a fixed order and the first failure is logged: payer id, then tax id or NPI,
	 * then patient name, then charge amount, then REF 1K, then both service dates. The patient
	 * check fails only when both names are null.
	 */
	private boolean validateRecord() {

		logger.info("inside validateRecord()");
		if (claimLevelRecordsDetail.getHl320Nm1092100aFiPayerid() == null) {

			logger.info("Hl320Nm1092100aFiPayerid() == null, returning false");
			return false;
		}
		// check of at least one billing provider
		else if ((claimLevelRecordsDetail.getHl319Nm1092100cFiBpftaxid() == null
				&& claimLevelRecordsDetail.getHl319Nm1092100cXxBpnpid() == null)) {
			logger.info(
					"Hl319Nm1092100cFiBpftaxid() == null && Hl319Nm1092100cXxBpnpid() == null, returning false");
			return false;
		}
		// check if at least one patient
		else if (claimLevelRecordsDetail.getHl3ptNm1032100d1Patlastname() == null
				&& claimLevelRecordsDetail.getHl3ptNm1042100d1Patfrstname() == null) {
			logger.info(
					"Hl3ptNm1032100d1Patlastname() == null && Hl3ptNm1042100d1Patfrstname() == null, returning false");
			return false;
		} else if (claimLevelRecordsDetail.getHl3ptStc042200dCca() == null) {
			logger.info("Hl3ptStc042200dCca() == null, returning false");
			return false;
		} else if (claimLevelRecordsDetail.getHl3ptRef022200d1kPcidnum() == null) {
			logger.info("Hl3ptRef022200d1kPcidnum() == null, returning false");
			return false;
		} else if (claimLevelRecordsDetail.getHl3ptDtp032200d472D8Csds() == null
				|| claimLevelRecordsDetail.getHl3ptDtp032200d472D8Csde() == null) {
			logger.info(
					"Hl3ptDtp032200d472D8Csds() == null || Hl3ptDtp032200d472D8Csde() == null, returning false");
			return false;
		}
		return true;
	}

}
