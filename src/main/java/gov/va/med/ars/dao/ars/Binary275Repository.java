/*
 * Plain CRUD repository for Binary275 rows, keyed by Long.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Binary275;

import org.springframework.data.jpa.repository.JpaRepository;

public interface Binary275Repository extends JpaRepository<Binary275, Long> {

}
