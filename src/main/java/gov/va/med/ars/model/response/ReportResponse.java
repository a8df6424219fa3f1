/*
 * Holds one report row about a claim attachment as a plain mutable bean, combining provider,
 * patient, claim-date, status and submission identifiers. Callers either pass every value through
 * the all-arguments constructor, or start from the empty constructor and fill fields through the
 * setters. Nothing here validates, formats or derives any value, so dates and identifiers come
 * back exactly as they were supplied. Only attachmentId and isSolicited are primitives, so those
 * two can never be null.
 */
package gov.va.med.ars.model.response;

public class ReportResponse {
	/**
	 * Kept as a string beside the numeric attachmentId, and the class never links the two, so each
	 * must be set on its own.
	 */
	private String attachIdLx;
	/**
	 * Primitive long, so an instance built with the empty constructor reports 0 here until
	 * setAttachmentId runs, and there is no null to mark a missing id.
	 */
	private long attachmentId;
	private String providerName;
	private String providerZip;
	private String providerNpi;
	private String patientFirstName;
	private String patientLastName;
	private String patientIdentifierNumber;
	private String patientControlNumber;
	/**
	 * The service dates, like dateReceived and patientDob, are stored as raw strings, so readers
	 * get whatever text format the producer used and nothing here parses or compares them.
	 */
	private String claimServiceStartDate;
	private String claimServiceEndDate;
	private String status;
	private String dateReceived;
	private String externalClaimId;
	private String payerId;
	private String attachmentControlNumber;
	private String facility;
	private String reportCode;
	/**
	 * Stored separately from patientFirstName and patientLastName, and no method here builds it
	 * from them, so a caller that updates one name form must update the other itself.
	 */
	private String patientName;
	private String patientDob;
	private String attachmentType;
	/**
	 * Primitive boolean that stays false after the empty constructor until setIsSolicited is
	 * called.
	 */
	private boolean isSolicited;
	
	/**
	 * Leaves every reference field null, attachmentId at 0 and isSolicited false, ready to be
	 * populated through the setters.
	 */
	public ReportResponse() {
		super();
	}

	/**
	 * Assigns each argument to the field of the same name. Most parameters are adjacent strings,
	 * so passing two of them in swapped positions still compiles and silently stores values in the
	 * wrong fields. Check the order against this parameter list whenever a field is added or
	 * moved.
	 */
	public ReportResponse(String attachIdLx, long attachmentId, String providerName, String providerZip, String providerNpi, String patientFirstName,
			String patientLastName, String patientIdentifierNumber, String patientControlNumber, String claimServiceStartDate, String claimServiceEndDate,
			String status, String dateReceived, String externalClaimId, String payerId, String attachmentControlNumber, String facility, String reportCode,
			String patientName, String patientDob, String attachmentType, boolean isSolicited) {
		super();
		this.attachIdLx = attachIdLx;
		this.attachmentId = attachmentId;
		this.providerName = providerName;
		this.providerZip = providerZip;
		this.providerNpi = providerNpi;
		this.patientFirstName = patientFirstName;
		this.patientLastName = patientLastName;
		this.patientIdentifierNumber = patientIdentifierNumber;
		this.patientControlNumber = patientControlNumber;
		this.claimServiceStartDate = claimServiceStartDate;
		this.claimServiceEndDate = claimServiceEndDate;
		this.status = status;
		this.dateReceived = dateReceived;
		this.externalClaimId = externalClaimId;
		this.payerId = payerId;
		this.attachmentControlNumber = attachmentControlNumber;
		this.facility = facility;
		this.reportCode = reportCode;
		this.patientName = patientName;
		this.patientDob = patientDob;
		this.attachmentType = attachmentType;
		this.isSolicited = isSolicited;
	}

	public long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getProviderZip() {
		return providerZip;
	}

	public void setProviderZip(String providerZip) {
		this.providerZip = providerZip;
	}

	public String getProviderNpi() {
		return providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getPatientFirstName() {
		return patientFirstName;
	}

	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public String getPatientLastName() {
		return patientLastName;
	}

	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public String getPatientIdentifierNumber() {
		return patientIdentifierNumber;
	}

	public void setPatientIdentifierNumber(String patientIdentifierNumber) {
		this.patientIdentifierNumber = patientIdentifierNumber;
	}

	public String getPatientControlNumber() {
		return patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getClaimServiceStartDate() {
		return claimServiceStartDate;
	}

	public void setClaimServiceStartDate(String claimServiceStartDate) {
		this.claimServiceStartDate = claimServiceStartDate;
	}

	public String getClaimServiceEndDate() {
		return claimServiceEndDate;
	}

	public void setClaimServiceEndDate(String claimServiceEndDate) {
		this.claimServiceEndDate = claimServiceEndDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDateReceived() {
		return dateReceived;
	}

	public void setDateReceived(String dateReceived) {
		this.dateReceived = dateReceived;
	}

	public String getExternalClaimId() {
		return externalClaimId;
	}

	public void setExternalClaimId(String externalClaimId) {
		this.externalClaimId = externalClaimId;
	}

	public String getPayerId() {
		return payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public String getAttachmentControlNumber() {
		return attachmentControlNumber;
	}

	public void setAttachmentControlNumber(String attachmentControlNumber) {
		this.attachmentControlNumber = attachmentControlNumber;
	}

	public String getFacility() {
		return facility;
	}

	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getReportCode() {
		return reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientDob() {
		return patientDob;
	}

	public void setPatientDob(String patientDob) {
		this.patientDob = patientDob;
	}

	public String getAttachIdLx() {
		return attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public String getAttachmentType() {
		return attachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	/**
	 * Named getIsSolicited instead of the usual boolean isSolicited form, so JavaBeans-style
	 * introspection exposes the property as isSolicited rather than solicited. Renaming this pair
	 * changes that property name for anything that reads it by reflection.
	 */
	public boolean getIsSolicited() {
		return isSolicited;
	}

	public void setIsSolicited(boolean isSolicited) {
		this.isSolicited = isSolicited;
	}
	
	
}
