/*
 * Spring Data JPA repository for EwvReferences keyed by a BigDecimal id. Each findBy method is a
 * derived query that matches the named fields by equality, joined with AND, and archive is
 * compared as a String.
 */
package gov.va.med.ars.dao.fpps;

import gov.va.med.domain.ewv.EwvReferences;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IEwvPdfReferenceRepository extends JpaRepository<EwvReferences, BigDecimal>{

	public List<EwvReferences> findAll();

	/**
	 * Returns a lazy JPA reference, so a missing id only surfaces when the entity is first read.
	 */
	public EwvReferences getOne(BigDecimal id);

	public List<EwvReferences> findByReferenceName(String referenceName);

	public List<EwvReferences> findByReferenceNameAndArchive(String referenceName, String archive);

	public List<EwvReferences> findByReferenceFileName(String referenceFileName);

	public List<EwvReferences> findByReferenceFileNameAndArchive(String referenceFileName, String archive);
	
	public List<EwvReferences> findByReferenceNameAndReferenceFileName(String referenceName, String referenceFileName);

	public List<EwvReferences> findByReferenceNameAndReferenceFileNameAndArchive(String referenceName,
			String referenceFileName, String archive);

	public List<EwvReferences> findByArchive(String archive);
	/**
	 * Writes the entity and flushes it at once.
	 */
	public EwvReferences saveAndFlush(EwvReferences config);
}
