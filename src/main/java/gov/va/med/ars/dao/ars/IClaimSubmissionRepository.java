/*
 * Repository for ClaimSubmission that adds a list lookup by submissionid.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IClaimSubmissionRepository extends JpaRepository<ClaimSubmission, Long> {

    /**
     * Returns a list, so zero or several matches on submissionid never throw.
     */
    public List<ClaimSubmission> findClaimSubmissionBysubmissionid(BigInteger submissionId);

}
