/*
 * Exposes the inherited Spring Data JPA CRUD operations for EwvClaimsAttachment entities keyed by
 * Long, with no added queries.
 */
package gov.va.med.ars.dao.ewv;

import gov.va.med.domain.ewv.EwvClaimsAttachment;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IEwvClaimAttachmentRepository extends JpaRepository<EwvClaimsAttachment, Long>{
}
