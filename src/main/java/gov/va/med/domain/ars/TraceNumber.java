/*
 * Maps one trace-number row as a JPA entity named atracenumber, so JPQL queries must use that
 * name, not the class name. Rows are keyed by id alone. attachmentId and attachmentIdLx are plain
 * columns with no mapped relationship, so any join to an attachment is written in a query.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A trace number (TRN) of a 275 attachment: TRN01 1 for its own trace, 2 for the 277 it answers.
 */
@Entity(name = "atracenumber")
@Table(name = "TRACENUMBER", schema = "ARS_OWNER")
public class TraceNumber {

	@Id
	@Column(name = "id")
	private Long id;

	@Column(name = "attachment_id")
	private Integer attachmentId;

	@Column(name = "attachment_id_lx")
	private String attachmentIdLx;

	/**
	 * Stored as text, so comparisons against it must use string values such as "1", not numbers.
	 */
	@Column(name = "trn01")
	private String trn01;

	@Column(name = "trn02")
	private String trn02;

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

	public String getAttachmentIdLx() {
		return this.attachmentIdLx;
	}

	public void setAttachmentIdLx(String attachmentIdLx) {
		this.attachmentIdLx = attachmentIdLx;
	}

	public String getTrn01() {
		return this.trn01;
	}

	public void setTrn01(String trn01) {
		this.trn01 = trn01;
	}

	public String getTrn02() {
		return this.trn02;
	}

	public void setTrn02(String trn02) {
		this.trn02 = trn02;
	}
}
