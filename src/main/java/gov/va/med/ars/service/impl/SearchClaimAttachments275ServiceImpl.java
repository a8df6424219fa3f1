/*
 * Runs a paged search over claim attachment view rows and returns them as flat response objects.
 * getAll275SearchResult checks that some search field is filled, counts the matches, and fetches
 * one sorted page only when the count is positive. Both the count and the page query build their
 * filter from the same request through getQueryData, so the total and the page rows always use the
 * same conditions. Filter values are mostly matched case-insensitively by exact equality. Dates go
 * from MM/dd/yyyy to yyyyMMdd on the way in, and back again on the way out.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IClaimAttachmentsViewRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.SearchClaimAttachments275Request;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.SearchClaimAttachments275Response;
import gov.va.med.ars.service.ISearchClaimAttachments275Service;
import gov.va.med.domain.ars.ClaimattachmentsView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Search  service implementation
 */

@Service
public class SearchClaimAttachments275ServiceImpl implements ISearchClaimAttachments275Service {
	
	/**
	 * Spring injects the repository, which must support Specification-based count and paged
	 * findAll.
	 */
	@Autowired
	IClaimAttachmentsViewRepository claimAttachmentsViewRepository;
	
	/**
	 * Same test as the filter in checkObjectNullOrEmpty, so a whitespace-only value still counts
	 * as filled and is matched literally.
	 */
	private static boolean isSome( String s ) {
		return s != null && !s.isEmpty();
	}
	 
