/*
 * CRUD repository for ArsRole that finds a role by name regardless of letter case.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsRole;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IArsRole extends JpaRepository<ArsRole, Long> {

    /**
     * It returns null when no role name matches, and throws if several differ only by case.
     */
    public ArsRole findByRoleNameIgnoreCase(String roleName);

}
