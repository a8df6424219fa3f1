/*
 * Spring Data JPA repository for Transactions keyed by Long, adding a derived lookup by
 * attachmentIdLx to the inherited CRUD operations.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.Transactions;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TransactionsRepository extends JpaRepository<Transactions, Long>{
	Transactions findByattachmentIdLx(String idLX);
}
