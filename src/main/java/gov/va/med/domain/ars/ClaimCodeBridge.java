/*
 * Holds one code row: a key the database assigns, the embedded ClaimCodeBridgeId with the
 * submission, line and code columns, and a read-only link back to the owning ClaimSubmission.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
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

	/**
	 * IDENTITY means the database fills this on insert, so it stays null on a new object until the
	 * insert is flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "claim_code_bridge_id")
	private Long claimCodeBridgeId;

	@Embedded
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

	public Long getClaimCodeBridgeId() {
		return this.claimCodeBridgeId;
	}

	public void setClaimCodeBridgeId(Long claimCodeBridgeId) {
		this.claimCodeBridgeId = claimCodeBridgeId;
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
