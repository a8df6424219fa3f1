/*
 * Repository for TraceNumber that finds trace numbers either by numeric attachmentId or by the
 * attachmentIdLx text.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.TraceNumber;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ITraceNumberRepository extends JpaRepository<TraceNumber, Long> {

  /**
   * Returns all trace numbers for the attachment, or an empty list when none exist.
   */
  @Query("SELECT tn FROM atracenumber tn where tn.attachmentId = :attachmentId")
  List<TraceNumber> findByAttachmentId(@Param("attachmentId") Integer attachmentId);

  /**
   * Single-result query that gives null when absent and throws if several rows share the
   * attachmentIdLx.
   */
  @Query("SELECT tn FROM atracenumber tn where tn.attachmentIdLx = :attachmentIdLx")
  TraceNumber findByAttachmentIdLx(@Param("attachmentIdLx") String attachmentIdLx);

}
