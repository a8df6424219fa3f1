/*
 * Maps one matched-attachment row to an entity whose whole identity, and only data, is the
 * embedded four-column key.
 */
package gov.va.med.domain.fee;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A 275 attachment matched to an FPPS claim.
 */
@Entity
@Table(name = "CLAIM_ATTACHMENT", schema = "FPPS")
public class ClaimAttachments {

	@EmbeddedId
	private ClaimAttachmentsId id;

	/**
	 * No-argument constructor that JPA needs in order to instantiate rows.
	 */
	public ClaimAttachments() {
	}

	public ClaimAttachments(ClaimAttachmentsId id) {
		this.id = id;
	}

	public ClaimAttachmentsId getId() {
		return this.id;
	}

	public void setId(ClaimAttachmentsId id) {
		this.id = id;
	}
}
