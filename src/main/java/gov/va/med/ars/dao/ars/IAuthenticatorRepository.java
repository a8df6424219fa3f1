/*
 * Repository for SsoAuthentication records, keyed by String, that finds the records stored under
 * an SSO token's guid.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.SsoAuthentication;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IAuthenticatorRepository extends JpaRepository<SsoAuthentication, String> {

    /**
     * Returns every record whose guid equals the token, or an empty list when none match.
     */
    public List<SsoAuthentication> findByguid(String ssoToken);
}
