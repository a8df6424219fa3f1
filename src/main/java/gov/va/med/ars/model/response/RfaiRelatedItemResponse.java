/*
 * Describes an item related to a request: its submission and claim identifiers, provider and
 * patient details, a service date range, and the submitted and response-due dates. Values go in
 * through the full constructor or the setters and come back out through the matching getters, and
 * the class computes nothing. All dates are strings kept as supplied. toString prints the
 * identifying and service-range fields but neither dateSubmitted nor requiredResponseDate.
 */
package gov.va.med.ars.model.response;

import java.math.BigInteger;

public class RfaiRelatedItemResponse {

	/**
	 * Identifiers are BigInteger, so values beyond the long range fit and a missing id is simply
	 * null.
	 */
	private BigInteger submissionId;
	private BigInteger claimId;
	private String providerName;
	private String providerNPI;
	private String providerTin;
	private String patientName;
	private String patientId;
	private String patientControlNumber;
	private String medicalRecordNumber;
	/**
	 * startDate and endDate are independent strings, and nothing checks that either is set or that
	 * the start comes before the end.
	 */
	private String startDate;
	private String endDate;
	private String dateSubmitted;
	private String requiredResponseDate;


	/**
	 * Leaves every field null until the setters run.
	 */
	public RfaiRelatedItemResponse() {

	}

	/**
	 * Arguments map to fields by position and most of them are strings, so reorder parameters and
	 * call sites together.
	 */
	public RfaiRelatedItemResponse(BigInteger submissionId, BigInteger claimId,
			String providerName, String providerNPI, String providerTin,
			String patientName, String patientId, String patientControlNumber,
			String medicalRecordNumber, String startDate, String endDate,
			String dateSubmitted, String requiredResponseDate) {
		super();
		this.submissionId = submissionId;
		this.claimId = claimId;
		this.providerName = providerName;
		this.providerNPI = providerNPI;
		this.providerTin = providerTin;
		this.patientName = patientName;
		this.patientId = patientId;
		this.patientControlNumber = patientControlNumber;
		this.medicalRecordNumber = medicalRecordNumber;
		this.startDate = startDate;
		this.endDate = endDate;
		this.dateSubmitted = dateSubmitted;
		this.requiredResponseDate = requiredResponseDate;
	}

	public BigInteger getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(BigInteger submissionId) {
		this.submissionId = submissionId;
	}

	public BigInteger getClaimId() {
		return claimId;
	}

	public void setClaimId(BigInteger claimId) {
		this.claimId = claimId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getProviderNPI() {
		return providerNPI;
	}

	public void setProviderNPI(String providerNPI) {
		this.providerNPI = providerNPI;
	}

	public String getProviderTin() {
		return providerTin;
	}

	public void setProviderTin(String providerTin) {
		this.providerTin = providerTin;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientControlNumber() {
		return patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getMedicalRecordNumber() {
		return medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Includes patient and provider identifiers in its text, so any log line that prints this
	 * object carries them too.
	 */
	@Override
	public String toString() {
		return "RfaiRelatedItemResponse [submissionId=" + submissionId
				+ ", claimId=" + claimId + ", providerName=" + providerName
				+ ", providerNPI=" + providerNPI + ", providerTin="
				+ providerTin + ", patientName=" + patientName + ", patientId="
				+ patientId + ", patientControlNumber=" + patientControlNumber
				+ ", medicalRecordNumber=" + medicalRecordNumber
				+ ", startDate=" + startDate + ", endDate=" + endDate + "]";
	}

	public String getDateSubmitted() {
		return dateSubmitted;
	}

	public void setDateSubmitted(String dateSubmitted) {
		this.dateSubmitted = dateSubmitted;
	}

	public String getRequiredResponseDate() {
		return requiredResponseDate;
	}

	public void setRequiredResponseDate(String requiredResponseDate) {
		this.requiredResponseDate = requiredResponseDate;
	}

}
