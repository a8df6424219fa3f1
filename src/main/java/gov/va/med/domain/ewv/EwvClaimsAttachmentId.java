/*
 * Embeddable composite key that identifies a matched attachment by all six of its columns
 * together. JPA compares keys through equals and hashCode, which both use the same six fields. Two
 * rows that differ in any one of them, even only in the description or the medical record number,
 * therefore count as distinct attachments.
 */
package gov.va.med.domain.ewv;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The key of a matched attachment: the claim, the attached document, its report type and references.
 */
@Embeddable
public class EwvClaimsAttachmentId implements Serializable {

	/**
	 * A fixed serial version keeps serialized keys readable while the field list stays unchanged.
	 * JPA requires composite key classes to be Serializable.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "edi_claim_key")
	private String ediClaimKey;

	@Column(name = "attachment_id")
	private BigDecimal attachmentId;

	@Column(name = "report_type_cd")
	private String reportTypeCd;

	@Column(name = "report_type_desc")
	private String reportTypeDesc;

	@Column(name = "trace_number")
	private String traceNumber;

	@Column(name = "medical_record_number")
	private String medicalRecordNumber;

	public String getEdiClaimKey() {
		return this.ediClaimKey;
	}

	public void setEdiClaimKey(String ediClaimKey) {
		this.ediClaimKey = ediClaimKey;
	}

	public BigDecimal getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(BigDecimal attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getReportTypeCd() {
		return this.reportTypeCd;
	}

	public void setReportTypeCd(String reportTypeCd) {
		this.reportTypeCd = reportTypeCd;
	}

	public String getReportTypeDesc() {
		return this.reportTypeDesc;
	}

	public void setReportTypeDesc(String reportTypeDesc) {
		this.reportTypeDesc = reportTypeDesc;
	}

	public String getTraceNumber() {
		return this.traceNumber;
	}

	public void setTraceNumber(String traceNumber) {
		this.traceNumber = traceNumber;
	}

	public String getMedicalRecordNumber() {
		return this.medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	/**
	 * Compares every key field without failing on nulls. Objects.equals treats two nulls as equal,
	 * so two keys that both lack a trace number still match. The instanceof check also rejects
	 * null.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EwvClaimsAttachmentId)) {
			return false;
		}
		EwvClaimsAttachmentId that = (EwvClaimsAttachmentId) other;
		return java.util.Objects.equals(ediClaimKey, that.ediClaimKey)
				&& java.util.Objects.equals(attachmentId, that.attachmentId)
				&& java.util.Objects.equals(reportTypeCd, that.reportTypeCd)
				&& java.util.Objects.equals(reportTypeDesc, that.reportTypeDesc)
				&& java.util.Objects.equals(traceNumber, that.traceNumber)
				&& java.util.Objects.equals(medicalRecordNumber, that.medicalRecordNumber);
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal keys always land in the same
	 * bucket. Changing one method without the other breaks entity lookup in the persistence
	 * context.
	 */
	@Override
	public int hashCode() {
		return java.util.Objects.hash(ediClaimKey, attachmentId, reportTypeCd, reportTypeDesc, traceNumber, medicalRecordNumber);
	}
}
