/*
 * Represents one row of a lookup result: submission and claim identifiers, patient and provider
 * details, a status, and two dates held as strings. It is filled either by the all-arguments
 * constructor or by the setters and read back through the getters, with no logic of its own. Its
 * fields have no access modifier, so any class in this package can read or assign them directly
 * and bypass the setters.
 */
package gov.va.med.ars.model.response;

import java.math.BigInteger;

public class RfaiLookUpResponse {

	/**
	 * BigInteger holds identifiers of any size without overflow, and null stands for a missing id.
	 */
	BigInteger submissionId;
	BigInteger pdiClaimId;
	String patientName;
	String providerName;
	String status;
	/**
	 * Both dates are plain strings, and nothing here parses or checks them.
	 */
	String datesubmitted;
	String requiredResponseDate;
	String providerNpi;
	String providerTin;
	String patientId;
	String patientControlNumber;
	String medicalRecordNumber;

	/**
	 * Leaves every field null.
	 */
	public RfaiLookUpResponse() {

	}
	/**
	 * Parameters follow the field order. A long run of string parameters means a swapped argument
	 * compiles unnoticed and lands in the wrong field.
	 */
	public RfaiLookUpResponse(BigInteger submissionId, BigInteger pdiClaimId,
			String patientName, String providerName, String status,
			String datesubmitted, String requiredResponseDate,
			String providerNpi, String providerTin, String patientId,
			String patientControlNumber, String medicalRecordNumber) {
		super();
		this.submissionId = submissionId;
		this.pdiClaimId = pdiClaimId;
		this.patientName = patientName;
		this.providerName = providerName;
		this.status = status;
		this.datesubmitted = datesubmitted;
		this.requiredResponseDate = requiredResponseDate;
		this.providerNpi = providerNpi;
		this.providerTin = providerTin;
		this.patientId = patientId;
		this.patientControlNumber = patientControlNumber;
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public BigInteger getSubmissionId() {
		return submissionId;
	}

	public void setSubmissionId(BigInteger submissionId) {
		this.submissionId = submissionId;
	}

	public BigInteger getPdiClaimId() {
		return pdiClaimId;
	}

	public void setPdiClaimId(BigInteger pdiClaimId) {
		this.pdiClaimId = pdiClaimId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDatesubmitted() {
		return datesubmitted;
	}

	public void setDatesubmitted(String datesubmitted) {
		this.datesubmitted = datesubmitted;
	}

	public String getRequiredResponseDate() {
		return requiredResponseDate;
	}

	public void setRequiredResponseDate(String requiredResponseDate) {
		this.requiredResponseDate = requiredResponseDate;
	}

	public String getProviderNpi() {
		return providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getProviderTin() {
		return providerTin;
	}

	public void setProviderTin(String providerTin) {
		this.providerTin = providerTin;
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



}
