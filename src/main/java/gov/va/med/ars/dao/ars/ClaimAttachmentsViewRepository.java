/*
 * Exposes ClaimattachmentsView through CrudRepository plus JpaSpecificationExecutor. Callers can
 * then run dynamic filtered, sorted or paged queries built from Specification objects.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimattachmentsView;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;

public interface ClaimAttachmentsViewRepository extends CrudRepository<ClaimattachmentsView, Long>,
                                                JpaSpecificationExecutor<ClaimattachmentsView> {


}
