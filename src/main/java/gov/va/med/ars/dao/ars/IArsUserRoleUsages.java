/*
 * Repository for ArsUserRoleUsages keyed by the composite ArsUserRoleUsagesId.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsUserRoleUsages;
import gov.va.med.domain.ars.ArsUserRoleUsagesId;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IArsUserRoleUsages extends JpaRepository<ArsUserRoleUsages, ArsUserRoleUsagesId> {

    /**
     * Save and delete are redeclared with their inherited signatures, so they behave exactly as
     * the JpaRepository versions.
     */
    @Override
    public ArsUserRoleUsages save(ArsUserRoleUsages arsUserRoleUsages);

    @Override
    public void delete(ArsUserRoleUsages arsUserRoleUsages);
}
