/*
 * Spring Data JPA repository for ArsMetadataStorage. Besides the inherited CRUD methods, its two
 * queries return the row with the highest id for each calendar day, either across a date range or
 * for one day given as text.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsMetadataStorage;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ARSMetadataStorageRepository extends JpaRepository<ArsMetadataStorage, Long> {
	
	/**
	 * The subquery groups rows by the day part of storageDate and keeps MAX(id) per group. Several
	 * snapshots on one day therefore collapse to one, and between includes both endpoints.
	 */
	@Query("SELECT a from ArsMetadataStorage a where id IN (select MAX(id) FROM ArsMetadataStorage WHERE  storageDate between :fromDate AND :toDate GROUP BY to_char(storageDate, 'DDMMYYYY')) order by storageDate")
    public List<ArsMetadataStorage> getRecords(@Param("fromDate") Date fromParam,
                                               @Param("toDate") Date toParam);
	
	/**
	 * The argument is compared as text against storageDate rendered as DD/MM/YYYY, so it must use
	 * that exact form. An ungrouped MAX yields one id, so at most one row returns.
	 */
	@Query("SELECT a from ArsMetadataStorage a where id IN (select MAX(id) FROM ArsMetadataStorage WHERE  to_char(storageDate, 'DD/MM/YYYY') = :weekBeforeDate)")
    public ArsMetadataStorage recordBeforeWeek(@Param("weekBeforeDate") String weekBeforeDate);

}