	/**
	 * Shared by the static date helpers, so it must be static too.
	 */
	private static final Logger logger = LogManager.getLogger( SearchClaimAttachments275ServiceImpl.class );
		
	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	private static final ThreadLocal<DateFormat> MM_DD_YYYY_dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));
	/**
	 * Stored dates use this fixed-width pattern, which the range filters in getQueryData rely on.
	 */
	private static final ThreadLocal<DateFormat> ISO8601_dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd"));
	
	/**
	 * Both aliases point at the same ThreadLocal objects as the named formats, so either name
	 * gives the same formatter on a given thread.
	 */
	private static final ThreadLocal<DateFormat> frontend_dateFormat = MM_DD_YYYY_dateFormat;
	private static final ThreadLocal<DateFormat> backend_dateFormat = ISO8601_dateFormat;
	
	/**
	 * Turns a stored date into display form, for example "20230115" to "01/15/2023". Null or
	 * unparseable input gives "", and the parse error is only logged.
	 */
	private static String frontendDateString(String backend) {
		String frontend = "";
		if(backend != null) {
			try {
				// SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
				// rolls forward instead of failing.
				Date date = ISO8601_dateFormat.get().parse(backend);
				frontend = frontend_dateFormat.get().format(date);
			} catch (ParseException e) {
				logger.info("Error in backend Date Format:"+backend);
				e.printStackTrace();
			}
		}
		return(frontend);
	}
	
	
	/**
	 * Reverse of frontendDateString, for example "01/15/2023" to "20230115". Null or unparseable
	 * input gives "".
	 */
	private static String backendDateString(String frontend) {
		String backend = "";
		if(frontend != null) {
			try {
				Date date = frontend_dateFormat.get().parse(frontend);
				backend = ISO8601_dateFormat.get().format(date);
			} catch (ParseException e) {
				logger.info("Error in backend Date Format:"+frontend);
				e.printStackTrace();
			}
		}
		return(backend);
	}
		
	
	
	/**
	 * Page numbers in the request are one-based, while the Spring PageRequest is zero-based;
	 * generatePagination does the conversion. The response echoes the request's page number and
	 * size together with the full match count. When the count is zero, the response list is null
	 * rather than empty.
	 */
	@Override
	public GenericResponse getAll275SearchResult(SearchClaimAttachments275Request searchClaimAttachments275Request)
			throws GenericException {
				
		GenericResponse searchResponse = null;
		
		// Default to attachIdLx when no sort column is given
		if (searchClaimAttachments275Request.getSortColumn().equals("")) {
		  // Setting the sort column on the request also makes the response report "attachIdLx" as
		  // its sort column.
		  searchClaimAttachments275Request.setSortColumn("attachIdLx");
		}
		
		// Built before validation, so sort mapping and page arithmetic run even for a request that
		// is about to be rejected.
		PageRequest pageable = generatePagination(searchClaimAttachments275Request);
		try {
			// A request whose only filled field is a report type of "all" passes this check, but
			// getQueryData adds no predicate for it, so it matches every row.
			boolean value = checkObjectNullOrEmpty(searchClaimAttachments275Request);
			if ( !value ) {
				logger.info("Please enter at least one field to search the 275 attachments");
				throw new GenericException("invalid_input_error", "At least one field information needs to be added",
						HttpStatus.NOT_FOUND);
			}
			
			// Count the matching rows
			long countElements = claimAttachmentsViewRepository.count(new Specification<ClaimattachmentsView>() {
				// The Specification callback may run more than once, so it builds a fresh
				// predicate list on each call.
				@Override
				public Predicate toPredicate(Root<ClaimattachmentsView> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
					List<Predicate> predicates = new ArrayList<>();
						getQueryData(searchClaimAttachments275Request, root, cb, predicates);
					// With no predicates, cb.and over an empty array is an always-true
					// conjunction.
					return cb.and(predicates.toArray(new Predicate[0]));
				}
			});
			logger.info("The result count is " + countElements );
			logger.info("Result Count : " + countElements);
			List<SearchClaimAttachments275Response> responseList = null;
			// Skipping the page query when nothing matches saves a second round trip.
			if(countElements > 0){
				responseList = querySpecification(searchClaimAttachments275Request, pageable);
			}
			// intValue() unboxes the page number and size, so these request fields must not be
			// null here.
			searchResponse = new GenericResponse(searchClaimAttachments275Request.getPageNumber().intValue(),
					searchClaimAttachments275Request.getPageSize().intValue(), searchClaimAttachments275Request.getSortColumn(), countElements,
					responseList);
		} catch (Exception e) {
			// Failures from the count or page query come out as data_access_error with status 500,
			// carrying only the message of the original exception.
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

		if ( searchResponse != null ) {
			logger.info("The search response object is" + searchResponse.toString());
			if ( searchResponse.getResponse() != null ){
				logger.info("The search results are " +searchResponse.getResponse().toString());
			}  else {
				logger.info("The search results are null" );
			}
		}

		return searchResponse;
	}

	// Builds the page request (zero-based page index) with the mapped sort fields
	private PageRequest generatePagination(SearchClaimAttachments275Request searchClaimAttachments275Request) {
		// Never null, because sort275Fields falls back to a default mapping.
		String sortFields = sort275Fields(searchClaimAttachments275Request.getSortColumn());
		
		boolean descending = searchClaimAttachments275Request.getDescending() ;
		
		// One direction covers every sort field, so a two-field mapping such as last name then
		// first name sorts both columns the same way.
		Sort.Direction direction = descending ? Sort.Direction.DESC:Sort.Direction.ASC;
		
		// A request page of 1 gives index 0; a page number below 1 gives a negative index, which
		// PageRequest rejects with an exception.
		int pidx = searchClaimAttachments275Request.getPageNumber() - 1;
		int psiz = searchClaimAttachments275Request.getPageSize();
		
		logger.info("generatePagination(): The sort is sortFields " + sortFields + ", descending: " + descending + " => " + (descending? "descending": "ascending") + ", Sort.Direction " + direction + ", pidx: " + pidx + ", psiz: " + psiz);
		
		// For example, "attachmentId,lx01" becomes two sort properties, with attachmentId as the
		// primary key and lx01 as the tie-breaker.
		String[] sortArray = sortFields.split(",");
		logger.info("The sortArray is", sortArray.toString());
		return new PageRequest(pidx, psiz, direction, sortArray);
	}
	
	// Maps a front-end sort column to comma-separated entity sort fields
	private String sort275Fields(String sortColumn) {
		
		// Java's switch on a null String throws, so null is first turned into "" and then lands in
		// the default case.
		sortColumn = ( sortColumn != null ? sortColumn : "" );
		
		String validSort = null;
				
		// The values are entity property names; an unknown column falls back to the default rather
		// than reaching the query as an unknown property.
		switch ( sortColumn ) {
			case "attachIdLx":
				validSort = "attachmentId,lx01";
				break;
			case "attachId":
				validSort = "attachmentId";
				break;
			case "attachCtrNumber":
				validSort = "attachmentControlNumber";
				break;
			case "claimId":
				validSort = "externalClaimId";
				break;
			case "externalClaimId":
				validSort = "externalClaimId";
				break;
			case "status":
				validSort = "status";
				break;
			case "patientFirstName":
				// Sorts by first name and breaks ties by last name, the reverse of the patientName
				// case below.
				validSort = "patientFirstName,patientLastName";
				break;
			case "patientName":
				// Sorts by last name, then first name, which matches the "Last, First" text built
				// in getClean275Response.
				validSort = "patientLastName,patientFirstName";
				break;
			case "patientCtrNumber":
				validSort = "patientControlNumber";
				break;
			case "patientIdentifier":
				validSort = "patientIdentifierNumber";
				break;
			case "providerName":
				validSort = "providerName";
				break;
			case "providerNpi":
				validSort = "providerNpi";
				break;
			case "medicalRecordNumber":
				validSort = "medicalRecordNumber";
				break;
			case "payerControlNumber":
				validSort = "payerClaimControlNumber";
				break;
			case "reportTypeCode":
				validSort = "reportCode";
				break;
			case "claimServiceStartDate":
				validSort = "claimServiceStartDate";
				break;
			case "claimServiceEndDate":
				validSort = "claimServiceEndDate";
				break;
			case "attachType":
				validSort = "attachmentType";
				break;
			default:
				// Same mapping as attachIdLx, so an empty, null or unknown column sorts by
				// attachment id, then lx01.
				validSort = "attachmentId,lx01";
		
		}
		logger.info("The requested Sort Column is " + "\"" + sortColumn + "\" => \"" + validSort + "\"");

		return validSort;
	}



	// True when at least one search field is filled in
	private boolean checkObjectNullOrEmpty(SearchClaimAttachments275Request req) {
		// findAny stops at the first filled field. Each getter listed here must return a String
		// because of the isEmpty call.
		return Stream.of(	
				req.getAttachId(), req.getAttachIdLx(), req.getAttachCtrNumber(), req.getClaimId(), 
				req.getStatus(), req.getPatientLastName(), req.getPatientFirstName(), req.getPatientCtrNumber(),
				req.getPatientIdentifier(), req.getProviderName(), req.getProviderNpi(), req.getMedicalRecordNumber(),
				req.getAttachType(), req.getPayerControlNumber(), req.getReportTypeCode(),
				req.getClaimServiceStartDate(), req.getClaimServiceEndDate()
				)
						.filter(t -> t != null && !t.isEmpty()).findAny().isPresent();
	}
	
	// Adds a predicate for each filled-in search field
	private void getQueryData(SearchClaimAttachments275Request search275Request, Root<ClaimattachmentsView> root,
			CriteriaBuilder cb, List<Predicate> predicates) {
		// Case-sensitive search for attachIdLx !!!
		if (isSome(search275Request.getAttachIdLx())) {
			// The request value is passed as-is, so case must match exactly; the same goes for
			// attachmentId below.
			predicates.add(cb.equal(root.get("attachIdLx"),search275Request.getAttachIdLx()));
		}

		// Case-sensitive search for attachId !!!
		if (isSome(search275Request.getAttachId())) {
			predicates.add(cb.equal(root.get("attachmentId"),search275Request.getAttachId()));
		}

		if (isSome(search275Request.getAttachCtrNumber())) {
			// Both sides are lowercased: cb.lower on the column and toLowerCase on the input, so
			// "ABC1" matches a stored "abc1".
			predicates.add(cb.equal(cb.lower(root.get("attachmentControlNumber")), search275Request.getAttachCtrNumber().toLowerCase()));
		}
		if (isSome(search275Request.getClaimId())) {
			logger.info("--"+ (search275Request.getClaimId().toLowerCase())+ "--");
			predicates.add(cb.equal(cb.lower(root.get("externalClaimId")),search275Request.getClaimId().toLowerCase()));
		}
		
		if (isSome(search275Request.getStatus())) {
			predicates.add(cb.equal(cb.lower(root.get("status")),search275Request.getStatus().toLowerCase()));
		}
		
		if (isSome(search275Request.getPatientLastName())) {
			predicates.add(cb.equal(cb.lower(root.get("patientLastName")), search275Request.getPatientLastName().toLowerCase()));	
		}
		
		if (isSome(search275Request.getPatientFirstName())) {
			predicates.add(cb.equal(cb.lower(root.get("patientFirstName")), search275Request.getPatientFirstName().toLowerCase()));
		}
		
		if (isSome(search275Request.getPatientCtrNumber())) {
			logger.info("getProviderNamecondition  added "+ search275Request.getPatientCtrNumber().toLowerCase());
			predicates.add(cb.equal(cb.lower(root.get("patientControlNumber")), search275Request.getPatientCtrNumber().toLowerCase()));
		}
		
		if (isSome(search275Request.getPatientIdentifier())) {
			predicates.add(cb.equal(cb.lower(root.get("patientIdentifierNumber")),search275Request.getPatientIdentifier().toLowerCase()));
		}

		if (isSome(search275Request.getProviderName())) {
			predicates.add(cb.equal(cb.lower(root.get("providerName")), search275Request.getProviderName().toLowerCase()));
		}
		
		if (isSome(search275Request.getProviderNpi())) {
			predicates.add(cb.equal(cb.lower(root.get("providerNpi")), search275Request.getProviderNpi().toLowerCase()));
		}
		
		if (isSome(search275Request.getMedicalRecordNumber())) {
			predicates.add(cb.equal(cb.lower(root.get("medicalRecordNumber")), search275Request.getMedicalRecordNumber().toLowerCase()));
		}
		
		// "Payer Control Number" [Payer Claim Control Number]
		if (isSome(search275Request.getPayerControlNumber())) {
			predicates.add(cb.equal(cb.lower(root.get("payerClaimControlNumber")), search275Request.getPayerControlNumber().toLowerCase()));
		}
		
		// A report type of "all" adds no filter
		if (isSome(search275Request.getReportTypeCode())) {
			logger.info("getReportTypeCode "+search275Request.getReportTypeCode());
			// The "all" test trims and ignores case, so " ALL " is treated the same as "all".
			if (!search275Request.getReportTypeCode().trim().equalsIgnoreCase("all")){
				predicates.add(cb.equal(cb.lower(root.get("reportCode")), search275Request.getReportTypeCode().toLowerCase()));
			}
		} 
		
		// Dates come in as MM/dd/yyyy and are stored as yyyyMMdd
		if (isSome(search275Request.getClaimServiceStartDate())) {
			// The filled date string is assumed to be in MM/dd/yyyy form; an unparseable value
			// becomes "", and the filter then compares against an empty string.
			String dbClaimServiceStartDate = backendDateString(search275Request.getClaimServiceStartDate());
			// The column holds yyyyMMdd strings, and for fixed-width digits, text order equals
			// date order. For example, "20230115" >= "20230101" holds.
			predicates.add(cb.greaterThanOrEqualTo(root.get("claimServiceStartDate"), dbClaimServiceStartDate));
		}
		
		if (isSome(search275Request.getClaimServiceEndDate())) {
			String dbClaimServiceEndDate = backendDateString(search275Request.getClaimServiceEndDate());
			// The end bound is compared against the end-date column, not the start date, so a row
			// passes when its own service period ends on or before the given day.
			predicates.add(cb.lessThanOrEqualTo(root.get("claimServiceEndDate"), dbClaimServiceEndDate));
		}

	}
	
	private List<SearchClaimAttachments275Response> querySpecification(
			SearchClaimAttachments275Request search275Request, PageRequest pageable) {
		// Uses the same getQueryData as the count, plus the sort and page from the PageRequest.
		Page<ClaimattachmentsView> cm = claimAttachmentsViewRepository.findAll(new Specification<ClaimattachmentsView>() {

			@Override
			public Predicate toPredicate(Root<ClaimattachmentsView> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				List<Predicate> predicates = new ArrayList<>();

				getQueryData(search275Request, root, cb, predicates);
				// All predicates are combined with AND, so every filled field must match.
				return cb.and(predicates.toArray(new Predicate[0]));
			}
		}, pageable);
		return assignData(cm);
	}

	//Assigning the value to Response Object
	private List<SearchClaimAttachments275Response> assignData(Page<ClaimattachmentsView> cm) {
		List<SearchClaimAttachments275Response> responseList = new ArrayList<SearchClaimAttachments275Response>();
		// A Page is Iterable, so this walks only the current page's rows, in the requested sort
		// order.
		for (ClaimattachmentsView cs : cm) {
			responseList.add(getClean275Response(cs));
		}
		return responseList;
	}
	
	private SearchClaimAttachments275Response getClean275Response(ClaimattachmentsView cs) {
		SearchClaimAttachments275Response response = new SearchClaimAttachments275Response();
		
		response.setAttachIdLx(cs.getAttachIdLx());	
		response.setAttachId(cs.getAttachmentId());
		response.setAttachCtrNumber(cs.getAttachmentControlNumber());
		// Claim id, patient identifier and NPI are passed through clean, so stored internal spaces
		// never reach the caller. The other text fields are copied unchanged.
		String theExternalClaimId = clean(cs.getExternalClaimId());
		// externalClaimId and claimId carry the same value
		response.setExternalClaimId(theExternalClaimId);
		response.setClaimId(theExternalClaimId);
		
		response.setPatientIdentifier(clean(cs.getPatientIdentifierNumber()));
		response.setProviderNpi(clean(cs.getProviderNpi()));
		
		response.setStatus(cs.getStatus());
		// Builds the display name as "Last, First", for example "Doe, Jane".
		response.setPatientName(cs.getPatientLastName() + ", " + cs.getPatientFirstName());
		response.setPatientCtrNumber(cs.getPatientControlNumber()); 
		response.setProviderName(cs.getProviderName()); 
		response.setMedicalRecordNumber(cs.getMedicalRecordNumber()); 
		response.setPayerControlNumber(cs.getPayerClaimControlNumber()); 
		response.setReportTypeCode(cs.getReportCode()); 
		response.setAttachType(cs.getAttachmentType());
		
		// Date Format - from ISO 8601 ( yyyyMMdd) to MM/dd/yyyy
		response.setClaimServiceStartDate(frontendDateString(cs.getClaimServiceStartDate())); 
		// Stored yyyyMMdd values come back as MM/dd/yyyy, and a missing date becomes "".
		response.setClaimServiceEndDate(frontendDateString(cs.getClaimServiceEndDate()));
		
		return response;
	}
	
	// Strips all whitespace; blank or null gives ""
	private String clean(String s) {
		// Removes every whitespace character, not just the ends; for example, " 12 34 " becomes
		// "1234".
		return StringUtils.isNotBlank(s) ? s.replaceAll("\\s", "") : "";
	}
}
