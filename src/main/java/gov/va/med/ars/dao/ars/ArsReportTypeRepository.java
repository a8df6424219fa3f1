/*
 * Plain CRUD repository for Arsreporttype, keyed by a String id.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Arsreporttype;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ArsReportTypeRepository extends JpaRepository<Arsreporttype, String> {

}
