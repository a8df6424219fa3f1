/*
 * Gives Spring Data JPA access to Transactions rows keyed by Long. It adds a derived lookup by
 * attachmentIdLx and a bulk status update over a list of attachment ids.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Transactions;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ITransactionsRepository extends JpaRepository<Transactions, Long>{
	Transactions findByattachmentIdLx(String idLX);
	
	/**
	 * Runs as one bulk JPQL update in its own transaction and returns the number of rows changed.
	 * Entities already loaded in the persistence context keep their old status.
	 */
	@Modifying
	@Transactional
	@Query("update atransactions t SET t.status = :status where t.attachmentIdLx in :archiveAttachments")
	Integer archiveAttachments(@Param("archiveAttachments") List<String> attachmentIds,@Param("status") String reptnotapprovedstatus);
}
