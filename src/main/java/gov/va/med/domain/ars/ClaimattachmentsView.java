/*
 * Maps rows of the CLAIMATTACHMENTS_VIEW database view into a flat read model keyed by a numeric
 * id, with accessors only. The entity name is set to aclaimAttachmentsView, so JPQL queries must
 * use that name rather than the class name. Every other value, the service dates included, comes
 * through as text exactly as the view produces it, so callers that sort or compare dates do so on
 * strings unless they parse them first.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of the claim attachments view: one attached document with what the 275 search shows of it.
 */
@Entity(name = "aclaimAttachmentsView")
@Table(name = "CLAIMATTACHMENTS_VIEW", schema = "ARS_OWNER")
public class ClaimattachmentsView {

	/**
	 * There is no generator, so the id comes from the view itself. Each row needs a distinct
	 * value, because the persistence context keeps one instance per id and rows sharing an id
	 * would come back as the same object.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	/**
	 * Both identifying columns are strings here. ReportsView maps attachment_id as a primitive
	 * long, so code moving values between the two views must convert them.
	 */
	@Column(name = "attach_id_lx")
	private String attachIdLx;

	@Column(name = "attachment_id")
	private String attachmentId;

	@Column(name = "lx01")
	private String lx01;

	@Column(name = "attachment_control_number")
	private String attachmentControlNumber;

	@Column(name = "external_claim_id")
	private String externalClaimId;

	/**
	 * Status is free text from the view; no enum or check limits its values here.
	 */
	@Column(name = "status")
	private String status;

	@Column(name = "patient_last_name")
	private String patientLastName;

	@Column(name = "patient_first_name")
	private String patientFirstName;

	@Column(name = "patient_control_number")
	private String patientControlNumber;

	@Column(name = "patient_identifier_number")
	private String patientIdentifierNumber;

	@Column(name = "provider_name")
	private String providerName;

	@Column(name = "provider_npi")
	private String providerNpi;

	@Column(name = "medical_record_number")
	private String medicalRecordNumber;

	@Column(name = "payer_claim_control_number")
	private String payerClaimControlNumber;

	@Column(name = "report_code")
	private String reportCode;

	/**
	 * The service dates are strings, so JPA does no date conversion on them. Comparing them as
	 * text follows characters, not time: '9' sorts after '10'.
	 */
	@Column(name = "claim_service_start_date")
	private String claimServiceStartDate;

	@Column(name = "claim_service_end_date")
	private String claimServiceEndDate;

	@Column(name = "attachment_type")
	private String attachmentType;

	/**
	 * The path is kept as text just as the view gives it; this class neither opens nor checks it.
	 */
	@Column(name = "attachment_path")
	private String attachmentPath;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAttachIdLx() {
		return this.attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public String getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getLx01() {
		return this.lx01;
	}

	public void setLx01(String lx01) {
		this.lx01 = lx01;
	}

	public String getAttachmentControlNumber() {
		return this.attachmentControlNumber;
	}

	public void setAttachmentControlNumber(String attachmentControlNumber) {
		this.attachmentControlNumber = attachmentControlNumber;
	}

	public String getExternalClaimId() {
		return this.externalClaimId;
	}

	public void setExternalClaimId(String externalClaimId) {
		this.externalClaimId = externalClaimId;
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

	public String getPatientControlNumber() {
		return this.patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getPatientIdentifierNumber() {
		return this.patientIdentifierNumber;
	}

	public void setPatientIdentifierNumber(String patientIdentifierNumber) {
		this.patientIdentifierNumber = patientIdentifierNumber;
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

	public String getPayerClaimControlNumber() {
		return this.payerClaimControlNumber;
	}

	public void setPayerClaimControlNumber(String payerClaimControlNumber) {
		this.payerClaimControlNumber = payerClaimControlNumber;
	}

	public String getReportCode() {
		return this.reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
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

	public String getAttachmentType() {
		return this.attachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		this.attachmentType = attachmentType;
	}

	public String getAttachmentPath() {
		return this.attachmentPath;
	}

	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}
}
