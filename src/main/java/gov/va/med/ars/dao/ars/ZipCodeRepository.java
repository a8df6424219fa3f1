/*
 * Exposes the inherited Spring Data JPA CRUD operations for Zipcode entities keyed by Long.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Zipcode;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ZipCodeRepository extends JpaRepository<Zipcode, Long>{

}
