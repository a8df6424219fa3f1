/*
 * Exposes the inherited Spring Data JPA CRUD operations for OauthClientAuthorities entities keyed
 * by Long, adding no queries.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.OauthClientAuthorities;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OauthClientAuthoritiesRepository extends JpaRepository<OauthClientAuthorities, Long> {

}
