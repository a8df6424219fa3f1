/*
 * Spring Data JPA repository for ClaimAttachments keyed by a String id, offering only inherited
 * CRUD methods.
 */
package gov.va.med.ars.dao.fpps;

import gov.va.med.domain.fee.ClaimAttachments;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IFppsClaimAttachmentsRepository extends JpaRepository<ClaimAttachments, String>{

}
