/*
 * Repository over the same ClaimAttachments entity but keyed by the composite ClaimAttachmentsId,
 * with only inherited CRUD methods.
 */
package gov.va.med.ars.dao.fpps;

import gov.va.med.domain.fee.ClaimAttachments;
import gov.va.med.domain.fee.ClaimAttachmentsId;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IRfaiFppsClaimAttachmentsRepository extends JpaRepository<ClaimAttachments, ClaimAttachmentsId> {

}
