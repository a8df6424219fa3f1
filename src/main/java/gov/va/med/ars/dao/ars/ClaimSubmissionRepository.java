/*
 * Repository for ClaimSubmission keyed by BigInteger. It loads a submission alone or together with
 * its service lines, rewrites status and response due date in one statement, and lists the
 * statuses of all submissions tied to one claim index.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;
import java.sql.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ClaimSubmissionRepository extends JpaRepository<ClaimSubmission, BigInteger> {

    /**
     * Looks up a submission by its BigInteger key and returns null when absent.
     */
    @Override
    ClaimSubmission findOne(BigInteger submissionId);

    /**
     * JOIN FETCH loads claimSvcLineses in the same query. As an inner join, it returns null for a
     * submission that has no service lines.
     */
    @Query("select p from aclaimSubmission p JOIN FETCH p.claimSvcLineses e where p.submissionid = :submissionId")
    ClaimSubmission getClaimSubInfo(@Param("submissionId") BigInteger submissionId);

    /**
     * A bulk update that overwrites both columns together for one submissionid. Passing a null due
     * date clears it, and loaded entities are not refreshed.
     */
    @Transactional
    @Modifying
    @Query(
        "update aclaimSubmission c set c.submissionStatus = :submissionStatus, c.dtp203responseduedate = :responseDueDate where c.submissionid = :submissionId")
    public void updateSubmissionStatus(@Param("submissionId") BigInteger submissionId,
                                       @Param("submissionStatus") String submissionStatus,
                                       @Param("responseDueDate") Date responseDueDate);

    /**
     * Returns only the status strings of every submission whose trn02claimIndex equals claimId.
     * The list is empty when there are none.
     */
    @Query("select p.submissionStatus from aclaimSubmission p where p.trn02claimIndex = :claimId")
    public List<String> getClaimSubmissions(@Param("claimId") BigInteger claimId);

}
