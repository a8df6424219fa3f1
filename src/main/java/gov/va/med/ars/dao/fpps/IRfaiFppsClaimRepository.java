/*
 * Claim repository whose two JPQL lookups by claimIndex load related data in the same query.
 */
package gov.va.med.ars.dao.fpps;

import gov.va.med.domain.fee.Claim;

import java.math.BigInteger;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IRfaiFppsClaimRepository extends JpaRepository<Claim, Long>{
	
	/**
	 * Because these are inner JOIN FETCHes, a claim with no provider info, person info or claim
	 * procedure row comes back null.
	 */
	@Query("select c from fClaim c JOIN FETCH c.providerInfos p JOIN FETCH c.personInfos pe JOIN FETCH c.claimProcedures cp where c.claimIndex = :claimIndex")
	public Claim getClaimInformation(@Param("claimIndex") BigInteger claimIndex);
	
	/**
	 * Loads personInfos and vaFacility with the claim, and a claim missing either gives null.
	 */
	@Query("select cl from fClaim cl JOIN FETCH cl.personInfos pe JOIN FETCH cl.vaFacility vaf where cl.claimIndex = :claimIndex")
	public Claim getClaimWithVaFacilityAndPersonInfo(@Param("claimIndex") BigInteger claimIndex);
	
}
