/*
 * Gathers what is shown for one submitted request: the submission and claim ids, payer, provider
 * and patient details, service and due dates as text, status, contact email, and lists of
 * attachments and service lines. It is a plain bean with no constructor of its own, filled field
 * by field through setters, and nothing is checked or derived here.
 */
package gov.va.med.ars.model.response;

import java.math.BigInteger;
import java.util.List;

/**
 * A submitted request for additional information (277) with its requested codes and service lines; dates are MM/dd/yyyy.
 */
public class Rfai277SubmissionResponse {

	/**
	 * BigInteger ids hold values of any size and are null until set, unlike the Long ids that
	 * RfaiLineItemResponse uses for service lines.
	 */
	private BigInteger submissionId;
	private BigInteger claimId;
	private String payerClaimControlNumber;
	private String payerName;
	/**
	 * Payer name and payer id are both text, and unlike RfaiResponse this class holds no payer
	 * index.
	 */
	private String payerId;
	private String informationReceiver;
	private String providerName;
	private String providerNpi;
	private String providerTin;
	/**
	 * Spelled patientLastName here but patientLastname in RfaiResponse, so mapping one class to
	 * the other needs each field named by hand.
	 */
	private String patientLastName;
	private String patientFirstName;
	/**
	 * The patient id and control number are kept as text, like the other identifiers here, so any
	 * leading zeros stay as given.
	 */
	private String patientId;
	private String patientControlNumber;
	private String medicalRecordNumber;
	private String billType;
	/**
	 * All four dates are preformatted strings, so nothing here parses them, and compared as text
	 * they do not order by date across years.
	 */
	private String serviceFromDate;
	private String serviceToDate;
	private String responseDueDate;
	private String dateSubmitted;
	/**
	 * Free text, and nothing here limits it to a fixed set of values.
	 */
	private String status;
	/**
	 * The contact is a single email string here, whereas RfaiResponse has contactInformation and
	 * submittedBy.
	 */
	private String contactEmail;
	/**
	 * Null until set, like the service-line list below.
	 */
	private List<RfaiAttachmentResponse> attachments;
	/**
	 * Holds a list of service lines despite its singular name. It uses the same
	 * RfaiLineItemResponse type as RfaiResponse, so a line can be passed from one to the other as
	 * it is.
	 */
	private List<RfaiLineItemResponse> rfaiLineItemResponse;

	public BigInteger getSubmissionId() {
		return this.submissionId;
	}

	public void setSubmissionId(BigInteger submissionId) {
		this.submissionId = submissionId;
	}

	public BigInteger getClaimId() {
		return this.claimId;
	}

	public void setClaimId(BigInteger claimId) {
		this.claimId = claimId;
	}

	public String getPayerClaimControlNumber() {
		return this.payerClaimControlNumber;
	}

	public void setPayerClaimControlNumber(String payerClaimControlNumber) {
		this.payerClaimControlNumber = payerClaimControlNumber;
	}

	public String getPayerName() {
		return this.payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public String getPayerId() {
		return this.payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public String getInformationReceiver() {
		return this.informationReceiver;
	}

	public void setInformationReceiver(String informationReceiver) {
		this.informationReceiver = informationReceiver;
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

	public String getProviderTin() {
		return this.providerTin;
	}

	public void setProviderTin(String providerTin) {
		this.providerTin = providerTin;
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

	public String getPatientId() {
		return this.patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientControlNumber() {
		return this.patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getMedicalRecordNumber() {
		return this.medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public String getBillType() {
		return this.billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getServiceFromDate() {
		return this.serviceFromDate;
	}

	public void setServiceFromDate(String serviceFromDate) {
		this.serviceFromDate = serviceFromDate;
	}

	public String getServiceToDate() {
		return this.serviceToDate;
	}

	public void setServiceToDate(String serviceToDate) {
		this.serviceToDate = serviceToDate;
	}

	public String getResponseDueDate() {
		return this.responseDueDate;
	}

	public void setResponseDueDate(String responseDueDate) {
		this.responseDueDate = responseDueDate;
	}

	public String getDateSubmitted() {
		return this.dateSubmitted;
	}

	public void setDateSubmitted(String dateSubmitted) {
		this.dateSubmitted = dateSubmitted;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getContactEmail() {
		return this.contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public List<RfaiAttachmentResponse> getAttachments() {
		return this.attachments;
	}

	public void setAttachments(List<RfaiAttachmentResponse> attachments) {
		this.attachments = attachments;
	}

	public List<RfaiLineItemResponse> getRfaiLineItemResponse() {
		return this.rfaiLineItemResponse;
	}

	public void setRfaiLineItemResponse(List<RfaiLineItemResponse> rfaiLineItemResponse) {
		this.rfaiLineItemResponse = rfaiLineItemResponse;
	}
}
