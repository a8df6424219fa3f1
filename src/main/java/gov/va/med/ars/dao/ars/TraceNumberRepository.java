/*
 * Fetches the TraceNumber row recorded for an attachment id.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.TraceNumber;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TraceNumberRepository extends JpaRepository<TraceNumber, Long> {
	
	/**
	 * Returns null when no row has the id and fails when several do, since the return type is one
	 * entity.
	 */
	@Query(value = "select p from atracenumber p where p.attachmentId = :attachmentId")
	TraceNumber getByAttachmentId(@Param("attachmentId") Integer attachmentId);

}
