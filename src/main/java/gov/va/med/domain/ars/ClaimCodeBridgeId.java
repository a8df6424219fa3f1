/*
 * Groups the six columns of a requested code into one embeddable value whose equality covers all
 * six, so two rows with the same submission, line and codes compare equal.
 */
package gov.va.med.domain.ars;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * A requested code: the submission, the service line (none for the claim level) and the codes.
 */
@Embeddable
public class ClaimCodeBridgeId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger is the same type as ClaimSubmission's generated key, so that key can be copied
	 * here unchanged once the submission has been inserted.
	 */
	@Column(name = "submissionid")
	private BigInteger submissionid;

	@Column(name = "submissionsvclineid")
	private Long submissionsvclineid;

	@Column(name = "hccs_id")
	private Long hccsId;

	@Column(name = "loinc_id")
	private Long loincId;

	@Column(name = "loinc_mod1_id")
	private Long loincMod1Id;

	@Column(name = "loinc_mod2_id")
	private Long loincMod2Id;

	public BigInteger getSubmissionid() {
		return this.submissionid;
	}

	public void setSubmissionid(BigInteger submissionid) {
		this.submissionid = submissionid;
	}

	public Long getSubmissionsvclineid() {
		return this.submissionsvclineid;
	}

	public void setSubmissionsvclineid(Long submissionsvclineid) {
		this.submissionsvclineid = submissionsvclineid;
	}

	public Long getHccsId() {
		return this.hccsId;
	}

	public void setHccsId(Long hccsId) {
		this.hccsId = hccsId;
	}

	public Long getLoincId() {
		return this.loincId;
	}

	public void setLoincId(Long loincId) {
		this.loincId = loincId;
	}

	public Long getLoincMod1Id() {
		return this.loincMod1Id;
	}

	public void setLoincMod1Id(Long loincMod1Id) {
		this.loincMod1Id = loincMod1Id;
	}

	public Long getLoincMod2Id() {
		return this.loincMod2Id;
	}

	public void setLoincMod2Id(Long loincMod2Id) {
		this.loincMod2Id = loincMod2Id;
	}

	/**
	 * Compares all six fields with Objects.equals, so null matches null. For example, two
	 * claim-level codes that both have a null submissionsvclineid and the same other values are
	 * equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ClaimCodeBridgeId)) {
			return false;
		}
		ClaimCodeBridgeId that = (ClaimCodeBridgeId) other;
		return java.util.Objects.equals(submissionid, that.submissionid)
				&& java.util.Objects.equals(submissionsvclineid, that.submissionsvclineid)
				&& java.util.Objects.equals(hccsId, that.hccsId)
				&& java.util.Objects.equals(loincId, that.loincId)
				&& java.util.Objects.equals(loincMod1Id, that.loincMod1Id)
				&& java.util.Objects.equals(loincMod2Id, that.loincMod2Id);
	}

	/**
	 * Hashes the same six fields that equals compares, so the two stay consistent. The fields are
	 * mutable, so an instance must not be changed while it sits in a hash set or serves as a map
	 * key.
	 */
	@Override
	public int hashCode() {
		return java.util.Objects.hash(submissionid, submissionsvclineid, hccsId, loincId, loincMod1Id, loincMod2Id);
	}
}
