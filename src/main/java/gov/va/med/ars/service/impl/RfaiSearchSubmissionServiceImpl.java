/*
 * Looks up claim submission records in two ways and returns a paged GenericResponse whose rows are
 * RfaiLookUpResponse objects. The simple search sends one number to several repository finders,
 * merges the hits, sorts them in memory by the requested column and cuts out one page. The
 * advanced search turns every filled filter into a JPA Criteria predicate, counts the matches,
 * clamps the page number and then fetches one database page sorted through validateSort. Both
 * paths copy entities into response rows with the same field mapping and MM/dd/yyyy dates. Request
 * page numbers are 1-based, and a blank sort column is written back into the request as
 * "submissionId".
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IRfaiLookupRepository;
import gov.va.med.ars.dao.ars.RfaiLookupRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.RfaiLookupRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.RfaiLookUpResponse;
import gov.va.med.ars.service.IRfaiSearchSubmissionService;
import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * This Service implementation class is invoked by the Controller class. For Basic search, claim submissions are looked up by a
 * single number. For advance search, based on at least one or more filters search in the ClaimSubmission table.
 * 
 */

@Service
public class RfaiSearchSubmissionServiceImpl implements IRfaiSearchSubmissionService {

	private static final Logger logger = LogManager.getLogger(RfaiSearchSubmissionServiceImpl.class);

	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));

	/**
	 * Pattern used by getQueryData to parse the service date filters. It matches the display
	 * pattern of the thread-local formatter.
	 */
	private static final String CURRENT_DATE_FORMAT = "MM/dd/yyyy";

	/**
	 * Supplies the derived finder methods used by the simple search.
	 */
	@Autowired
	RfaiLookupRepository rfaiRepository;

	/**
	 * Supplies the Specification-based count and findAll used by the advanced search, so the count
	 * and the page are filtered by the same predicates.
	 */
	@Autowired
	IRfaiLookupRepository iRfaiRepository;

	/**
	 * This method is responsible to handle the Rfai basic search query and send to Rfai Repository to get the result. The basic search
	 * is designed to get the boundary of result base on key and sort using key coming in request.
	 * 
	 */

	@Override
	public GenericResponse getRfaiSimpleSearchResults(RfaiLookupRequest rfaiLookupRequest) throws GenericException {

		List<ClaimSubmission> pdiClaim = new ArrayList<>();
		List<ClaimSubmission> submissionId = new ArrayList<>();
		// The default is written into the request itself, so the comparator and the echoed sort
		// column in the response both see "submissionId".
		if (isNullOrEmpty(rfaiLookupRequest.getSortColumn())) {
			rfaiLookupRequest.setSortColumn("submissionId");
		}
		List<ClaimSubmission> patientId, providerNpi;
		// Only an all-digit number is also tried as a claim index and a submission id. The regex
		// rejects the empty string, so the BigInteger constructors never get a non-numeric value.
		// Text such as "AB12" is only looked up as a patient id and a provider NPI.
		if (rfaiLookupRequest.getNumber().matches("[0-9]+")) {
			pdiClaim = rfaiRepository.findBytrn02claimIndex(new BigInteger(rfaiLookupRequest.getNumber()));
			submissionId = rfaiRepository.findBysubmissionid(new BigInteger(rfaiLookupRequest.getNumber()));
			patientId = rfaiRepository.findByhl4nm109ptid(rfaiLookupRequest.getNumber());
			providerNpi = rfaiRepository.findByhl3nm109prvnpi(rfaiLookupRequest.getNumber());
		} else {
			patientId = rfaiRepository.findByhl4nm109ptid(rfaiLookupRequest.getNumber());
			providerNpi = rfaiRepository.findByhl3nm109prvnpi(rfaiLookupRequest.getNumber());
		}

		// The lists are concatenated, not merged. A submission found by two finders appears twice
		// and is counted twice.
		List<ClaimSubmission> cm = new ArrayList<>();

		cm.addAll(pdiClaim);
		cm.addAll(submissionId);
		cm.addAll(patientId);
		cm.addAll(providerNpi);

		Collections.sort(cm, new Comparator<ClaimSubmission>() {
			@Override
			public int compare(ClaimSubmission o1, ClaimSubmission o2) {
				int compareByAscDesc;

				try {

					// Each case pairs the two getter values with the Java type of the entity
					// field, read by reflection. compareByAscDesc uses that type to choose a cast.
					// "patientName" sorts by last name only, and "lineItemControlNumber" sorts by
					// submission id.
					switch (rfaiLookupRequest.getSortColumn()) {

					case "providerName":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl3nm103svcbillprvnm(), o2.getHl3nm103svcbillprvnm(),
								ClaimSubmission.class.getDeclaredField("hl3nm103svcbillprvnm").getType());
					case "providerNpi":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl3nm109prvnpi(), o2.getHl3nm109prvnpi(),
								ClaimSubmission.class.getDeclaredField("hl3nm109prvnpi").getType());
					case "providerTin":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl2nm109svcprvtin(), o2.getHl2nm109svcprvtin(),
								ClaimSubmission.class.getDeclaredField("hl2nm109svcprvtin").getType());
					case "patientLastName":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl4nm103ptlstnm(), o2.getHl4nm103ptlstnm(),
								ClaimSubmission.class.getDeclaredField("hl4nm103ptlstnm").getType());
					case "patientfirstName":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl4nm104ptftnm(), o2.getHl4nm104ptftnm(),
								ClaimSubmission.class.getDeclaredField("hl4nm104ptftnm").getType());
					case "patientId":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl4nm109ptid(), o2.getHl4nm109ptid(),
								ClaimSubmission.class.getDeclaredField("hl4nm109ptid").getType());
					case "patientControlNumber":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getRef102ptctrlnmbr(), o2.getRef102ptctrlnmbr(),
								ClaimSubmission.class.getDeclaredField("ref102ptctrlnmbr").getType());
					case "lineItemControlNumber":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getSubmissionid(), o2.getSubmissionid(),
								ClaimSubmission.class.getDeclaredField("submissionid").getType());
					case "medicalRecordNumber":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getRef302medrecnmbr(), o2.getRef302medrecnmbr(),
								ClaimSubmission.class.getDeclaredField("ref302medrecnmbr").getType());
					case "datesubmitted":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getDatesubmitted(), o2.getDatesubmitted(),
								ClaimSubmission.class.getDeclaredField("datesubmitted").getType());
					case "requiredResponseDate":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getDtp203responseduedate(), o2.getDtp203responseduedate(),
								ClaimSubmission.class.getDeclaredField("dtp203responseduedate").getType());
					case "patientName":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getHl4nm103ptlstnm(), o2.getHl4nm103ptlstnm(),
								ClaimSubmission.class.getDeclaredField("hl4nm103ptlstnm").getType());
					case "pdiClaimId":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getTrn02claimIndex(), o2.getTrn02claimIndex(),
								ClaimSubmission.class.getDeclaredField("trn02fppsClaimId").getType());
					case "submissionId":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getSubmissionid(), o2.getSubmissionid(),
								ClaimSubmission.class.getDeclaredField("submissionid").getType());
					case "status":
						return compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getSubmissionStatus(), o2.getSubmissionStatus(),
								ClaimSubmission.class.getDeclaredField("submissionStatus").getType());

					// Unknown sort columns fall back to submission id. Unlike the cases above, the
					// result is stored and returned after the switch.
					default:
						compareByAscDesc = compareByAscDesc(rfaiLookupRequest.getDescending(),
								o1.getSubmissionid(), o2.getSubmissionid(),
								ClaimSubmission.class.getDeclaredField("submissionid").getType());
					}

				} catch (NoSuchFieldException | SecurityException e) {
					// A missing field makes every comparison return 0, so the list keeps the order
					// in which it was concatenated.
					logger.info("Exception occured in try/catch statements : " + e);
					return 0;
				}

				return compareByAscDesc;
			}

			// Descending order is made by swapping the operands, not by negating the result. With
			// ascending order, null o1 and non-null o2 give -1, so nulls come first. With
			// descending order, the same pair gives +1, so nulls come last. Any type other than
			// Long, BigInteger or Date is cast to String.
			int compareByAscDesc(boolean desc, Object o1, Object o2, Class<?> classObject) {
				Object pre;
				Object post;
				if (!desc) {
					post = o2;
					pre = o1;
				} else {
					post = o1;
					pre = o2;
				}

				if (pre == null) {
					return post == null ? 0 : -1;
				} else if (post == null) {
					return +1;
				} else {
					switch (classObject.getSimpleName()) {
					case "Long":
					case "long":
						return ((Long) pre).compareTo((Long) post);
					case "BigInteger":
						return ((BigInteger) pre).compareTo((BigInteger) post);
					case "Date":
						return ((Date) pre).compareTo((Date) post);
					default:
						return ((String) pre).compareTo((String) post);
					}
				}
			}
		});

		// The total passed to GenericResponse is the size of the whole merged list, not the size
		// of the page.
		List<RfaiLookUpResponse> responseList = assignClaimSubmissionListData(cm);
		GenericResponse searchResponse = new GenericResponse(rfaiLookupRequest.getPageNumber(), rfaiLookupRequest.getPageSize(),
				rfaiLookupRequest.getSortColumn(), new Long(responseList.size()));

		List<RfaiLookUpResponse> response = new ArrayList<RfaiLookUpResponse>();

		// Pages are sliced from the 1-based request page. For example, page 2 of size 10 gives
		// lowerLimit 10 and upperLimit 20, so indices 10 to 19 are kept. Indices past the end of
		// the list are skipped.
		int upperLimit = rfaiLookupRequest.getPageNumber() * rfaiLookupRequest.getPageSize();
		int lowerLimit = upperLimit - rfaiLookupRequest.getPageSize();

		for (int i = lowerLimit; i < upperLimit; i++) {
			if (i < responseList.size()) {
				if (responseList.size() > i) {
					response.add(responseList.get(i));
				}
			}
		}

		// An empty slice becomes a 404. This happens both when nothing matched and when the
		// requested page lies beyond the results.
		if (!response.isEmpty()) {

			searchResponse.setResponse(response);
			return searchResponse;
		} else {
			throw new GenericException("invalid_input_error", "Claim or Submission not found", HttpStatus.NOT_FOUND);
		}

	}

	/**
	 * A string of only whitespace counts as empty here.
	 */
	private boolean isNullOrEmpty(String text) {
		return text == null || text.trim().isEmpty();
	}

	/**
	 * The patient name is built as "last, first". Dates are formatted only when present, so a null
	 * date leaves that response field unset.
	 */
	private List<RfaiLookUpResponse> assignClaimSubmissionListData(List<ClaimSubmission> cm) {
		List<RfaiLookUpResponse> responseList = new ArrayList<RfaiLookUpResponse>();
		for (ClaimSubmission cs : cm) {

			RfaiLookUpResponse response = new RfaiLookUpResponse();
			response.setSubmissionId(cs.getSubmissionid());
			response.setPdiClaimId(cs.getTrn02claimIndex());
			response.setPatientName(cs.getHl4nm103ptlstnm() + ", " + cs.getHl4nm104ptftnm());
			response.setStatus(cs.getSubmissionStatus());
			response.setProviderName(cs.getHl3nm103svcbillprvnm());
			response.setProviderNpi(cs.getHl3nm109prvnpi());
			response.setProviderTin(cs.getHl2nm109svcprvtin());
			response.setPatientId(cs.getHl4nm109ptid());
			response.setPatientControlNumber(cs.getRef102ptctrlnmbr());
			response.setMedicalRecordNumber(cs.getRef302medrecnmbr());

			if (cs.getDatesubmitted() != null) {
				response.setDatesubmitted(dateFormat.get().format(cs.getDatesubmitted()));
			}
			if (cs.getDtp203responseduedate() != null) {
				response.setRequiredResponseDate(dateFormat.get().format(cs.getDtp203responseduedate()));
			}

			responseList.add(response);
		}

		return responseList;
	}

	/**
	 * Converts the 1-based request page to the 0-based index PageRequest expects, and maps the
	 * sort column to an entity attribute name through validateSort.
	 */
	private PageRequest generatePagination(RfaiLookupRequest rfaiLookupRequest) {
		String sortColumn = validateSort(rfaiLookupRequest.getSortColumn());
		PageRequest pageable;
		if (rfaiLookupRequest.getDescending()) {
			pageable = new PageRequest(rfaiLookupRequest.getPageNumber() - 1, rfaiLookupRequest.getPageSize(), Sort.Direction.DESC,
					sortColumn);
		} else {
			pageable = new PageRequest(rfaiLookupRequest.getPageNumber() - 1, rfaiLookupRequest.getPageSize(), Sort.Direction.ASC,
					sortColumn);
		}
		return pageable;
	}

	/**
	 * Maps request column names to ClaimSubmission attribute names for database sorting. A null,
	 * empty or unknown name falls back to "submissionid". This list mirrors the comparator cases
	 * in the simple search.
	 */
	private String validateSort(String sortColumn) {

		if (sortColumn == null || sortColumn.isEmpty()) {
			return "submissionid";
		}
		switch (sortColumn) {
		case "providerName":
			return "hl3nm103svcbillprvnm";
		case "providerNpi":
			return "hl3nm109prvnpi";
		case "providerTin":
			return "hl2nm109svcprvtin";
		case "patientLastName":
			return "hl4nm103ptlstnm";
		case "patientfirstName":
			return "hl4nm104ptftnm";
		case "patientId":
			return "hl4nm109ptid";
		case "patientControlNumber":
			return "ref102ptctrlnmbr";
		case "lineItemControlNumber":
			return "submissionid";
		case "medicalRecordNumber":
			return "ref302medrecnmbr";
		case "datesubmitted":
			return "datesubmitted";
		case "requiredResponseDate":
			return "dtp203responseduedate";
		case "patientName":
			return "hl4nm103ptlstnm";
		case "pdiClaimId":
			return "trn02claimIndex";
		case "submissionId":
			return "submissionid";
		case "status":
			return "submissionStatus";

		default:
			return "submissionid";

		}
	}
	
	/**
	 * This method is responsible to handle the Rfai advance search query and send to Rfai Repository to get the result.
	 * 
	 */

	@Override
	public GenericResponse getRfaiAdvResults(RfaiLookupRequest rfaiLookupRequest) throws GenericException {
		GenericResponse searchResponse = null;
		if (isNullOrEmpty(rfaiLookupRequest.getSortColumn())) {
			rfaiLookupRequest.setSortColumn("submissionId");
		}
		// The pageable is built before the filters are checked and before the page number is
		// clamped. It keeps the original page index and the sort order.
		PageRequest pageable = generatePagination(rfaiLookupRequest);
		try {

			// Null validation of Object

			boolean value = checkObjectNullOrEmpty(rfaiLookupRequest);

			// At least one filter must be non-empty, so an unfiltered request cannot count or page
			// the whole table.
			if (!value) {
				throw new GenericException("invalid_input_error", "At least one field information needs to be added",
						HttpStatus.NOT_FOUND);
			}
		

			// The Specification rebuilds its predicates on each call from the same request, so
			// this count and the later page query filter identically.
			Long countElements = iRfaiRepository.count(new Specification<ClaimSubmission>() {
				@Override
				public Predicate toPredicate(Root<ClaimSubmission> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
					List<Predicate> predicates = new ArrayList<>();

					getQueryData(rfaiLookupRequest, root, cb, predicates);

					return cb.and(predicates.toArray(new Predicate[0]));
				}
			});

			int pageNumber = rfaiLookupRequest.getPageNumber();
			// pageNumber is clamped to the last existing page when the request points past the
			// end, and the page query reads that page.
			pageNumber = resetPageNumbersOnCountElements(rfaiLookupRequest, countElements, pageNumber);
			
			// When nothing matches, the response carries the zero count and the request paging
			// values but no rows, rather than throwing as the simple search does.
			if (countElements > 0) {
				searchResponse = setGenericJsonResponse(rfaiLookupRequest, pageable, countElements,
						pageNumber);
				return searchResponse;
			}
			GenericResponse emptyResponse = new GenericResponse(rfaiLookupRequest.getPageNumber(),
					rfaiLookupRequest.getPageSize(), rfaiLookupRequest.getSortColumn(), countElements);
			return emptyResponse;
			
		} catch (GenericException e) {
			throw e;
		} catch (Exception e) {
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * When pageNumber is non-zero, the page index is rebuilt from the clamped number, keeping the
	 * original size and sort. The response still echoes the page number the request asked for, not
	 * the clamped one.
	 */
	private GenericResponse setGenericJsonResponse(RfaiLookupRequest rfaiLookupRequest, PageRequest pageable, Long countElements,
			int pageNumber) {
		GenericResponse searchResponse;
		if (pageNumber == 0) {
			List<RfaiLookUpResponse> responseList = querySpecification(rfaiLookupRequest, pageable);

			searchResponse = new GenericResponse(rfaiLookupRequest.getPageNumber(),
					rfaiLookupRequest.getPageSize(), rfaiLookupRequest.getSortColumn(), countElements);
			searchResponse.setResponse(responseList);
		} else {
			List<RfaiLookUpResponse> responseList = querySpecification(rfaiLookupRequest,
					new PageRequest(pageNumber - 1, pageable.getPageSize(), pageable.getSort()));

			searchResponse = new GenericResponse(rfaiLookupRequest.getPageNumber(),
					rfaiLookupRequest.getPageSize(), rfaiLookupRequest.getSortColumn(), countElements);
			searchResponse.setResponse(responseList);

		}

		return searchResponse;
	}

	/**
	 * Clamping only happens when the request page starts past the available rows or ends exactly
	 * at them. For example, 25 rows, page size 10 and page 5 give 25 <= 50, so the page becomes
	 * ceil(2.5) = 3. With 20 rows and page 2, the result is ceil(2.0) = 2, which leaves the page
	 * unchanged.
	 */
	private int resetPageNumbersOnCountElements(RfaiLookupRequest rfaiLookupRequest, Long countElements, int pageNumber) {
		if (countElements <= (rfaiLookupRequest.getPageSize() * rfaiLookupRequest.getPageNumber())) {

			Integer resultCountIntVal = countElements.intValue();
			float pageNumberFloat = (float) resultCountIntVal / rfaiLookupRequest.getPageSize();
			pageNumber = (int) Math.ceil(pageNumberFloat);
		}
		return pageNumber;
	}

	/**
	 * Returns true when any of the eleven filter values is non-null and non-empty. A value of only
	 * spaces passes this check.
	 */
	private boolean checkObjectNullOrEmpty(RfaiLookupRequest rfaiLookupRequest) {
		return (Stream.of(rfaiLookupRequest.getNumber(), 
				rfaiLookupRequest.getMedicalRecordNumber(), rfaiLookupRequest.getPatientControlNumber(),
				rfaiLookupRequest.getPatientfirstName(), rfaiLookupRequest.getPatientLastName(), rfaiLookupRequest.getProviderName(),
				rfaiLookupRequest.getProviderNpi(), rfaiLookupRequest.getProviderTin(), rfaiLookupRequest.getServiceEndDate(),
				rfaiLookupRequest.getServiceStartDate(),rfaiLookupRequest.getPatientIdentifier()).filter(t -> ( 
                        t != null )).filter(t -> ( 
                                !t.isEmpty()))
                                .findAny().isPresent());
	}

	/**
	 * Fetches one database page with the same predicates as the count, then maps the page contents
	 * into response rows.
	 */
	private List<RfaiLookUpResponse> querySpecification(RfaiLookupRequest rfaiLookupRequest, PageRequest pageable) {
		Page<ClaimSubmission> cm = iRfaiRepository.findAll(new Specification<ClaimSubmission>() {
			@Override
			public Predicate toPredicate(Root<ClaimSubmission> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> predicates = new ArrayList<>();

				getQueryData(rfaiLookupRequest, root, cb, predicates);

				return cb.and(predicates.toArray(new Predicate[0]));

			}
		}, pageable);

		return assignData(cm);

	}

	/**
	 * Uses the same field mapping as assignClaimSubmissionListData, but iterates a Page instead of
	 * a List.
	 */
	private List<RfaiLookUpResponse> assignData(Page<ClaimSubmission> cm) {
		List<RfaiLookUpResponse> responseList = new ArrayList<>();

		for (ClaimSubmission cs : cm) {

			RfaiLookUpResponse response = new RfaiLookUpResponse();
			response.setSubmissionId(cs.getSubmissionid());
			response.setPdiClaimId(cs.getTrn02claimIndex());
			response.setPatientName(cs.getHl4nm103ptlstnm() + ", " + cs.getHl4nm104ptftnm());
			response.setStatus(cs.getSubmissionStatus());
			response.setProviderName(cs.getHl3nm103svcbillprvnm());
			response.setProviderNpi(cs.getHl3nm109prvnpi());
			response.setProviderTin(cs.getHl2nm109svcprvtin());
			response.setPatientId(cs.getHl4nm109ptid());
			response.setPatientControlNumber(cs.getRef102ptctrlnmbr());
			response.setMedicalRecordNumber(cs.getRef302medrecnmbr());
			
			if (cs.getDatesubmitted() != null) {
				response.setDatesubmitted(dateFormat.get().format(cs.getDatesubmitted()));
			}
			if (cs.getDtp203responseduedate() != null) {
				response.setRequiredResponseDate(dateFormat.get().format(cs.getDtp203responseduedate()));
			}

			responseList.add(response);

		}

		return responseList;
	}

	/**
	 * Adds one predicate per filled field, and the callers AND them together. Text filters compare
	 * the lower-cased column with the lower-cased input, so matching ignores case. NPI and TIN
	 * values are passed unchanged against the lower-cased column. The formatter is created per
	 * call, so it is not shared between threads.
	 */
	private void getQueryData(RfaiLookupRequest rfaiLookupRequest, Root<ClaimSubmission> root,
			CriteriaBuilder cb, List<Predicate> predicates) {
		DateFormat formatter = new SimpleDateFormat(CURRENT_DATE_FORMAT);
		if (rfaiLookupRequest.getNumber() != null && !rfaiLookupRequest.getNumber().isEmpty()) {
			// The request number is compared for equality with the claim index column.
			predicates.add(cb.equal(root.get("trn02claimIndex"), rfaiLookupRequest.getNumber()));
		}
		if (rfaiLookupRequest.getProviderName() != null && !rfaiLookupRequest.getProviderName().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("hl3nm103svcbillprvnm")), rfaiLookupRequest.getProviderName().toLowerCase()));
		}
		if (rfaiLookupRequest.getProviderNpi() != null && !rfaiLookupRequest.getProviderNpi().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("hl3nm109prvnpi")), rfaiLookupRequest.getProviderNpi()));
		}
		if (rfaiLookupRequest.getProviderTin() != null && !rfaiLookupRequest.getProviderTin().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("hl2nm109svcprvtin")), rfaiLookupRequest.getProviderTin()));
		}
		if (rfaiLookupRequest.getPatientLastName() != null && !rfaiLookupRequest.getPatientLastName().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("hl4nm103ptlstnm")), rfaiLookupRequest.getPatientLastName().toLowerCase()));
		}
		if (rfaiLookupRequest.getPatientfirstName() != null && !rfaiLookupRequest.getPatientfirstName().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("hl4nm104ptftnm")), rfaiLookupRequest.getPatientfirstName().toLowerCase()));
		}
		if (rfaiLookupRequest.getPatientIdentifier() != null && !rfaiLookupRequest.getPatientIdentifier().isEmpty()) { 
			predicates.add(cb.equal(cb.lower(root.get("hl4nm109ptid")), rfaiLookupRequest.getPatientIdentifier().toLowerCase()));
		}
		if (rfaiLookupRequest.getPatientControlNumber() != null && !rfaiLookupRequest.getPatientControlNumber().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("ref102ptctrlnmbr")), rfaiLookupRequest.getPatientControlNumber().toLowerCase()));
		}
		if (rfaiLookupRequest.getMedicalRecordNumber() != null && !rfaiLookupRequest.getMedicalRecordNumber().isEmpty()) {
			predicates.add(cb.equal(cb.lower(root.get("ref302medrecnmbr")), rfaiLookupRequest.getMedicalRecordNumber().toLowerCase()));
		}
		// The start bound is inclusive and applies to the service from-date column. An unparseable
		// start date prints a stack trace and adds no predicate, so the search runs without that
		// bound.
		if (rfaiLookupRequest.getServiceStartDate() != null && !rfaiLookupRequest.getServiceStartDate().isEmpty()) {
			try {
				Date beginServiceDateInDateType = formatter.parse(rfaiLookupRequest.getServiceStartDate());
				predicates.add(cb.greaterThanOrEqualTo(root.get("dtp103svcfrmdt"), beginServiceDateInDateType));

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// The end bound applies to the service to-date column. As with the start date, a parse
		// failure silently drops the bound.
		if (rfaiLookupRequest.getServiceEndDate() != null && !rfaiLookupRequest.getServiceEndDate().isEmpty()) {
			try {
				final Date endServiceDateInDateType = formatter.parse(rfaiLookupRequest.getServiceEndDate());
				final Calendar cal = Calendar.getInstance();
				cal.setTime(endServiceDateInDateType);
				// The end bound is moved forward a day so service dates during the end day still
				// match. For example, 03/15/2020 becomes 03/16/2020 00:00, compared with <.
				cal.add(Calendar.HOUR, 24);
				predicates.add(cb.lessThan(root.get("dtp103svctodt"), cal.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
	
		}

	}
}
