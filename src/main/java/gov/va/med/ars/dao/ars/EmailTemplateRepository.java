/*
 * CRUD repository for EmailTemplate that adds lookups by numeric id and by template type text.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.EmailTemplate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EmailTemplateRepository extends JpaRepository<EmailTemplate, Long> {

    public EmailTemplate findOne(long emailTempldateTypeId);

    /**
     * Single-result query on emailTemplateType. It gives null when no template has the type and
     * throws when several do.
     */
    @Query("select a from aemailTemplate a where a.emailTemplateType = :type")
    EmailTemplate getEmailTemplateByType(@Param("type") String type);

}
