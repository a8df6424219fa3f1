/*
 * Reads EwvClaims entities keyed by a String, looking claims up by pdi or by ediClaimKey.
 */
package gov.va.med.ars.dao.ewv;

import gov.va.med.domain.ewv.EwvClaims;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface IRfaiEwvRepository extends JpaRepository<EwvClaims, String> {

	/**
	 * Fetches the service lines in the same query. Because the join is inner, a claim without
	 * service lines gives null.
	 */
	@Query(value="select p from fEwClaims p JOIN FETCH p.ewvServiceLineses e where p.pdi = :pdiNumber")
	EwvClaims getEwvPdiInfo(@Param("pdiNumber") String pdiNumber);

	/**
	 * Returns 1 when at least one claim has the pdi and 0 otherwise.
	 */
	@Query(value="SELECT CASE WHEN COUNT(c) > 0 THEN 1 ELSE 0 END FROM fEwClaims c where c.pdi = :pdiNumber")
	int existsByPDI(@Param("pdiNumber") String pdiNumber);
	
	@Query(value="SELECT p from fEwClaims p where p.ediClaimKey = :ediClaimKey")
	EwvClaims getEwvByEdiClaimKey(@Param("ediClaimKey") String ediClaimKey);

	/**
	 * Unlike getEwvPdiInfo, loads the claim without fetching its service lines.
	 */
	EwvClaims findByPdi(@Param("pdiNumber") String pdiNumber);

}
