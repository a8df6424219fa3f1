/*
 * Collects the claim, payer, provider and patient details, service and response dates as text, who
 * submitted the request and how to reach them, the requested codes and the service lines. It is a
 * plain bean with no constructor of its own. Each field is null until a setter fills it, and
 * nothing here checks or derives a value.
 */
package gov.va.med.ars.model.response;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

/**
 * A request for additional information about a claim: filled from the claim for the user, then submitted with the requested codes; dates are MM/dd/yyyy.
 */
public class RfaiResponse {

	/**
	 * BigInteger, so the claim id has no size limit; the payer index below is a Long instead.
	 */
	private BigInteger claimId;
	/**
	 * Same name and type as the payerIndex in PayerInfoResponse.
	 */
	private Long payerIndex;
	private String payerName;
	private String payerId;
	private String informationReceiver;
	/**
	 * The clearing house id, provider information, NPI and TIN are all free text.
	 */
	private String clearingHouseId;
	private String providerInformation;
	private String providerNpi;
	private String providerTin;
	/**
	 * Note the lower-case n: the accessors are getPatientLastname and setPatientLastname, not the
	 * LastName form that Rfai277SubmissionResponse uses.
	 */
	private String patientLastname;
	private String patientFirstName;
	/**
	 * Middle name and suffix appear here but not in Rfai277SubmissionResponse, so copying into
	 * that class drops them.
	 */
	private String patientMiddleName;
	private String patientSuffix;
	private String patientIdentifier;
	/**
	 * The lower-case c again gives getPatientcontrolNumber and setPatientcontrolNumber, while
	 * Rfai277SubmissionResponse has patientControlNumber.
	 */
	private String patientcontrolNumber;
	private String payerClaimControlNumber;
	private String medicalRecordNumber;
	private String billType;
	/**
	 * The dates are preformatted strings, so nothing here parses them or orders them by date.
	 */
	private String serviceFromDate;
	private String serviceToDate;
	/**
	 * Rfai277SubmissionResponse calls its due date responseDueDate, so a mapping between the two
	 * classes must pair these names by hand.
	 */
	private String responseDate;
	/**
	 * Submitter and contact are two separate strings here, where Rfai277SubmissionResponse has a
	 * single contactEmail.
	 */
	private String submittedBy;
	private String contactInformation;
	/**
	 * A Set despite the List in its name. CodeAndLevel does not override equals or hashCode, so a
	 * hash-based set treats every instance as distinct and keeps duplicates that hold equal
	 * values.
	 */
	private Set<CodeAndLevel> codeAndLevelList;
	/**
	 * A list of service lines despite its singular name, of the same type that
	 * Rfai277SubmissionResponse uses.
	 */
	private List<RfaiLineItemResponse> rfaiLineItemResponse;

	public BigInteger getClaimId() {
		return this.claimId;
	}

	public void setClaimId(BigInteger claimId) {
		this.claimId = claimId;
	}

	public Long getPayerIndex() {
		return this.payerIndex;
	}

	public void setPayerIndex(Long payerIndex) {
		this.payerIndex = payerIndex;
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

	public String getClearingHouseId() {
		return this.clearingHouseId;
	}

	public void setClearingHouseId(String clearingHouseId) {
		this.clearingHouseId = clearingHouseId;
	}

	public String getProviderInformation() {
		return this.providerInformation;
	}

	public void setProviderInformation(String providerInformation) {
		this.providerInformation = providerInformation;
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

	public String getPatientLastname() {
		return this.patientLastname;
	}

	public void setPatientLastname(String patientLastname) {
		this.patientLastname = patientLastname;
	}

	public String getPatientFirstName() {
		return this.patientFirstName;
	}

	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public String getPatientMiddleName() {
		return this.patientMiddleName;
	}

	public void setPatientMiddleName(String patientMiddleName) {
		this.patientMiddleName = patientMiddleName;
	}

	public String getPatientSuffix() {
		return this.patientSuffix;
	}

	public void setPatientSuffix(String patientSuffix) {
		this.patientSuffix = patientSuffix;
	}

	public String getPatientIdentifier() {
		return this.patientIdentifier;
	}

	public void setPatientIdentifier(String patientIdentifier) {
		this.patientIdentifier = patientIdentifier;
	}

	public String getPatientcontrolNumber() {
		return this.patientcontrolNumber;
	}

	public void setPatientcontrolNumber(String patientcontrolNumber) {
		this.patientcontrolNumber = patientcontrolNumber;
	}

	public String getPayerClaimControlNumber() {
		return this.payerClaimControlNumber;
	}

	public void setPayerClaimControlNumber(String payerClaimControlNumber) {
		this.payerClaimControlNumber = payerClaimControlNumber;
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

	public String getResponseDate() {
		return this.responseDate;
	}

	public void setResponseDate(String responseDate) {
		this.responseDate = responseDate;
	}

	public String getSubmittedBy() {
		return this.submittedBy;
	}

	public void setSubmittedBy(String submittedBy) {
		this.submittedBy = submittedBy;
	}

	public String getContactInformation() {
		return this.contactInformation;
	}

	public void setContactInformation(String contactInformation) {
		this.contactInformation = contactInformation;
	}

	/**
	 * Returns the stored set itself, so changes made through it alter this object.
	 */
	public Set<CodeAndLevel> getCodeAndLevelList() {
		return this.codeAndLevelList;
	}

	public void setCodeAndLevelList(Set<CodeAndLevel> codeAndLevelList) {
		this.codeAndLevelList = codeAndLevelList;
	}

	public List<RfaiLineItemResponse> getRfaiLineItemResponse() {
		return this.rfaiLineItemResponse;
	}

	public void setRfaiLineItemResponse(List<RfaiLineItemResponse> rfaiLineItemResponse) {
		this.rfaiLineItemResponse = rfaiLineItemResponse;
	}
}
