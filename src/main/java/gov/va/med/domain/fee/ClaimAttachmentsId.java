/*
 * Embeddable composite key of four columns: claim key, attachment id, report type code and
 * description. Equality and hashing cover all four. The persistence context therefore treats two
 * rows as the same attachment only when every field matches, the description included.
 */
package gov.va.med.domain.fee;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The key of a matched attachment: the claim, the attached document and its report type.
 */
@Embeddable
public class ClaimAttachmentsId implements Serializable {

	/**
	 * Fixed serial version. JPA requires composite key classes to be Serializable.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "edi_claim_key")
	private String ediClaimKey;

	@Column(name = "attachment_id")
	private BigDecimal attachmentId;

	@Column(name = "report_type_cd")
	private String reportTypeCd;

	/**
	 * The field name and the column name differ: JPQL uses reportTypeDesc, while native SQL uses
	 * report_description.
	 */
	@Column(name = "report_description")
	private String reportTypeDesc;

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

	/**
	 * Objects.equals makes two null fields match. The instanceof check also rejects null.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ClaimAttachmentsId)) {
			return false;
		}
		ClaimAttachmentsId that = (ClaimAttachmentsId) other;
		return java.util.Objects.equals(ediClaimKey, that.ediClaimKey)
				&& java.util.Objects.equals(attachmentId, that.attachmentId)
				&& java.util.Objects.equals(reportTypeCd, that.reportTypeCd)
				&& java.util.Objects.equals(reportTypeDesc, that.reportTypeDesc);
	}

	/**
	 * Hashes the same four fields that equals compares, so equal keys always hash alike.
	 */
	@Override
	public int hashCode() {
		return java.util.Objects.hash(ediClaimKey, attachmentId, reportTypeCd, reportTypeDesc);
	}
}
