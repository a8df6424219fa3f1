/*
 * Looks up the ReferenceIdentification row tied to an attachment id.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ReferenceIdentification;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ReferenceIdentificationRepository extends JpaRepository<ReferenceIdentification, Long> {
	
	/**
	 * Matches only rows whose ref01 is 'EA'. Because the return type is a single entity, no match
	 * gives null and more than one match raises an error.
	 */
	@Query(value = "select p from areferenceidentification p where p.attachmentId = :attachmentId and p.ref01 = 'EA'")
	ReferenceIdentification getByAttachmentId(@Param("attachmentId") Integer attachmentId);

}
