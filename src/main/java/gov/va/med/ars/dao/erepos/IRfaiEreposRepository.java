/*
 * Reads erepos claim data by claimKey: whole Claim rows, the receiver id alone, report code and
 * receiver pairs, a claim with its supplemental infos, and the supplemental rows for a Claim. It
 * also returns the entity names and additional ids for the claim's transaction set. Entity rows
 * are tied to a claim by matching fileNumber and st02txnCtlNbr against the entity's transaction
 * set id, not through a direct claim reference.
 */
package gov.va.med.ars.dao.erepos;

import gov.va.med.ars.model.ReportCodeAndRecId;
import gov.va.med.domain.ereposModel.Claim;
import gov.va.med.domain.ereposModel.ClaimSuplInfo;
import gov.va.med.domain.ereposModel.EntityAdtlId;
import gov.va.med.domain.ereposModel.EntityName;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IRfaiEreposRepository extends JpaRepository<Claim, String> {

	@Query(value="select c from eClaim c where c.claimKey = :claimIndex")
	List<Claim> getEreposClaimInformation(@Param("claimIndex") String claimIndex );

	/**
	 * Single-value return, so no matching claim gives null and several matches raise an error.
	 */
	@Query(value="select clm.receiverId from eClaim clm where clm.claimKey = :claimKey")
	String getReceiverIdByClaimKey(@Param("claimKey") String claimKey);

	/**
	 * The reportcode and receiverid aliases feed the ReportCodeAndRecId projection. The join
	 * yields one pair per supplemental row, so a claim with no supplemental rows gives an empty
	 * list.
	 */
	@Query(value="select supl.pwk01rptTypeCd as reportcode, claim.receiverId as receiverid from eClaim claim, eClaimSuplInfo supl where claim.claimKey = supl.claim.claimKey and claim.claimKey = :claimKey")
	List<ReportCodeAndRecId> findReportCodeAndRecIdByClaimKey(@Param("claimKey") String claimKey);
	
	/**
	 * The inner JOIN FETCH drops claims that have no supplemental rows.
	 */
	@Query(value="select c from eClaim c JOIN FETCH c.claimSuplInfos supl where c.claimKey = :claimKey")
	List<Claim> getEreposClaimInfo(@Param("claimKey") String claimKey);

	@Query(value="select c from eClaim c  where c.claimKey = :claimKey")
	List<Claim> getEreposClaimRows(@Param("claimKey") String claimKey);
	
	@Query(value="select supl from eClaimSuplInfo supl where supl.claim = :claim")
	List<ClaimSuplInfo> getEreposClaimSup(@Param("claim") Claim claim);
	
	/**
	 * Matches on file number and transaction control number, so every entity name in that
	 * transaction set is returned.
	 */
	@Query(value="select en from eEntityName en, eClaim c where c.claimKey = :claimIndex and c.fileNumber = en.txnSet.id.fileNumber and c.st02txnCtlNbr = en.txnSet.id.st02txnCtlNbr")
	List<EntityName> getEntityNamesFromClaimKey(@Param("claimIndex") String claimIndex);
	
	@Query(value="select ea from eEntityAdtlId ea, eClaim c where c.claimKey = :claimIndex and c.fileNumber = ea.txnSet.id.fileNumber and c.st02txnCtlNbr = ea.txnSet.id.st02txnCtlNbr")
	List<EntityAdtlId> getEntityAdtlIdsFromClaimKey(@Param("claimIndex") String claimIndex);

}
