package gov.va.med.ars.dao.fpps;

import gov.va.med.domain.ewv.EwvClaims;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IEwvClaimRepository extends JpaRepository<EwvClaims, String> {

	/**
	 * Returns one claim or null; if more than one row shares the pdi, the lookup fails rather than
	 * picking one.
	 */
	@Query("SELECT p from fEwClaims p where p.pdi = :pdiNumber")
	public EwvClaims getEwvClaimByPdiNumber(@Param("pdiNumber") String pdiNumber);
	
	/**
	 * Finds the claim that owns the service line with this guid; JOIN FETCH loads all its service
	 * lines in the same query, the second join picks the claim.
	 */
	@Query("SELECT DISTINCT c from fEwClaims c JOIN FETCH c.ewvServiceLineses JOIN c.ewvServiceLineses s where s.guid = :guid")
	public EwvClaims getEwvClaimByServiceLine(@Param("guid") BigDecimal guid);

}
