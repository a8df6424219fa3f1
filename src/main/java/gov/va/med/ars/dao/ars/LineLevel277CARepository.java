/*
 * Exposes the inherited Spring Data JPA CRUD and paging operations for LineLevelRecordsDetail
 * entities keyed by Long, with no queries of its own.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.LineLevelRecordsDetail;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LineLevel277CARepository extends JpaRepository<LineLevelRecordsDetail, Long> {

}
