/*
 * Repository for Entityname whose one custom native query pairs a patient identifier with a
 * provider NPI for an attachment.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.ars.model.PatientIdProvNpi;
import gov.va.med.domain.ars.Entityname;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EntityNameRepository extends JpaRepository<Entityname, Long> {

    /**
     * A native self-join on ARS_OWNER.entityname. Within one attachment_id, it pairs the row with
     * nm101 'QC' (its nm109 becomes patientid) and the row with nm101 '1P' (its nm109 becomes
     * providernpi). An attachment with two rows of each kind yields all four combinations.
     */
    @Query(
        nativeQuery = true,
        value = "select en1.nm109 as patientid, en2.nm109 as providernpi from "
            + "ARS_OWNER.entityname en1 join ARS_OWNER.entityname en2 on en1.attachment_id = en2.attachment_id where en1.nm101 = 'QC' and en2.nm101 = '1P' "
            + "and en1.attachment_id = :attachmentId")
    public List<PatientIdProvNpi> getPatientIdProviderNpi(@Param("attachmentId") String attachmentId);

}
