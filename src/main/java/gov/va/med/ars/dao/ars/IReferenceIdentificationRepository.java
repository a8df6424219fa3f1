/*
 * Reads the reference segments of attachments through Spring Data on the ARS unit; the one custom
 * query returns the ref02 value of an attachment's EJ row.
 */
package gov.va.med.ars.dao.ars;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import gov.va.med.domain.ars.ReferenceIdentification;

@Repository
public interface IReferenceIdentificationRepository extends JpaRepository<ReferenceIdentification, Long> {

	/**
	 * The patient control number (REF01 EJ) of a 275 attachment.
	 */
	@Query("select p.ref02 from areferenceidentification p where p.attachmentId = :attachmentId and p.ref01 = 'EJ'")
	String getPatientCtrlNoByAttachId(@Param("attachmentId") Integer attachmentId);
}
