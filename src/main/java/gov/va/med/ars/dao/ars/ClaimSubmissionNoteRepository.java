package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimSubmissionNote;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Offers only the inherited CRUD methods, keyed by a Long id.
 */
@Repository
public interface ClaimSubmissionNoteRepository extends JpaRepository<ClaimSubmissionNote, Long> {}
