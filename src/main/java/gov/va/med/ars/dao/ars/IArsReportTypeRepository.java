/*
 * Repository for Arsreporttype that adds a case-insensitive lookup by code and a query returning
 * only a code's definition text.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Arsreporttype;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IArsReportTypeRepository extends JpaRepository<Arsreporttype, String> {

    /**
     * Derived query that compares code ignoring case. It returns null when nothing matches.
     */
    Arsreporttype findByCodeIgnoreCase(@Param("reportCode") String reportCode);

    /**
     * Exact, case-sensitive match on code that returns only the definition. It gives null for an
     * unknown code and throws if the code repeats.
     */
    @Query("SELECT rt.definition from aarsreporttype rt where rt.code = :reportCode")
    String getReportCodeDescriptionByReportCode(@Param("reportCode") String reportCode);

}
