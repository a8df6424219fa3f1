/*
 * Lists, saves and checks rows of three code tables (loinc codes, loinc modifiers and hccs codes).
 * Reads pick the table from a substring of the URL, filter rows by active flag with archived rows
 * left out, and map each row into a response whose active flag is narrowed by today's date. Writes
 * build a fresh entity from each request item and then insert it, or save it under the stored id
 * when one is found. The two check methods look up stored rows by stc code and return messages for
 * duplicates or archived rows. Each per-table branch is picked by comparing the entity class's
 * simple name with the lowercase constants, and dates travel as MM/dd/yyyy strings.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.HccsCdRepository;
import gov.va.med.ars.dao.ars.ILoincTypeLookupRespository;
import gov.va.med.ars.dao.ars.LoincCdRepository;
import gov.va.med.ars.dao.ars.LoincModCdRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.CodeAndModifierRequest;
import gov.va.med.ars.model.request.GenericRequest;
import gov.va.med.ars.model.response.CodeAndModifierResponse;
import gov.va.med.ars.model.response.LoincCodeListResponse;
import gov.va.med.ars.service.ICodeAndModifierService;
import gov.va.med.domain.ars.HccsCd;
import gov.va.med.domain.ars.LoincCd;
import gov.va.med.domain.ars.LoincModCd;
import gov.va.med.domain.ars.LoincTypeLookup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * CodeAndModifier service implementation class to manage codes and modifiers
 *
 */
@Service
public class CodeAndModifierServiceImpl implements ICodeAndModifierService {

	private static final String DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY = "Date format is not as expected MM/dd/yyyy";

	private static final String TODAY_IS_BETWEEN_START_DATE_AND_END_DATE = "Today is between start Date and end Date";

	/**
	 * Compared case-insensitively with Class.getSimpleName(), so the LoincCd class matches
	 * "loinccd". The switch in addDuplicateCodeError also uses these as case labels against a
	 * lowercased name, so they must stay all lowercase.
	 */
	private static final String LOINC_CD = "loinccd";

	private static final String LOINC_MOD_CD = "loincmodcd";

	private static final String HCCS_CD = "hccscd";

