/*
 * Reads ClaimSuplInfo rows from the erepos model through one claim-keyed query.
 */
package gov.va.med.ars.dao.erepos;

import gov.va.med.domain.ereposModel.ClaimSuplInfo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface IRfaiEreposClaimSuplRepository extends JpaRepository<ClaimSuplInfo, String>{

	/**
	 * Loads supplemental rows with their claim fetched, keeping them only when an eEntityName row
	 * with loopId '2010BA' shares the claimKey. Several such name rows repeat a supplemental row
	 * in the list.
	 */
	@Query(value = "select p from eClaimSuplInfo p JOIN FETCH p.claim c, eEntityName e where e.claim.claimKey = p.claim.claimKey and e.loopId='2010BA' and p.claim.claimKey= :claimKey")
	List<ClaimSuplInfo> getClaimSupplyInfoRptType(@Param("claimKey") String gsClTrackingNum);

}
