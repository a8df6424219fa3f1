/*
 * Reads attachment details for an external claim id by joining the attachments view with report
 * types.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.ars.util.IPdiRelatedInfo;
import gov.va.med.domain.ars.ClaimattachmentsView;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IPdiRelatedInfoRepository extends JpaRepository<ClaimattachmentsView, Long> {

    /**
     * The inner join drops attachments whose reportCode has no matching aarsreporttype code. Each
     * row maps by alias onto IPdiRelatedInfo, with the definition becoming reportCodeDescription.
     */
    @Query(
        "select cv.attachmentPath as attachmentPath, cv.attachIdLx as attachmentId, cv.reportCode as reportCode,  "
            + "rt.definition as reportCodeDescription from aclaimAttachmentsView cv inner join aarsreporttype rt on "
            + "cv.reportCode = rt.code where cv.externalClaimId = :pdiNumber")
    List<IPdiRelatedInfo> getPdiDetails(@Param("pdiNumber") String pdiNumber); 

}
