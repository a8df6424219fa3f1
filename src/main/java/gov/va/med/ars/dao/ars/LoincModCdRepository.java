/*
 * Reads and maintains LoincModCd entities: lookups by id or modifier code, a list of every
 * stcloincCdMod value, a flag filter, and a native update that deactivates expired modifiers.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.LoincModCd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface LoincModCdRepository extends JpaRepository<LoincModCd, Long> {
	LoincModCd findOne(long loincModCdId);
	public LoincModCd findOneByStcloincCdMod(String stcLoincCdMod);
	@Query("select a.stcloincCdMod from aloincModCd a")
	public List<String> getAllLoincModCd();
	
	/**
	 * Derived query where isactive must be one of codesToProcess and isarchive must equal the
	 * given flag. Unlike the LoincCd version it fetches no related rows.
	 */
	List<LoincModCd> findByisactiveInAndIsarchive(List<Character> codesToProcess,Character isarchive);
	/**
	 * Sets isactive to 'N' in loinc_mod_cd for rows whose non-null enddate is before today's date.
	 */
	@Transactional
	@Modifying
	@Query(value ="update ARS_OWNER.loinc_mod_cd set isactive = 'N' WHERE enddate < to_date(CURRENT_DATE,'DD-MON-YY') and enddate is not null", nativeQuery = true)
	void updateIsActiveOnEndDate();
	
	LoincModCd findBystcloincCdMod(String stcloincCdMod);

	LoincModCd findByloincModId(Long next);
	
}
