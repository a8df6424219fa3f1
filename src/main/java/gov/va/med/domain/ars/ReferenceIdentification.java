/*
 * Maps REFERENCEIDENTIFICATION rows, each holding ref01 and ref02 strings tied to an attachment by
 * number, under the JPQL name areferenceidentification.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A reference (REF) of a 275 attachment, such as its medical record (EA) or patient control (EJ) number.
 */
@Entity(name = "areferenceidentification")
@Table(name = "REFERENCEIDENTIFICATION", schema = "ARS_OWNER")
public class ReferenceIdentification {

	/**
	 * There is no generator, so the id must be set before persisting.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	/**
	 * A plain Integer column rather than a mapped relation, so joining to the attachment is left
	 * to queries; it is null when the column is empty.
	 */
	@Column(name = "attachment_id")
	private Integer attachmentId;

	@Column(name = "ref01")
	private String ref01;

	@Column(name = "ref02")
	private String ref02;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getRef01() {
		return this.ref01;
	}

	public void setRef01(String ref01) {
		this.ref01 = ref01;
	}

	public String getRef02() {
		return this.ref02;
	}

	public void setRef02(String ref02) {
		this.ref02 = ref02;
	}
}
