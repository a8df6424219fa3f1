/*
 * Plain CRUD repository for Attachments, keyed by Long.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Attachments;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AttachmentsRepository extends JpaRepository<Attachments, Long> {}
