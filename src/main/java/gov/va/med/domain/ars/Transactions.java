/*
 * Maps one row of the transactions table as entity atransactions, a name JPQL must use. It ties an
 * attachment, found by attachmentIdLx, to a claim through externalClaimId and claimKey. Both are
 * plain strings with no mapped relationship, so any join to a claim is made in a query. Only
 * patientDob is typed; every other field is text.
 */
package gov.va.med.domain.ars;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The processing state of one attached document: its status and the claim it is matched to.
 */
@Entity(name = "atransactions")
@Table(name = "TRANSACTIONS", schema = "ARS_OWNER")
public class Transactions {

	@Id
	@Column(name = "id")
	private Long id;

	@Column(name = "attachment_id_lx")
	private String attachmentIdLx;

	/**
	 * Free text; nothing here limits which status values are allowed.
	 */
	@Column(name = "status")
	private String status;

	@Column(name = "external_claim_id")
	private String externalClaimId;

	@Column(name = "claim_key")
	private String claimKey;

	/**
	 * Mapped with TemporalType.DATE, so only the calendar day is stored and read back; any time of
	 * day set on the Date is not kept.
	 */
	@Column(name = "patient_dob")
	@Temporal(TemporalType.DATE)
	private Date patientDob;

	@Column(name = "report_code")
	private String reportCode;

	@Column(name = "va_facility_cd")
	private String vaFacilityCd;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAttachmentIdLx() {
		return this.attachmentIdLx;
	}

	public void setAttachmentIdLx(String attachmentIdLx) {
		this.attachmentIdLx = attachmentIdLx;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExternalClaimId() {
		return this.externalClaimId;
	}

	public void setExternalClaimId(String externalClaimId) {
		this.externalClaimId = externalClaimId;
	}

	public String getClaimKey() {
		return this.claimKey;
	}

	public void setClaimKey(String claimKey) {
		this.claimKey = claimKey;
	}

	public Date getPatientDob() {
		return this.patientDob;
	}

	public void setPatientDob(Date patientDob) {
		this.patientDob = patientDob;
	}

	public String getReportCode() {
		return this.reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getVaFacilityCd() {
		return this.vaFacilityCd;
	}

	public void setVaFacilityCd(String vaFacilityCd) {
		this.vaFacilityCd = vaFacilityCd;
	}
}
