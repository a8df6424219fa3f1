package gov.va.med.domain.ars;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A status code with its LOINC code and modifiers requested for a claim or one of its service lines.
 */
@Entity
@Table(name = "CLAIM_CODE_BRIDGE", schema = "ARS_OWNER")
public class ClaimCodeBridge {

	@EmbeddedId
	private ClaimCodeBridgeId id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "submissionid", insertable = false, updatable = false)
	@JsonIgnore
	private ClaimSubmission claimSubmission;

	public ClaimCodeBridge() {
	}

	public ClaimCodeBridge(ClaimCodeBridgeId id) {
		this.id = id;
	}

	public ClaimCodeBridgeId getId() {
		return this.id;
	}

	public void setId(ClaimCodeBridgeId id) {
		this.id = id;
	}

	public ClaimSubmission getClaimSubmission() {
		return this.claimSubmission;
	}

	public void setClaimSubmission(ClaimSubmission claimSubmission) {
		this.claimSubmission = claimSubmission;
	}
}
