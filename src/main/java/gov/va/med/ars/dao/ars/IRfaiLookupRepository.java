/*
 * Exposes ClaimSubmission through CrudRepository and JpaSpecificationExecutor so callers can run
 * dynamic Specification filters.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmission;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;

public interface IRfaiLookupRepository extends CrudRepository<ClaimSubmission, Long>,
                                       JpaSpecificationExecutor<ClaimSubmission> {


}
