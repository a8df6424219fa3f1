/*
 * CRUD repository for ClaimSvcLines that adds a lookup of all lines belonging to one submission.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmission;
import gov.va.med.domain.ars.ClaimSvcLines;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ClaimSvcLinesRepository extends JpaRepository<ClaimSvcLines, Long> {

    /**
     * Derived query on the claimSubmission relation. It returns an empty list when the submission
     * has no lines.
     */
    List<ClaimSvcLines> findAllByclaimSubmission(ClaimSubmission claimSubmission);
	
}
