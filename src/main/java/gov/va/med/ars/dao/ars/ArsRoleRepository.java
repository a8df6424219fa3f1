/*
 * CRUD repository for ArsRole that adds a lookup by role name.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsRole;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ArsRoleRepository extends JpaRepository<ArsRole, Long> {

    /**
     * Derived query on an exact roleName value. It returns null when no role matches.
     */
    public ArsRole findOneByRoleName(String roleName);

}
