/*
 * Plain CRUD repository for ClaimCodeBridge, keyed by Long, with no added queries.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimCodeBridge;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IClaimCodeBridgeRepository extends JpaRepository<ClaimCodeBridge, Long> {

}
