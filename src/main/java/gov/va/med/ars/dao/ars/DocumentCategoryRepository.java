/*
 * Plain CRUD repository for DocumentCategory, keyed by Long, with no custom queries.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.DocumentCategory;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DocumentCategoryRepository extends JpaRepository<DocumentCategory, Long> {

}
