/*
 * Finds ClaimSubmission entities keyed by BigInteger through derived list lookups on
 * trn02claimIndex, submissionid, hl4nm109ptid and hl3nm109prvnpi. One more query loads a single
 * submission together with its code bridges and contact.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface RfaiLookupRepository extends JpaRepository<ClaimSubmission, BigInteger> {
	List<ClaimSubmission> findBytrn02claimIndex(BigInteger claimIndex);

	List<ClaimSubmission> findBysubmissionid(BigInteger trn03ReferenceId);

	List<ClaimSubmission>  findByhl4nm109ptid(String patientId);

	List<ClaimSubmission> findByhl3nm109prvnpi(String prvnpi);

	/**
	 * Both JOIN FETCHes are inner joins, so a submission lacking code bridges or a contact comes
	 * back as null.
	 */
	@Query(value="select p from aclaimSubmission p JOIN FETCH p.claimCodeBridges JOIN FETCH p.claimContact t where p.submissionid = :submissionId")
	ClaimSubmission getClaimSubInfo(@Param("submissionId") BigInteger submissionid);

}
