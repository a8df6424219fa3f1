/*
 * Maps ARS_OWNER.ATTACHMENTS as a JPA entity whose only mapped column is its key.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A received 275 attachment; the claim attachments and reports views read its columns.
 */
@Entity
@Table(name = "ATTACHMENTS", schema = "ARS_OWNER")
public class Attachments {

	/**
	 * There is no generator here, so the id must be set before persisting.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
