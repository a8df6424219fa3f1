/*
 * A mutable bean of report filters and paging, read through getters and setters. Nothing here
 * checks or parses a value, so dates stay strings and an omitted flag or paging value reads as
 * false or 0.
 */
package gov.va.med.ars.model.request;

/**
 * A search of the attachment reports, with paging and sorting; dates are MM/dd/yyyy.
 */
public class SearchReportRequest {

	/**
	 * Both report type fields are free text, with no list of allowed values here.
	 */
	private String typeOfReport;
	private String typeOf275;
	private String payerId;
	private String startDate;
	private String endDate;
	/**
	 * A primitive flag, false when omitted; its getter is named getReceivedDateRequested, which
	 * bean tools still map to receivedDateRequested.
	 */
	private boolean receivedDateRequested;
	private String sortColumn;
	private boolean descending;
	/**
	 * Paging is int, so an absent page size reads as 0 rather than null, unlike the Integer paging
	 * of the 275 search.
	 */
	private int pageNumber;
	private int pageSize;

	public String getTypeOfReport() {
		return this.typeOfReport;
	}

	public void setTypeOfReport(String typeOfReport) {
		this.typeOfReport = typeOfReport;
	}

	public String getTypeOf275() {
		return this.typeOf275;
	}

	public void setTypeOf275(String typeOf275) {
		this.typeOf275 = typeOf275;
	}

	public String getPayerId() {
		return this.payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public boolean getReceivedDateRequested() {
		return this.receivedDateRequested;
	}

	public void setReceivedDateRequested(boolean receivedDateRequested) {
		this.receivedDateRequested = receivedDateRequested;
	}

	public String getSortColumn() {
		return this.sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public boolean getDescending() {
		return this.descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
