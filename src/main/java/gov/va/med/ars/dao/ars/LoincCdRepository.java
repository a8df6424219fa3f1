/*
 * Reads and maintains LoincCd entities: lookups by id or code string, a list of every stcloincCd
 * value, a flag-filtered fetch with claim line bridges, and a native update that deactivates
 * expired codes.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.LoincCd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface LoincCdRepository extends JpaRepository<LoincCd, Long> {
	LoincCd findOne(long loincCdId);
	public LoincCd findOneByStcloincCd(String stcLoincCd);
	@Query("select a.stcloincCd from aloincCd a")
	public List<String> getAllLoincCd();
	/**
	 * JOIN FETCH loads claimLineBridge in the same query, and as an inner join it drops codes that
	 * have no bridge. isactive must be in the given list and isarchive must equal the passed flag.
	 */
	@Query("select l from aloincCd l JOIN FETCH l.claimLineBridge where l.isactive in :codesToProcess and l.isarchive = :active")
	List<LoincCd> findByisactiveInAndIsarchive(@Param("codesToProcess") List<Character> codesToProcess, @Param("active") Character active);
	/**
	 * Native SQL on loinc_cd that sets isactive to 'N' where enddate is before today, skipping
	 * rows with a null enddate. CURRENT_DATE is turned into a date through the 'DD-MON-YY' format.
	 */
	@Transactional
	@Modifying
	@Query(value ="update ARS_OWNER.loinc_cd set isactive = 'N' WHERE enddate < to_date(CURRENT_DATE,'DD-MON-YY') and enddate is not null", nativeQuery = true)
	void updateIsActiveOnEndDate();
	
	LoincCd findBystcloincCd(String stcloincCd);
	LoincCd findByloincId(Long next);
	
}
