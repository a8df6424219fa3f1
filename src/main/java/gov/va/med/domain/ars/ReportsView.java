/*
 * Maps rows of the REPORTS_VIEW database view into a flat read model with accessors only; no
 * entity name is set, so queries use ReportsView. Most values are strings just as the view
 * produces them, including the birth, service and received dates, so formatting and comparing them
 * is up to the caller. The key is a byte array and attachment_id is a primitive long, which sets
 * this entity apart from ClaimattachmentsView.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of the reports view: one attached document with what the reports show of it.
 */
@Entity
@Table(name = "REPORTS_VIEW", schema = "ARS_OWNER")
public class ReportsView {

	/**
	 * The key is a byte array, and Java compares arrays by reference, so two keys with equal bytes
	 * are still different arrays. Compare keys with Arrays.equals, not equals or ==.
	 */
	@Id
	@Column(name = "id")
	private byte[] id;

	/**
	 * The attach_id_lx column is read into attachmentIdLx, while ClaimattachmentsView calls the
	 * same column attachIdLx, so mapping code between the two must pair these fields by hand.
	 */
	@Column(name = "attach_id_lx")
	private String attachmentIdLx;

	/**
	 * A primitive long, so a new instance holds 0 until it is set. ClaimattachmentsView maps this
	 * column as a String, so code comparing the two must convert, for example with Long.parseLong
	 * on that side's value.
	 */
	@Column(name = "attachment_id")
	private long attachmentId;

	@Column(name = "external_claim_id")
	private String externalClaimId;

	/**
	 * Facility and provider zip appear only in this view, not in ClaimattachmentsView.
	 */
	@Column(name = "facility")
	private String facility;

	@Column(name = "provider_name")
	private String providerName;

	@Column(name = "provider_zip")
	private String providerZip;

	@Column(name = "provider_npi")
	private String providerNpi;

	@Column(name = "patient_first_name")
	private String patientFirstName;

	@Column(name = "patient_last_name")
	private String patientLastName;

	@Column(name = "patient_identifier_number")
	private String patientIdentifierNumber;

	@Column(name = "patient_control_number")
	private String patientControlNumber;

	/**
	 * The date of birth is kept as text; there is no parsing or age logic here.
	 */
	@Column(name = "patient_dob")
	private String patientDob;

	@Column(name = "claim_service_start_date")
	private String claimServiceStartDate;

	@Column(name = "claim_service_end_date")
	private String claimServiceEndDate;

	@Column(name = "attachment_control_number")
	private String attachmentControlNumber;

	@Column(name = "report_code")
	private String reportCode;

	/**
	 * Status is free text; no enum limits its values.
	 */
	@Column(name = "status")
	private String status;

	/**
	 * The received date is text as well, so sorting on it orders by characters: '10' comes before
	 * '9'.
	 */
	@Column(name = "date_received")
	private String dateReceived;

	@Column(name = "payer_id")
	private String payerId;

	/**
	 * Trn01 and payer_id are strings, and this class applies no format checks to them.
	 */
	@Column(name = "trn01")
	private String trn01;

	@Column(name = "attachment_type")
	private String attachmentType;

	public byte[] getId() {
		return this.id;
	}

	public void setId(byte[] id) {
		this.id = id;
	}

	public String getAttachmentIdLx() {
		return this.attachmentIdLx;
	}

	public void setAttachmentIdLx(String attachmentIdLx) {
		this.attachmentIdLx = attachmentIdLx;
	}

	public long getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getExternalClaimId() {
		return this.externalClaimId;
	}

	public void setExternalClaimId(String externalClaimId) {
		this.externalClaimId = externalClaimId;
	}

	public String getFacility() {
		return this.facility;
	}

	public void setFacility(String facility) {
		this.facility = facility;
	}

	public String getProviderName() {
		return this.providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getProviderZip() {
		return this.providerZip;
	}

	public void setProviderZip(String providerZip) {
		this.providerZip = providerZip;
	}

	public String getProviderNpi() {
		return this.providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getPatientFirstName() {
		return this.patientFirstName;
	}

	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public String getPatientLastName() {
		return this.patientLastName;
	}

	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public String getPatientIdentifierNumber() {
		return this.patientIdentifierNumber;
	}

	public void setPatientIdentifierNumber(String patientIdentifierNumber) {
		this.patientIdentifierNumber = patientIdentifierNumber;
	}

	public String getPatientControlNumber() {
		return this.patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getPatientDob() {
		return this.patientDob;
	}

	public void setPatientDob(String patientDob) {
		this.patientDob = patientDob;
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

	public String getAttachmentControlNumber() {
		return this.attachmentControlNumber;
	}

	public void setAttachmentControlNumber(String attachmentControlNumber) {
		this.attachmentControlNumber = attachmentControlNumber;
	}

	public String getReportCode() {
		return this.reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDateReceived() {
		return this.dateReceived;
	}

	public void setDateReceived(String dateReceived) {
		this.dateReceived = dateReceived;
	}

	public String getPayerId() {
		return this.payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public String getTrn01() {
		return this.trn01;
	}

	public void setTrn01(String trn01) {
		this.trn01 = trn01;
	}

	public String getAttachmentType() {
		return this.attachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}
}
