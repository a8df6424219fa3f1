/*
 * Holds one row of an attachment search: attachment ids and control number, claim ids, status,
 * patient and provider details, payer control number, report type, attachment type and the claim's
 * service dates. Every field is a String, so ids and dates arrive already formatted and nothing
 * here parses or checks them.
 */
package gov.va.med.ars.model.response;

/**
 * A received 275 attachment as the search lists it; dates are MM/dd/yyyy.
 */
public class SearchClaimAttachments275Response {

	/**
	 * attachIdLx and attachId are two separate values, and nothing here ties one to the other.
	 */
	private String attachIdLx;
	private String attachId;
	private String attachCtrNumber;
	/**
	 * Two claim ids sit side by side. claimId is text here, whereas RfaiResponse and
	 * Rfai277SubmissionResponse hold it as a BigInteger, so passing it across needs a conversion
	 * that fails on non-numeric text.
	 */
	private String externalClaimId;
	private String claimId;
	private String status;
	/**
	 * The patient name is one string here, while the RFAI classes keep the first and last names
	 * apart.
	 */
	private String patientName;
	/**
	 * Named patientCtrNumber here, while the RFAI classes use patientControlNumber and
	 * patientcontrolNumber.
	 */
	private String patientCtrNumber;
	private String patientIdentifier;
	private String providerName;
	private String providerNpi;
	private String medicalRecordNumber;
	/**
	 * Named payerControlNumber here, while the RFAI classes use payerClaimControlNumber.
	 */
	private String payerControlNumber;
	/**
	 * reportTypeCode and attachType are free text, with no fixed set of values here.
	 */
	private String reportTypeCode;
	private String attachType;
	/**
	 * Both dates are text, so comparing them as strings does not order them by date across years.
	 */
	private String claimServiceStartDate;
	private String claimServiceEndDate;

	public String getAttachIdLx() {
		return this.attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public String getAttachId() {
		return this.attachId;
	}

	public void setAttachId(String attachId) {
		this.attachId = attachId;
	}

	public String getAttachCtrNumber() {
		return this.attachCtrNumber;
	}

	public void setAttachCtrNumber(String attachCtrNumber) {
		this.attachCtrNumber = attachCtrNumber;
	}

	public String getExternalClaimId() {
		return this.externalClaimId;
	}

	public void setExternalClaimId(String externalClaimId) {
		this.externalClaimId = externalClaimId;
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

	public String getPatientName() {
		return this.patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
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

	public String getAttachType() {
		return this.attachType;
	}

	public void setAttachType(String attachType) {
		this.attachType = attachType;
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
}
