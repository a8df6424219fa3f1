/*
 * A mutable bean of search filters, read through getters and setters. Every filter is a string
 * that this class neither checks nor parses, so empty and null values pass on unchanged. Unlike
 * the other search requests, its page number and size are Integer objects, so a client that omits
 * them leaves null instead of 0.
 */
package gov.va.med.ars.model.request;

/**
 * A search for received 275 attachments, with paging and sorting; dates are MM/dd/yyyy.
 */
public class SearchClaimAttachments275Request {

	private String attachId;
	private String attachIdLx;
	private String attachCtrNumber;
	private String claimId;
	/**
	 * Free text; nothing here limits it to known status values.
	 */
	private String status;
	private String patientLastName;
	private String patientFirstName;
	private String patientCtrNumber;
	private String patientIdentifier;
	private String providerName;
	/**
	 * A string, so an NPI keeps any leading zeros; its length is not checked here.
	 */
	private String providerNpi;
	private String medicalRecordNumber;
	private String attachType;
	private String payerControlNumber;
	/**
	 * Free text, passed on as given.
	 */
	private String reportTypeCode;
	/**
	 * Raw text; a value in a format other than the one the class comment names is not rejected
	 * here.
	 */
	private String claimServiceStartDate;
	private String claimServiceEndDate;
	/**
	 * Free text naming the column to order by; it is not matched against the fields here.
	 */
	private String sortColumn;
	/**
	 * A primitive, so it reads false when the request omits it.
	 */
	private boolean descending;
	/**
	 * Null when omitted, so code that unboxes it to an int throws NullPointerException unless it
	 * checks for null first.
	 */
	private Integer pageNumber;
	private Integer pageSize;

	public String getAttachId() {
		return this.attachId;
	}

	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}

	public String getAttachIdLx() {
		return this.attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public String getAttachCtrNumber() {
		return this.attachCtrNumber;
	}

	public void setAttachCtrNumber(String attachCtrNumber) {
		this.attachCtrNumber = attachCtrNumber;
	}

	public String getClaimId() {
		return this.claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPatientLastName() {
		return this.patientLastName;
	}

	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public String getPatientFirstName() {
		return this.patientFirstName;
	}

	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public String getPatientCtrNumber() {
		return this.patientCtrNumber;
	}

	public void setPatientCtrNumber(String patientCtrNumber) {
		this.patientCtrNumber = patientCtrNumber;
	}

	public String getPatientIdentifier() {
		return this.patientIdentifier;
	}

	public void setPatientIdentifier(String patientIdentifier) {
		this.patientIdentifier = patientIdentifier;
	}

	public String getProviderName() {
		return this.providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getProviderNpi() {
		return this.providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getMedicalRecordNumber() {
		return this.medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public String getAttachType() {
		return this.attachType;
	}

	public void setAttachType(String attachType) {
		this.attachType = attachType;
	}

	public String getPayerControlNumber() {
		return this.payerControlNumber;
	}

	public void setPayerControlNumber(String payerControlNumber) {
		this.payerControlNumber = payerControlNumber;
	}

	public String getReportTypeCode() {
		return this.reportTypeCode;
	}

	public void setReportTypeCode(String reportTypeCode) {
		this.reportTypeCode = reportTypeCode;
	}

	public String getClaimServiceStartDate() {
		return this.claimServiceStartDate;
	}

	public void setClaimServiceStartDate(String claimServiceStartDate) {
		this.claimServiceStartDate = claimServiceStartDate;
	}

	public String getClaimServiceEndDate() {
		return this.claimServiceEndDate;
	}

	public void setClaimServiceEndDate(String claimServiceEndDate) {
		this.claimServiceEndDate = claimServiceEndDate;
	}

	public String getSortColumn() {
		return this.sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	/**
	 * Named getDescending, not isDescending; bean introspection still maps it to the property
	 * descending.
	 */
	public boolean getDescending() {
		return this.descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}

	/**
	 * Returns the boxed value as stored, null included.
	 */
	public Integer getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
