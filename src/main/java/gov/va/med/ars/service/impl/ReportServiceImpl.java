/*
 * Searches the reports view for a paged, sorted list of rows filtered by payer, date range, 275
 * type and match status. A request is validated and its sort field is mapped to an entity
 * property. The same predicate builder then runs twice, first for a count and then for the page
 * itself, so both see one filter. When the requested page lies past the last row, the page is
 * pulled back to the last one. Rows become responses, with dates converted from the view's
 * yyyyMMdd strings to MM/dd/yyyy.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IReportsViewRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.SearchReportRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.ReportResponse;
import gov.va.med.ars.service.IReportService;
import gov.va.med.domain.ars.ReportsView;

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

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ReportServiceImpl implements IReportService {

	private static final Logger logger = LogManager.getLogger(ReportServiceImpl.class);

	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	ThreadLocal<DateFormat> formatDateOfRequest = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));
	/**
	 * yyyyMMdd is the form dates take in the view. Because such strings sort in date order, the
	 * range filters compare them as plain strings.
	 */
	ThreadLocal<DateFormat> formatDateOfDB = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMdd"));

	@Autowired
	IReportsViewRepository reportsViewRepository;

	@Override
	public GenericResponse getReports(SearchReportRequest searchRequest) throws GenericException {
		GenericResponse reportSearchResponse = null;
		// A blank sort column is defaulted on the request itself, so the response echoes
		// "attachIdLx", which setSortColumn turns into the property attachmentIdLx.
		if (isNullOrEmpty(searchRequest.getSortColumn())) {
			searchRequest.setSortColumn("attachIdLx");
		}
		// This is built before validation and outside the try, so anything PageRequest rejects,
		// such as page number 0 becoming page -1, is not turned into a GenericException.
		PageRequest pageReq = generatePaginationWithSorting(searchRequest);

		logger.info("Inside ReportServiceImpl.getReports()");
		try {
			// Validation comes before any database call. Requiring all five fields also means the
			// isNotBlank guards in the predicate builders pass.
			boolean allFieldsPopulated = areAllFieldsPopulated(searchRequest);
			if (!allFieldsPopulated) {
				logger.info("Returning exception: all required fields must be populated");
				throw new GenericException("invalid_input_error", "All required fields must be populated.",
						HttpStatus.BAD_REQUEST);
			}
			logger.info("ReportServiceImpl.getReports(): calling repository for count...");

			// Counts with the full filter first. The count decides whether a page is fetched and
			// is returned as the total.
			long countOfReports = reportsViewRepository.count(new Specification<ReportsView>() {
				@Override
				public Predicate toPredicate(Root<ReportsView> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
					final List<Predicate> predicates = new ArrayList<>();
					getQueryData(searchRequest, root, cb, predicates);
					return cb.and(predicates.toArray(new Predicate[0]));
				}
			});
			logger.info("countOfReports is " + countOfReports);

			if (countOfReports > 0) {
				int pageNumber = resetPageNumbersOnCount(searchRequest, countOfReports);
				logger.info("ReportServiceImpl.getReports(): COUNT(*) from DB is: " + countOfReports);
				reportSearchResponse = setGenericResponse(searchRequest, pageReq, countOfReports, pageNumber);
			} else {
				logger.info("ReportServiceImpl.getReports(): empty COUNT(*)! " + countOfReports);
				// With no matches, the response carries the request's page values and a zero
				// total, and no row list is set here.
				reportSearchResponse = new GenericResponse(searchRequest.getPageNumber(), searchRequest.getPageSize(),
						searchRequest.getSortColumn(), countOfReports);
			}
		} catch (GenericException e) {
			throw e;
		} catch (Exception e) {
			// A GenericException passes through untouched. Any other failure becomes a
			// data_access_error with status 500 that keeps the original message.
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return reportSearchResponse;
	}

	private boolean isNullOrEmpty(String str) {
		return str == null || str.trim().isEmpty();
	}

	/**
	 * Request pages are one-based while PageRequest is zero-based, hence the minus one; page 1
	 * becomes index 0.
	 */
	private PageRequest generatePaginationWithSorting(SearchReportRequest searchRequest) {
		String sortColumn = setSortColumn(searchRequest.getSortColumn());
		PageRequest pageReq;

		if (searchRequest.getDescending()) {
			pageReq = new PageRequest(searchRequest.getPageNumber() - 1, searchRequest.getPageSize(),
					Sort.Direction.DESC, sortColumn);
		} else {
			pageReq = new PageRequest(searchRequest.getPageNumber() - 1, searchRequest.getPageSize(),
					Sort.Direction.ASC, sortColumn);
		}

		return pageReq;
	}

	/**
	 * Maps request column names to entity property names. Most pass through unchanged, but
	 * "attachIdLx" becomes attachmentIdLx and "patientName" sorts by patientLastName. Blank or
	 * unknown names fall back to attachmentIdLx.
	 */
	private String setSortColumn(String sortColumn) {
		if (isNotBlank(sortColumn)) {
			switch (sortColumn) {
			case "attachIdLx":
				return "attachmentIdLx";
			case "attachmentId":
				return "attachmentId";
			case "externalClaimId":
				return "externalClaimId";
			case "facility":
				return "facility";
			case "providerName":
				return "providerName";
			case "providerZip":
				return "providerZip";
			case "providerNpi":
				return "providerNpi";
			case "patientFirstName":
				return "patientFirstName";
			case "patientName":
				return "patientLastName";
			case "patientIdentifierNumber":
				return "patientIdentifierNumber";
			case "patientControlNumber":
				return "patientControlNumber";
			case "claimServiceStartDate":
				return "claimServiceStartDate";
			case "claimServiceEndDate":
				return "claimServiceEndDate";
			case "attachmentControlNumber":
				return "attachmentControlNumber";
			case "reportCode":
				return "reportCode";
			case "status":
				return "status";
			case "dateReceived":
				return "dateReceived";
			case "patientDob":
				return "patientDob";
			default:
				return "attachmentIdLx";
			}
		}
		return "attachmentIdLx";
	}

	private boolean areAllFieldsPopulated(SearchReportRequest searchRequest) {
		// Whitespace-only values count as populated here, since only isEmpty is checked.
		boolean result = Stream.of(searchRequest.getPayerId(), searchRequest.getStartDate(), searchRequest.getEndDate(), searchRequest.getTypeOf275(), searchRequest.getTypeOfReport())
				.allMatch(req -> (req != null && !req.isEmpty()));
		logger.info("are all fields populated? " + result);
		
		return result;
	}

	/**
	 * Appends filters in a fixed order to the caller's list. Each helper adds nothing when its
	 * field is blank or asks for all.
	 */
	private void getQueryData(SearchReportRequest searchRequest, Root<ReportsView> root, CriteriaBuilder cb,
			List<Predicate> predicates) {

		// between report types:
		addPredicateForReportType(searchRequest, root, cb, predicates);

		// between 275 types: Solicited, Unsolicted, All
		addPredicateFor275Type(searchRequest, root, cb, predicates);

		addPredicateForPayerId(searchRequest, root, cb, predicates);

		// And filter by start/end dates
		addPredicateForClaimServiceDates(searchRequest, root, cb, predicates);
		logger.info("end of getQueryData method");
	}

	private void addPredicateForClaimServiceDates(SearchReportRequest searchRequest, Root<ReportsView> root,
			CriteriaBuilder cb, List<Predicate> predicates) {
		// Both dates are converted from MM/dd/yyyy to yyyyMMdd, so "03/05/2020" becomes
		// "20200305". If a parse throws, conversion stops, the remaining strings stay empty, and
		// the predicates below are still added with them.
		if (isNotBlank(searchRequest.getStartDate()) && isNotBlank(searchRequest.getEndDate())) {
			String startDateInString = "";
			String endDateInString = "";
			try {
				Date startDate = formatDateOfRequest.get().parse(searchRequest.getStartDate());
				startDateInString = formatDateOfDB.get().format(startDate);
				Date endDate = formatDateOfRequest.get().parse(searchRequest.getEndDate());
				endDateInString = formatDateOfDB.get().format(endDate);
				logger.info("Start Date " + startDateInString);
				logger.info("End Date " + endDateInString);
			} catch (ParseException e) {
				logger.info("unable to parse current Date in search request");
				e.printStackTrace();
			}

			// Received-date searches use an inclusive range on dateReceived. Otherwise a claim
			// matches only when its whole service period, start and end, lies inside the range.
			if (searchRequest.getReceivedDateRequested()) {
				predicates.add(cb.between(root.get("dateReceived"), startDateInString, endDateInString));
			} else {
				predicates.add(cb.greaterThanOrEqualTo(root.get("claimServiceStartDate"), startDateInString));
				predicates.add(cb.lessThanOrEqualTo(root.get("claimServiceEndDate"), endDateInString));
			}
		}
	}

	private void addPredicateForPayerId(SearchReportRequest searchRequest, Root<ReportsView> root, CriteriaBuilder cb,
			List<Predicate> predicates) {
		if (isNotBlank(searchRequest.getPayerId())) {
			logger.info("6. looking for Payer Id of " + searchRequest.getPayerId());
			predicates.add(cb.equal(root.get("payerId"), searchRequest.getPayerId()));
		}
	}

	private void addPredicateFor275Type(SearchReportRequest searchRequest, Root<ReportsView> root, CriteriaBuilder cb,
			List<Predicate> predicates) {
		String typeOf275 = searchRequest.getTypeOf275();
		if (isNotBlank(typeOf275)) {
			if ("solicited".equalsIgnoreCase(typeOf275)) {
				logger.info("5a. looking for solicited 275s, because typeOf275 from request is " + typeOf275);
				// Solicited 275s carry trn01 "2" and unsolicited ones "1", the same codes
				// assignData reads back into isSolicited. "all" or any other value adds no filter.
				predicates.add(cb.equal(root.get("trn01"), "2"));

			} else if ("unsolicited".equalsIgnoreCase(typeOf275)) {
				logger.info("5b. looking for UNsolicited 275s, because typeOf275 from request is " + typeOf275);
				predicates.add(cb.equal(root.get("trn01"), "1"));

			} else if ("all".equalsIgnoreCase(typeOf275)) {
				logger.info("5c. looking for ALL 275s, because typeOf275 from request is " + typeOf275);
			}
		}
	}

	private void addPredicateForReportType(SearchReportRequest searchRequest, Root<ReportsView> root,
			CriteriaBuilder cb, List<Predicate> predicates) {
		String typeOfReport = searchRequest.getTypeOfReport();
		if (isNotBlank(typeOfReport)) {
			if ("matched".equalsIgnoreCase(typeOfReport)) {
				logger.info("4a. looking for matched reports, because typeOfReport from request is " + typeOfReport);
				// A report is matched when externalClaimId is set and unmatched when it is null;
				// "all" or an unknown value leaves it unfiltered.
				predicates.add(cb.isNotNull(root.get("externalClaimId")));
			} else if ("unmatched".equalsIgnoreCase(typeOfReport)) {
				logger.info("4b. looking for UNmatched reports, because typeOfReport from request is " + typeOfReport);
				predicates.add(cb.isNull(root.get("externalClaimId")));
			} else if ("all".equalsIgnoreCase(typeOfReport)) {
				logger.info("4c. looking for ALL reports, because typeOfReport from request is  " + typeOfReport);
			}
		}

	}

	/**
	 * When the requested page starts past the result, the page drops to the last one, ceil(count /
	 * pageSize). With 45 rows and size 10, page 7 becomes 5 because 45 <= 70, while page 3 stays
	 * because 45 > 30.
	 */
	private int resetPageNumbersOnCount(SearchReportRequest searchRequest, long countOfReports) {
		int pageNumber = searchRequest.getPageNumber();
		if (countOfReports <= searchRequest.getPageSize() * searchRequest.getPageNumber()) {

			Integer resultCountIntVal = (int) countOfReports;

			float pageNumberFloat = resultCountIntVal.floatValue() / searchRequest.getPageSize();
			pageNumber = (int) Math.ceil(pageNumberFloat);

			logger.info("resetPageNumbersOnCount() : pageNumber is :" + pageNumber + " and pageSize is :"
					+ searchRequest.getPageSize());
		}
		return pageNumber;
	}

	private GenericResponse setGenericResponse(SearchReportRequest searchRequest, PageRequest pageReq, Long resultCount,
			int pageNumber) {
		logger.info("8. in setGenericResponse method");
		// The response still reports the requested page number, while rows come from the possibly
		// reset page. The new PageRequest keeps the original size and sort.
		GenericResponse searchResponse = new GenericResponse(searchRequest.getPageNumber(),
				searchRequest.getPageSize(), searchRequest.getSortColumn(), resultCount);
		List<ReportResponse> responseList = querySpecification(searchRequest,
				new PageRequest(pageNumber - 1, pageReq.getPageSize(), pageReq.getSort()));
		searchResponse.setResponse(responseList);
		return searchResponse;
	}

	private List<ReportResponse> querySpecification(SearchReportRequest searchRequest, PageRequest pageReq) {
		logger.info("9. in querySpecification method");
		// Rebuilds the same predicates so the fetched page matches the earlier count.
		Page<ReportsView> rvPage = reportsViewRepository.findAll(new Specification<ReportsView>() {
			@Override
			public Predicate toPredicate(Root<ReportsView> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
				final List<Predicate> predicates = new ArrayList<Predicate>();

				logger.info("about to call getQueryData again");
				getQueryData(searchRequest, root, cb, predicates);
				return cb.and(predicates.toArray(new Predicate[0]));
			}
		}, pageReq);
		logger.info("finished querySpecification's repository.findAll()");
		return assignData(rvPage);
	}

	private List<ReportResponse> assignData(Page<ReportsView> reportsViewPage) {
		logger.info("in assignData");
		List<ReportResponse> responseList = new ArrayList<>();

		for (ReportsView rv : reportsViewPage) {
			String claimStartString = "";
			String claimEndString = "";
			String dateReceivedStr = "";

			String patientDobStr = "";

			// One try covers all four dates, so a parse failure leaves that date and every later
			// one as empty strings. Blank stored dates also stay empty.
			try {
				if (isNotBlank(rv.getClaimServiceStartDate())) {
					Date claimStartDate = formatDateOfDB.get().parse(rv.getClaimServiceStartDate());
					claimStartString = formatDateOfRequest.get().format(claimStartDate);
				}
				if (isNotBlank(rv.getClaimServiceEndDate())) {
					Date claimEndDate = formatDateOfDB.get().parse(rv.getClaimServiceEndDate());
					claimEndString = formatDateOfRequest.get().format(claimEndDate);
				}

				if (isNotBlank(rv.getDateReceived())) {
					Date dateReceived = formatDateOfDB.get().parse(rv.getDateReceived());
					dateReceivedStr = formatDateOfRequest.get().format(dateReceived);
				}

				if (isNotBlank(rv.getPatientDob())) {
					Date patientDob = formatDateOfDB.get().parse(rv.getPatientDob());
					patientDobStr = formatDateOfRequest.get().format(patientDob);
				}
			} catch (ParseException e) {
				logger.info("unable to parse current Date in search request");
				e.printStackTrace();
			}

			ReportResponse response = new ReportResponse();
			response.setAttachIdLx(rv.getAttachmentIdLx());
			response.setAttachmentId(rv.getAttachmentId());
			response.setProviderName(rv.getProviderName());
			response.setProviderZip(rv.getProviderZip());
			response.setProviderNpi(rv.getProviderNpi());
			response.setPatientFirstName(rv.getPatientFirstName());
			response.setPatientLastName(rv.getPatientLastName());
			// Built as "Last, First"; a null part appears as the text "null" through string
			// concatenation.
			response.setPatientName(rv.getPatientLastName() + ", " + rv.getPatientFirstName());
			response.setPatientIdentifierNumber(rv.getPatientIdentifierNumber());
			response.setPatientControlNumber(rv.getPatientControlNumber());
			response.setClaimServiceStartDate(claimStartString);
			response.setClaimServiceEndDate(claimEndString);
			response.setExternalClaimId(rv.getExternalClaimId());
			response.setAttachmentControlNumber(rv.getAttachmentControlNumber());
			response.setStatus(rv.getStatus());
			response.setPayerId(rv.getPayerId());
			response.setDateReceived(dateReceivedStr);
			response.setFacility(rv.getFacility());
			response.setReportCode(rv.getReportCode());
			response.setPatientDob(patientDobStr);

			response.setAttachmentType(rv.getAttachmentType());

			// Only trn01 "1" or "2" sets isSolicited; other codes leave it unset here.
			if ("1".equalsIgnoreCase(rv.getTrn01())) {
				response.setIsSolicited(false);
			} else if ("2".equalsIgnoreCase(rv.getTrn01())) {
				response.setIsSolicited(true);
			}

			responseList.add(response);
		}

		return responseList;
	}

	/**
	 * Unlike isNullOrEmpty, this does not trim, so "  " counts as not blank.
	 */
	private boolean isNotBlank(String str) {
		if (str != null && !str.isEmpty())
			return true;
		return false;
	}

}
