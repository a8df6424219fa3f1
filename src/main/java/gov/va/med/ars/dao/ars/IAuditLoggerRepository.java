package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Arsauditlog;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Repository class to save the Auditlog into DB.
 */
@Repository
public interface IAuditLoggerRepository extends JpaRepository<Arsauditlog, Long> {}
