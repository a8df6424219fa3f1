/*
 * Plain CRUD repository for LoincTypeLookup, keyed by Long.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.LoincTypeLookup;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ILoincTypeLookupRespository extends JpaRepository<LoincTypeLookup, Long> {

}
