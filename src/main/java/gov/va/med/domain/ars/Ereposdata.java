/*
 * Maps EREPOSDATA rows to an id and a claim key string, under the JPQL name aereposdata. The id
 * has no generator, so callers must set it before persisting.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The erepos claim key of an attachment matched to a claim.
 */
@Entity(name = "aereposdata")
@Table(name = "EREPOSDATA", schema = "ARS_OWNER")
public class Ereposdata {

	@Id
	@Column(name = "id")
	private Long id;

	@Column(name = "claim_key")
	private String claimKey;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getClaimKey() {
		return this.claimKey;
	}

	public void setClaimKey(String claimKey) {
		this.claimKey = claimKey;
	}
}