	private static final Logger logger = LogManager.getLogger(CodeAndModifierServiceImpl.class);
	
	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));

	/**
	 * The four repositories are field-injected by Spring; every read, write and check in this
	 * class goes through them.
	 */
	@Autowired
	LoincCdRepository loincCdRepository;

	@Autowired
	LoincModCdRepository loincModCdRepository;

	@Autowired
	HccsCdRepository hccsCdRepository;

	@Autowired
	ILoincTypeLookupRespository loincTypeLookupRepository;

	/**
	 * Service method to fetch codes and modifiers
	 *
	 * @param url            The URL requested
	 * @param codesToProcess the different types of codes that need to be processed
	 * @return List<?> the mapped codes or modifiers
	 * @throws GenericException generic exception
	 */
	@Override
	public List<?> getCodeAndModifier(String url, List<String> codesToProcess) throws GenericException {
		// Stays null only until one of the three branches assigns it; the last branch throws
		// instead.
		List<?> responseList = null;
		// Only the first character of each string is kept, so ["Y", "N"] becomes ['Y', 'N'] and
		// "Yes" counts the same as "Y". An empty string makes charAt(0) throw
		// StringIndexOutOfBoundsException.
		List<Character> enabledValuesToProcess = new ArrayList<>();
		for (String str : codesToProcess) {
			enabledValuesToProcess.add(str.charAt(0));
		}
		// The "loincmod" test must come before the "loinc" test, because every URL containing
		// "loincmod" also contains "loinc"; swapped, modifier requests would be served from the
		// code table.
		if (url.toLowerCase().contains("loincmod")) {
			// Runs before the query, so any isactive change it makes is already in place when the
			// rows are filtered on isactive.
			loincModCdRepository.updateIsActiveOnEndDate();
			// Returns only rows whose isactive character is one of the requested ones and whose
			// isarchive is 'N'.
			List<LoincModCd> loincMdList = loincModCdRepository.findByisactiveInAndIsarchive(enabledValuesToProcess,
					'N');
			responseList = mapCodesAndModifiers(loincMdList, LoincModCd.class);
		} else if (url.toLowerCase().contains("loinc")) {
			loincCdRepository.updateIsActiveOnEndDate();
			List<LoincCd> loinCdList = loincCdRepository.findByisactiveInAndIsarchive(enabledValuesToProcess,
					'N');
			responseList = mapCodesAndModifiers(loinCdList, LoincCd.class);
			// Only loinc codes carry a level, so only this branch regroups its results into claim
			// and line lists.
			responseList = seperateList(responseList);
		} else if (url.toLowerCase().contains("hccs")) {
			hccsCdRepository.updateIsActiveOnEndDate();
			List<HccsCd> hccsCdList = hccsCdRepository.findByisactiveInAndIsarchive(enabledValuesToProcess,
					'N');
			responseList = mapCodesAndModifiers(hccsCdList, HccsCd.class);
		} else {
			// Any URL matching none of the three substrings ends in a NOT_FOUND GenericException
			// rather than an empty list.
			throw new GenericException("not_found_error", "URL not found", HttpStatus.NOT_FOUND);
		}
		return responseList;
	}

	/**
	 * Separate the result/response from service into claim list and line list
	 *
	 * @param responseList the response list from service
	 * @return List<?> response after separation of claim and line element
	 */
	private List<?> seperateList(List<?> responseList) {
		// Always returns a list with exactly one LoincCodeListResponse, even when the input is
		// empty (then both inner lists are empty).
		List<LoincCodeListResponse> loincResponseList = new ArrayList<>();
		LoincCodeListResponse response = new LoincCodeListResponse();
		List<CodeAndModifierResponse> claimList = new ArrayList<>();
		List<CodeAndModifierResponse> lineList = new ArrayList<>();
		for (Object object : responseList) {
			CodeAndModifierResponse loincd = (CodeAndModifierResponse) object;
			// Level is matched case-insensitively. "Claim" goes only to the claim list, "Line"
			// only to the line list, and any other value goes to both. So levels Claim, Line and a
			// third code give claimList [Claim, third] and lineList [Line, third]. A null level
			// throws NullPointerException here.
			if(loincd.getLevel().equalsIgnoreCase("Claim"))
				claimList.add(loincd);
			else if(loincd.getLevel().equalsIgnoreCase("Line"))
				lineList.add(loincd);
			else {
				// The same response object is added to both lists, so a change to it shows up in
				// both.
				claimList.add(loincd);
				lineList.add(loincd);
			}
		}
		response.setClaimList(claimList);
		response.setLineList(lineList);
		loincResponseList.add(response);
		return loincResponseList;
	}

	/**
	 * Sets the dates and flag
	 *
	 * @param startDate -start date
	 * @param endDate -end date
	 * @param response CodeAndModifierResponse
	 */
	private void setDatesAndFlag(Date startDate, Date endDate, CodeAndModifierResponse response) {
		//setting dates
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		// If formatting and re-parsing fails, today stays null and every date branch below sets
		// the flag to false.
		Date todayDate = null;
		try {
			// Formatting to MM/dd/yyyy and parsing back drops the time of day, so 3:45 pm today
			// becomes midnight today. A start date of today then compares equal (0), which passes
			// the >= test.
			todayDate = dateFormat.get().parse(dateFormat.get().format(new Date()));
		} catch (ParseException e1) {
			logger.info("New Date cannot be parsed", e1);
		}
		// The incoming flag already holds isactive == 'Y'. Every branch can only keep it true or
		// turn it false, never turn a false flag true. With both dates null, nothing is set, so
		// the flag stays as mapped and both date strings stay unset.
		if (startDate != null && endDate != null) {
			try {
				response.setStartDate(formatter.format(startDate));
				response.setEndDate(formatter.format(endDate));
				// Both bounds are inclusive, and the stored dates are truncated to midnight the
				// same way. So an end date stored as today at 11 pm still counts the whole of
				// today. Example: start yesterday, end tomorrow and flag true gives true, while
				// end yesterday gives false.
				if (todayDate != null && todayDate.compareTo(dateFormat.get().parse(dateFormat.get().format(startDate))) >= 0
						&& todayDate.compareTo(dateFormat.get().parse(dateFormat.get().format(endDate))) <= 0 && response.isFlag()) {
					logger.info(TODAY_IS_BETWEEN_START_DATE_AND_END_DATE);
					response.setFlag(true);
				} else {
					response.setFlag(false);
				}
			} catch (ParseException e) {
				// On a parse failure the date strings set just above remain and the flag keeps its
				// mapped value.
				logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
			}
		} else if (startDate != null) {
			try {
				response.setStartDate(formatter.format(startDate));
				if (todayDate != null && todayDate.compareTo(dateFormat.get().parse(dateFormat.get().format(startDate))) >= 0 && response.isFlag()) {
					response.setFlag(true);
				} else {
					response.setFlag(false);
				}
			} catch (ParseException e) {
				logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
			}
		} else if (endDate != null) {
			try {
				response.setEndDate(formatter.format(endDate));
				if (todayDate != null && todayDate.compareTo(dateFormat.get().parse(dateFormat.get().format(endDate))) <= 0 && response.isFlag()) {
					response.setFlag(true);
				} else {
					response.setFlag(false);
				}
			} catch (ParseException e) {
				logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
			}
		}
	}

	/**
	 * Maps the list of codes/modifier obtained from the DB into the required
	 * response object
	 *
	 * @param listToMap - a generic list of any type of object (LoincCode,
	 *         LoincCodeMod, HCCS Code)
	 * @param entityClass - actual entity class, passed as a class Object.
	 * @return the list of mapped responses
	 * @throws GenericException when the entity class is not supported
	 */
	private List<?> mapCodesAndModifiers(List<?> listToMap, Class<?> entityClass) throws GenericException {

		// Each branch casts every element to the entity type named by entityClass, so the list and
		// the class must agree or a ClassCastException is thrown.
		List<CodeAndModifierResponse> codeAndModifierResponsesList = new ArrayList<>();

		if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_CD)) {
			for (Object object : listToMap) {
				LoincCd loincd = (LoincCd) object;
				CodeAndModifierResponse response = new CodeAndModifierResponse();
				response.setCd(loincd.getLoincId());
				response.setStcCd(loincd.getStcloincCd());
				response.setStcCdDesc(loincd.getStcloincCdDesc());
				// The flag starts from the stored isactive character and is then narrowed by
				// setDatesAndFlag against today's date.
				response.setFlag(loincd.getIsactive().charValue() == 'Y');
				// Only loinc codes get a level, taken from the linked lookup's id code. Modifier
				// and hccs responses leave level unset, which is why seperateList is only applied
				// to loinc results.
				response.setLevel(loincd.getClaimLineBridge().getIdCd());
				Date startDate = loincd.getStartdate();
				Date endDate = loincd.getEnddate();
				setDatesAndFlag(startDate, endDate, response);
				codeAndModifierResponsesList.add(response);
			}
		} else if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_MOD_CD)) {
			for (Object object : listToMap) {
				LoincModCd loinCdMd = (LoincModCd) object;
				CodeAndModifierResponse response = new CodeAndModifierResponse();
				response.setCd(loinCdMd.getLoincModId());
				response.setStcCd(loinCdMd.getStcloincCdMod());
				response.setStcCdDesc(loinCdMd.getStcloincCdModDesc());
				response.setFlag(loinCdMd.getIsactive().charValue() == 'Y');
				Date startDate = loinCdMd.getStartdate();
				Date endDate = loinCdMd.getEnddate();
				setDatesAndFlag(startDate, endDate, response);
				codeAndModifierResponsesList.add(response);
			}
		} else if (entityClass.getSimpleName().equalsIgnoreCase(HCCS_CD)) {
			for (Object object : listToMap) {
				HccsCd hccdCd = (HccsCd) object;
				CodeAndModifierResponse response = new CodeAndModifierResponse();
				response.setCd(hccdCd.getHccsId());
				response.setStcCd(hccdCd.getStchccstatuscatCd());
				response.setStcCdDesc(hccdCd.getStchccstatuscatCdDesc());
				response.setFlag(hccdCd.getIsactive().charValue() == 'Y');
				Date startDate = hccdCd.getStartdate();
				Date endDate = hccdCd.getEnddate();
				setDatesAndFlag(startDate, endDate, response);
				codeAndModifierResponsesList.add(response);
			}
		} else {
			// An entity class outside the three supported ones ends in an INTERNAL_SERVER_ERROR
			// GenericException.
			throw new GenericException("data_access_error", "Internal Error occured",
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return codeAndModifierResponsesList;
	}

	/**
	 * Service method to add a code and modifier
	 *
	 * @param codeAndModifier that needs to be added or modified
	 * @return boolean the status of add/modify operation
	 */
	@Override
	public boolean addOrModifyCodeAndModifier(GenericRequest codeAndModifier) throws GenericException {
		// Lists are saved in the order modifiers, codes, hccs. Each call overwrites this value, so
		// the result reflects the last non-empty list processed. If all three lists are null or
		// empty, nothing is saved and false is returned.
		boolean response = false;
		if (codeAndModifier.getLoincModList() != null && !codeAndModifier.getLoincModList().isEmpty()) {
			response = saveCodesAndModifiers(codeAndModifier.getLoincModList(), LoincModCd.class);
		}
		if (codeAndModifier.getLoincList() != null && !codeAndModifier.getLoincList().isEmpty()) {
			response = saveCodesAndModifiers(codeAndModifier.getLoincList(), LoincCd.class);
		}
		if (codeAndModifier.getHccList() != null && !codeAndModifier.getHccList().isEmpty()) {
			response = saveCodesAndModifiers(codeAndModifier.getHccList(), HccsCd.class);
		}
		return response;
	}

	/**
	 * Maps the list of codes/modifiers required to be saved/modified into the
	 * respective entity classes to be persisted
	 *
	 * @param listToMap - a generic list of requests to persist
	 * @param entityClass - actual entity class, passed as a class Object.
	 * @return true if at least one entity was saved
	 */
	private boolean saveCodesAndModifiers(List<?> listToMap, Class<?> entityClass) {
		// These three hold the last entity saved for each table. The final return is true if any
		// of them is non-null, that is, if at least one save ran.
		LoincCd loincCdResponse = null;
		LoincModCd loincModCdResponse = null;
		Date todayDate = null;
		try {
			// Today is truncated to midnight so that date comparisons below treat today as a whole
			// day, as in setDatesAndFlag.
			todayDate = dateFormat.get().parse(dateFormat.get().format(new Date()));
		} catch (ParseException e1) {
			logger.info("New Date cannot be parsed", e1);
		}
		HccsCd hccsCdResponse = null;
		// fetches data from loinc type lookup
		List<LoincTypeLookup> loincTypeRepoResults = loincTypeLookupRepository.findAll();
		if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_CD)) {
			for (Object object : listToMap) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
				LoincCd loincCodeDb = null;
				// Each item gets a new entity rather than a loaded one. Any stored column not set
				// here is not copied from the stored row, except the id and, when none is set
				// here, the creation date.
				LoincCd loincCd = new LoincCd();
				loincCd.setStcloincCd(codeAndModifier.getStcCd());
				loincCd.setStcloincCdDesc(codeAndModifier.getStcCdDesc());
				loincCd.setDatemodified(new Date());
				// This first isactive value stands when the item is not archived and has no dates.
				// Otherwise a date branch or the archive path below overwrites it.
				if (codeAndModifier.isFlag()) {
					loincCd.setIsactive('Y');
				}else {
					loincCd.setIsactive('N');
				}
				// sets claim line bridge level for claim loinc object
				for (LoincTypeLookup loinctype : loincTypeRepoResults) {
					// The first lookup row whose id code equals the request level, ignoring case,
					// becomes the claim line bridge. With no match the bridge stays null.
					if (loinctype.getIdCd().equalsIgnoreCase(codeAndModifier.getLevel())) {
						loincCd.setClaimLineBridge(loinctype);
						break;
					}
				}
				// sets date created, start date, end date and is active for loinc
				// object
				if (!codeAndModifier.isArchive()) {
					// Not archived: the submitted dates are stored, and isactive becomes 'Y' only
					// if the flag is set and today lies within the given bounds, both inclusive.
					loincCd.setIsarchive('N');
					if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
							&& codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							loincCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							loincCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							// Example: start yesterday, end tomorrow and flag true gives 'Y'. End
							// yesterday, or flag false, gives 'N'. If the end date fails to parse,
							// the start date is already set and isactive keeps the flag-based
							// value.
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								logger.info(TODAY_IS_BETWEEN_START_DATE_AND_END_DATE);
								loincCd.setIsactive('Y');
							}else {
								loincCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()) {
						try {
							// Only a start date: active from that day onward, provided the flag is
							// set.
							loincCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& codeAndModifier.isFlag()) {
								loincCd.setIsactive('Y');
							}else {
								loincCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							// Only an end date: active up to and including that day, provided the
							// flag is set.
							loincCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								loincCd.setIsactive('Y');
							}else {
								loincCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					}
				} else {
					// Archive path: the submitted end date is ignored and replaced with now, and
					// the row is stored inactive and archived. The creation date becomes the
					// submitted start date when it is today or earlier, and now otherwise.
					try {
						if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
								&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0) {
							loincCd.setDatecreated(dateFormat.get().parse(codeAndModifier.getStartDate()));
						} else {
							loincCd.setDatecreated(new Date());
						}
					} catch (ParseException e) {
						logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
					}
					loincCd.setEnddate(new Date());
					loincCd.setIsactive('N');
					loincCd.setIsarchive('Y');
				}
				// save-update functionality
				if(codeAndModifier.getCd() != null || !StringUtils.isEmpty(codeAndModifier.getCd()))
					loincCodeDb = loincCdRepository.findByloincId(codeAndModifier.getCd());
				// With no id, or no stored row for that id, a new row is created. Otherwise the
				// entity built here takes the stored id and is saved under it, so the values
				// written are those set on this freshly built object, with the stored creation date
				// where none was set.
				if (loincCodeDb == null) {
					// creates a new record
					loincCd.setDatecreated(new Date());
					// A new row always gets now as its creation date, replacing any value set on
					// the archive path. So a start-derived creation date survives only when an
					// existing row is updated.
					loincCdResponse = loincCdRepository.save(loincCd);
				} else {
					// updates the existing record
					loincCd.setLoincId(loincCodeDb.getLoincId());
					// On update a creation date set on the archive path is kept; otherwise the
					// stored row's creation date is carried over.
					if (loincCd.getDatecreated() == null)
						loincCd.setDatecreated(loincCodeDb.getDatecreated());
					loincCdResponse = loincCdRepository.save(loincCd);
				}
			}
		}
		// Same rules as the loinc code branch, without the level lookup, since modifiers have no
		// claim line bridge.
		if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_MOD_CD)) {
			for (Object object : listToMap) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
				LoincModCd loincCodeModDb = null;
				LoincModCd loincModCd = new LoincModCd();
				loincModCd.setStcloincCdMod(codeAndModifier.getStcCd());
				loincModCd.setStcloincCdModDesc(codeAndModifier.getStcCdDesc());
				loincModCd.setDatemodified(new Date());
				if (codeAndModifier.isFlag()) {
					loincModCd.setIsactive('Y');
				}else {
					loincModCd.setIsactive('N');
				}
				// sets date created, start date, end date and is active for loinc
				// modifier object
				if (!codeAndModifier.isArchive()) {
					loincModCd.setIsarchive('N');
					if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
							&& codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							loincModCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							loincModCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								logger.info(TODAY_IS_BETWEEN_START_DATE_AND_END_DATE);
								loincModCd.setIsactive('Y');
							}else {
								loincModCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()) {
						try {
							loincModCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& codeAndModifier.isFlag()) {
								loincModCd.setIsactive('Y');
							}else {
								loincModCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							loincModCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								loincModCd.setIsactive('Y');
							}else {
								loincModCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					}
				} else {
					try {
						if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
								&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0) {
							loincModCd.setDatecreated(dateFormat.get().parse(codeAndModifier.getStartDate()));
						} else {
							loincModCd.setDatecreated(new Date());
						}
					} catch (ParseException e) {
						logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
					}
					loincModCd.setEnddate(new Date());
					loincModCd.setIsactive('N');
					loincModCd.setIsarchive('Y');
				}
				// save-update functionality
				if(codeAndModifier.getCd() != null || !StringUtils.isEmpty(codeAndModifier.getCd()))
					loincCodeModDb = loincModCdRepository.findByloincModId(codeAndModifier.getCd());
				if (loincCodeModDb == null) {
					// creates a new record
					loincModCd.setDatecreated(new Date());
					// New modifier rows use saveAndFlush, so the insert is sent to the database at
					// once rather than left to the end of the transaction.
					loincModCdResponse = loincModCdRepository.saveAndFlush(loincModCd);
				} else {
					// modifies the existing record
					loincModCd.setLoincModId(loincCodeModDb.getLoincModId());
					if (loincModCd.getDatecreated() == null)
						loincModCd.setDatecreated(loincCodeModDb.getDatecreated());
					// Updates use plain save and are written when the persistence context flushes.
					loincModCdResponse = loincModCdRepository.save(loincModCd);
				}
			}
		}
		// Same rules as the modifier branch, applied to hccs codes; new rows are again written
		// with saveAndFlush.
		if (entityClass.getSimpleName().equalsIgnoreCase(HCCS_CD)) {
			for (Object object : listToMap) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
				HccsCd hccsCodeDb = null;
				HccsCd hccsCd = new HccsCd();
				hccsCd.setStchccstatuscatCd(codeAndModifier.getStcCd());
				hccsCd.setStchccstatuscatCdDesc(codeAndModifier.getStcCdDesc());
				hccsCd.setDatemodified(new Date());
				if (codeAndModifier.isFlag()) {
					hccsCd.setIsactive('Y');
				}else {
					hccsCd.setIsactive('N');
				}
				// sets date created, start date, end date and is active for hcc
				// object
				if (!codeAndModifier.isArchive()) {
					hccsCd.setIsarchive('N');
					if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
							&& codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							hccsCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							hccsCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								logger.info(TODAY_IS_BETWEEN_START_DATE_AND_END_DATE);
								hccsCd.setIsactive('Y');
							}else {
								hccsCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()) {
						try {
							hccsCd.setStartdate(dateFormat.get().parse(codeAndModifier.getStartDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0
									&& codeAndModifier.isFlag()) {
								hccsCd.setIsactive('Y');
							}else {
								hccsCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					} else if (codeAndModifier.getEndDate() != null && !codeAndModifier.getEndDate().isEmpty()) {
						try {
							hccsCd.setEnddate(dateFormat.get().parse(codeAndModifier.getEndDate()));
							if (todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getEndDate())) <= 0
									&& codeAndModifier.isFlag()) {
								hccsCd.setIsactive('Y');
							}else {
								hccsCd.setIsactive('N');
							}
						} catch (ParseException e) {
							logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
						}
					}
				} else {
					try {
						if (codeAndModifier.getStartDate() != null && !codeAndModifier.getStartDate().isEmpty()
								&& todayDate.compareTo(dateFormat.get().parse(codeAndModifier.getStartDate())) >= 0) {
							hccsCd.setDatecreated(dateFormat.get().parse(codeAndModifier.getStartDate()));
						} else {
							hccsCd.setDatecreated(new Date());
						}
					} catch (ParseException e) {
						logger.info(DATE_FORMAT_IS_NOT_AS_EXPECTED_MM_DD_YYYY, e);
					}
					hccsCd.setEnddate(new Date());
					hccsCd.setIsactive('N');
					hccsCd.setIsarchive('Y');
				}
				// save-update functionality
				if(codeAndModifier.getCd() != null || !StringUtils.isEmpty(codeAndModifier.getCd()))
					hccsCodeDb = hccsCdRepository.findByhccsId(codeAndModifier.getCd());
				if (hccsCodeDb == null) {
					// creates a new record
					hccsCd.setDatecreated(new Date());
					logger.info("before saving");
					// saveAndFlush sends the insert at once, so a database error surfaces here
					// rather than at commit.
					hccsCdResponse = hccsCdRepository.saveAndFlush(hccsCd);
				} else {
					// modifies the existing record
					hccsCd.setHccsId(hccsCodeDb.getHccsId());
					if (hccsCd.getDatecreated() == null)
						hccsCd.setDatecreated(hccsCodeDb.getDatecreated());
					hccsCdResponse = hccsCdRepository.save(hccsCd);
				}
			}
		}

		// true means at least one entity from listToMap went through a repository save. An empty
		// list or an unsupported class gives false.
		return (loincCdResponse != null || loincModCdResponse != null || hccsCdResponse != null);
	}

	/**
	 * Service method to check for duplicates on submitted modifications.
	 *
	 * @param codeAndModifierRequest The modifications for review
	 * @return List<String>
	 */
	@Override
	public List<String> checkSubmittedModificationsForDupes(GenericRequest codeAndModifierRequest) {
		// Messages are gathered in the order modifiers, codes, hccs. An empty list means no
		// submitted item matched a stored stc code.
		List<String> returnList = new LinkedList<>();
		if (codeAndModifierRequest.getLoincModList() != null && !codeAndModifierRequest.getLoincModList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiers(codeAndModifierRequest.getLoincModList(), LoincModCd.class));
		}
		if (codeAndModifierRequest.getLoincList() != null && !codeAndModifierRequest.getLoincList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiers(codeAndModifierRequest.getLoincList(), LoincCd.class));
		}
		if (codeAndModifierRequest.getHccList() != null && !codeAndModifierRequest.getHccList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiers(codeAndModifierRequest.getHccList(), HccsCd.class));
		}
		return returnList;
	}


	/**
	 * Look for duplicates of the incoming entity
	 * @param listToCheck List of what we want to look at
	 * @param entityClass The class of entities
	 * @return the duplicate error messages
	 */
	private List<String> checkCodesAndModifiers(List<?> listToCheck, Class<?> entityClass) {
		// Only items without an id, which would be inserted, are checked. Any stored row with the
		// same stc code counts as a duplicate, archived or not. Null items are skipped.
		List<String> errorList = new LinkedList<>();

        if (entityClass.getSimpleName().equalsIgnoreCase(HCCS_CD)) {
        	for (Object object: listToCheck) {
        		CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
        		// only entries that do not have an ID yet
				if (codeAndModifier != null && (codeAndModifier.getCd() == null ||
						StringUtils.isEmpty(codeAndModifier.getCd()))) {
					// The lookup is by stc code, not by id, so one stored match yields one message
					// per submitted item with that code. Two new items with the same code both get
					// a message.
					HccsCd lookedUpHccsCd = hccsCdRepository.findOneByStchccstatuscatCd(codeAndModifier.getStcCd());
					if (lookedUpHccsCd != null ) {
						// Only the hccs branch also logs the matched request.
						logger.warn(String.format(
								"Found an already existing item for request: %s",
								codeAndModifier.toString()));
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
        		}
        	}
		}
        if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_CD)) {
        	for (Object object: listToCheck) {
        		CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;

				if (codeAndModifier != null && (codeAndModifier.getCd() == null ||
						StringUtils.isEmpty(codeAndModifier.getCd()))) {
					// Loinc codes are matched on their stc code with the same rule as the hccs
					// branch.
					LoincCd lookedUpLoincCd = loincCdRepository.findOneByStcloincCd(codeAndModifier.getStcCd());
					if (lookedUpLoincCd != null) {
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
        		}
        	}
		}
        if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_MOD_CD)) {
        	for (Object object: listToCheck) {
        		CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
        		// only entries that do not have an ID yet
				if (codeAndModifier != null && (codeAndModifier.getCd() == null ||
						StringUtils.isEmpty(codeAndModifier.getCd()))) {
					// Modifiers are matched on their stc code with the same rule.
					LoincModCd lookedUpLoincModCd = loincModCdRepository.findOneByStcloincCdMod(codeAndModifier.getStcCd());
					if (lookedUpLoincModCd != null) {
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
        		}
        	}
		}
		return errorList;
	}

	/**
	 * Builds the message used by both check methods. For stc code X1 of type HccsCd it returns
	 * "Duplicate Found: X1 of type HCCS Code", with a trailing space.
	 */
	private String addDuplicateCodeError(CodeAndModifierRequest codeAndModifier, Class<?> entityClass) {
		String formalCodeName = null;
		// Lowercasing the simple name is what lets it match the lowercase constants used as case
		// labels. An unsupported class leaves formalCodeName null, which String.format prints as
		// "null".
		switch (entityClass.getSimpleName().toLowerCase()) {
			case HCCS_CD:
				formalCodeName = "HCCS Code";
				break;
			case LOINC_CD:
				formalCodeName = "LOINC Code";
				break;
			case LOINC_MOD_CD:
				formalCodeName = "LOINC Modifier Code";
				break;
			default:
				break;
		}
		return String.format("Duplicate Found: %s of type %s ",
				codeAndModifier.getStcCd(), formalCodeName);
	}

	/**
	 * Service method to get archived items from incoming data.
	 *
	 * @param codeAndModifierRequest The modifications for review
	 * @return List<String>
	 */
	@Override
	public List<String> getArchivedCodes(GenericRequest codeAndModifierRequest) {
		// Same per-list order and null/empty guards as checkSubmittedModificationsForDupes. The
		// result lists messages for submitted items whose stored row is archived.
		List<String> returnList = new LinkedList<>();
		if (codeAndModifierRequest.getLoincModList() != null && !codeAndModifierRequest.getLoincModList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiersToRemoveArchive(codeAndModifierRequest.getLoincModList(), LoincModCd.class));
		}
		if (codeAndModifierRequest.getLoincList() != null && !codeAndModifierRequest.getLoincList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiersToRemoveArchive(codeAndModifierRequest.getLoincList(), LoincCd.class));
		}
		if (codeAndModifierRequest.getHccList() != null && !codeAndModifierRequest.getHccList().isEmpty()) {
			returnList.addAll(checkCodesAndModifiersToRemoveArchive(codeAndModifierRequest.getHccList(), HccsCd.class));
		}
		return returnList;
	}

	/**
	 * Check incoming for archived status
	 * @param listToCheck List of what we want to look at
	 * @param entityClass The class of entities
	 * @return the messages for archived entries
	 */
	private List<String> checkCodesAndModifiersToRemoveArchive(List<?> listToCheck, Class<?> entityClass) {
		// This is the opposite selection to checkCodesAndModifiers: only items that already carry
		// an id are checked, and a message is added only when the stored row found by stc code has
		// isarchive 'Y'.
		List<String> errorList = new LinkedList<>();

		if (entityClass.getSimpleName().equalsIgnoreCase(HCCS_CD)) {
			for (Object object: listToCheck) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
				// only entries that already have an ID
				if (codeAndModifier != null && codeAndModifier.getCd() != null &&
						!StringUtils.isEmpty(codeAndModifier.getCd())) {
					// The stored row is found by stc code, not by the submitted id, so the
					// archived status reported is that of whichever row carries the code.
					HccsCd lookedUpHccsCd = hccsCdRepository.findOneByStchccstatuscatCd(codeAndModifier.getStcCd());
					if (lookedUpHccsCd != null && lookedUpHccsCd.getIsarchive() != null &&
							lookedUpHccsCd.getIsarchive().equals('Y')) {
						logger.warn(String.format(
								"Found an already existing item for request: %s",
								codeAndModifier.toString()));
						// Archived matches reuse the duplicate message format, so callers receive
						// "Duplicate Found" text here too.
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
				}
			}
		}
		if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_CD)) {
			for (Object object: listToCheck) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;

				if (codeAndModifier != null && codeAndModifier.getCd() != null &&
						!StringUtils.isEmpty(codeAndModifier.getCd())) {
					// Loinc codes follow the same rule: a submitted id, and the stored row for the
					// stc code is archived.
					LoincCd lookedUpLoincCd = loincCdRepository.findOneByStcloincCd(codeAndModifier.getStcCd());
					if (lookedUpLoincCd != null && lookedUpLoincCd.getIsarchive() != null &&
							lookedUpLoincCd.getIsarchive().equals('Y')) {
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
				}
			}
		}
		if (entityClass.getSimpleName().equalsIgnoreCase(LOINC_MOD_CD)) {
			for (Object object: listToCheck) {
				CodeAndModifierRequest codeAndModifier = (CodeAndModifierRequest) object;
				// only entries that already have an ID
				if (codeAndModifier != null && codeAndModifier.getCd() != null &&
						!StringUtils.isEmpty(codeAndModifier.getCd())) {
					// Modifiers follow the same rule, with no warning logged.
					LoincModCd lookedUpLoincModCd = loincModCdRepository.findOneByStcloincCdMod(codeAndModifier.getStcCd());
					if (lookedUpLoincModCd != null && lookedUpLoincModCd.getIsarchive() != null &&
							lookedUpLoincModCd.getIsarchive().equals('Y')) {
						errorList.add(addDuplicateCodeError(codeAndModifier, entityClass));
					}
				}
			}
		}
		// Empty when no submitted item with an id maps to an archived stored row.
		return errorList;
	}

}
