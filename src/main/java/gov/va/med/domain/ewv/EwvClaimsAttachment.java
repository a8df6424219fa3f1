/*
 * Maps one row of the matched-attachment table to an entity whose whole identity, and only data,
 * is the embedded composite key object.
 */
package gov.va.med.domain.ewv;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A 275 attachment matched to an electronic claim.
 */
@Entity
@Table(name = "EWV_CLAIMS_ATTACHMENT", schema = "EWV")
public class EwvClaimsAttachment {

	/**
	 * JPA builds and compares identity through this key object, so it must be set before the
	 * entity is persisted.
	 */
	@EmbeddedId
	private EwvClaimsAttachmentId id;

	public EwvClaimsAttachment() {
	}

	public EwvClaimsAttachment(EwvClaimsAttachmentId id) {
		this.id = id;
	}

	public EwvClaimsAttachmentId getId() {
		return this.id;
	}

	public void setId(EwvClaimsAttachmentId id) {
		this.id = id;
	}
}
