/*
 * CRUD repository for ArsUserRoleUsages, whose identity is the composite key class
 * ArsUserRoleUsagesId.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsUserRoleUsages;
import gov.va.med.domain.ars.ArsUserRoleUsagesId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ArsUserRoleUsagesRepository extends JpaRepository<ArsUserRoleUsages, ArsUserRoleUsagesId> {}
