/*
 * Repository for Ereposdata that also reads related EDI tables. It finds data by claim key, joins
 * claim, supplemental info and entity name rows into report codes, and pulls trace numbers with
 * 'EA' reference values for an attachment into projections.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.ars.model.Trn02AndMedRecNum;
import gov.va.med.ars.util.IEreposDataOnly;
import gov.va.med.domain.ars.Ereposdata;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EreposdataRepository extends JpaRepository<Ereposdata, Long> {

    /**
     * Single-result match on claimKey. It gives null when absent and throws when the key repeats.
     */
    @Query("select p from aereposdata p where p.claimKey = :claimKey")
    Ereposdata getByClaimKey(@Param("claimKey") final String claimKey);

    /**
     * Joins claim to supplemental info on claimKey. It joins claim to entity name on both
     * fileNumber and st02txnCtlNbr, restricted to loopId '2010BA'. Each matching
     * supplemental/entity pair yields one projection row with aliases claimkey1 and report.
     */
    @Query(
        "select claim.claimKey as claimkey1, supl.pwk01rptTypeCd as report from eClaim claim, eClaimSuplInfo supl, eEntityName entity_name "
            + " where claim.claimKey = supl.claim.claimKey "
            + " and claim.fileNumber = entity_name.claim.fileNumber "
            + "and claim.st02txnCtlNbr = entity_name.claim.st02txnCtlNbr "
            + " and entity_name.loopId = '2010BA' "
            + "and claim.claimKey = :ediClaimKey ")
    public List<IEreposDataOnly> findClaimByClaimKey(@Param("ediClaimKey") String ediClaimKey);

    /**
     * Joins trace numbers to reference identifications on attachmentId, keeping only ref01 'EA'.
     * An attachment lacking either side returns an empty list, and multiple rows on each side
     * multiply.
     */
    @Query(
        "SELECT tn.trn02 as trn02, rid.ref02 as medicalrecordnumber FROM atracenumber tn, areferenceidentification rid WHERE "
            + "tn.attachmentId = rid.attachmentId AND rid.ref01 = 'EA' AND tn.attachmentId = :attachmentId")
    public List<Trn02AndMedRecNum> findArsInfoByAttachmentId(@Param("attachmentId") int attachmentId);

    /**
     * Applies the same 'EA' filter without the trace-number join. It still returns reference
     * values when the attachment has no trace number, but selects only the medicalrecordnumber
     * alias.
     */
    @Query(
        "SELECT rid.ref02 as medicalrecordnumber FROM  areferenceidentification rid WHERE  rid.ref01 = 'EA' AND rid.attachmentId = :attachmentId")
    public List<Trn02AndMedRecNum> findArsRefInfoByAttachmentId(@Param("attachmentId") int attachmentId);
}
