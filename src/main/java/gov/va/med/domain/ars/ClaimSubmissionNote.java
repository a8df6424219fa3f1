/*
 * Maps ARS_OWNER.CLAIM_SUBMISSION_NOTE as a JPA entity; only its key column is mapped.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A note kept with a claim submission.
 */
@Entity
@Table(name = "CLAIM_SUBMISSION_NOTE", schema = "ARS_OWNER")
public class ClaimSubmissionNote {

	/**
	 * The id has no generator and must be set before persisting.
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
