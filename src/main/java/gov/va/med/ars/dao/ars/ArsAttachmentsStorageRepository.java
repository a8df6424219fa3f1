/*
 * Spring Data JPA repository for ArsAttachmentsStorage, queried under the entity name
 * aarsAttachmentsStorage. Each query reduces rows to one per calendar day by keeping the highest
 * id. They cover a start date, an inclusive range, or one day given as text.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ArsAttachmentsStorage;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ArsAttachmentsStorageRepository extends JpaRepository<ArsAttachmentsStorage, Long> {

    /**
     * Rows are grouped by storageDate formatted DDMMYYYY, and the MAX(id) per group selects one
     * row per day. Results are ordered by storageDate.
     */
    @Query("SELECT a from aarsAttachmentsStorage a where id IN (select MAX(id) FROM aarsAttachmentsStorage where a.storageDate >= :storageDate "
        + "GROUP BY to_char(storageDate, 'DDMMYYYY')) order by storageDate")
    public List<ArsAttachmentsStorage> getArsAttachmentsStorageInfo(@Param("storageDate") Date storageDate);

    /**
     * Between includes both endpoints. A range with no rows yields an empty list.
     */
    @Query(
        "SELECT a from aarsAttachmentsStorage a where id IN (select MAX(id) FROM aarsAttachmentsStorage WHERE "
            + " storageDate between :fromDate AND :toDate GROUP BY to_char(storageDate, 'DDMMYYYY')) order by storageDate")
    public List<ArsAttachmentsStorage> getRecords(@Param("fromDate") Date fromParam,
                                                  @Param("toDate") Date toParam);

    /**
     * The argument must be a DD/MM/YYYY string. An ungrouped MAX gives a single id, so this
     * returns one row, or null when the day has none.
     */
    @Query("SELECT a from aarsAttachmentsStorage a where id IN (select MAX(id) FROM aarsAttachmentsStorage "
        + "WHERE  to_char(storageDate, 'DD/MM/YYYY') = :weekBeforeDate)")
    public ArsAttachmentsStorage recordBeforeWeek(@Param("weekBeforeDate") String weekBeforeDate);

}
