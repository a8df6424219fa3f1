/*
 * Reads and maintains HccsCd status category codes. It offers lookups by id or code, a list of all
 * codes, filtering by active and archive flags, and a native bulk update that deactivates codes
 * whose end date has passed.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.HccsCd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repository class to fetch the HccsCd entity.
 */
@Repository
public interface HccsCdRepository extends JpaRepository<HccsCd, Long> {

    public HccsCd findOne(long hccsId);

    public HccsCd findOneByStchccstatuscatCd(String hccsCode);

    /**
     * Returns just the code column of every row, unfiltered by the active or archive flags.
     */
    @Query("select a.stchccstatuscatCd from ahccsCd a")
    public List<String> getAllStatusCode();

    /**
     * Derived query requiring isactive to be one of the given characters and isarchive to equal
     * the given one. For example, ['Y','N'] with 'N' returns rows of either active value that
     * carry archive flag 'N'.
     */
    List<HccsCd> findByisactiveInAndIsarchive(List<Character> isactive, Character isArchive);

    /**
     * A native bulk update that sets isactive to 'N' where enddate is before CURRENT_DATE,
     * converted through to_date with a DD-MON-YY mask. Rows with a null enddate are skipped, and
     * loaded entities are not refreshed.
     */
    @Modifying
    @Transactional
    @Query(
        value = "update ARS_OWNER.hccs_cd set isactive = 'N' WHERE enddate < to_date(CURRENT_DATE,'DD-MON-YY') and enddate is not null",
        nativeQuery = true)
    void updateIsActiveOnEndDate();

    /**
     * Derived exact match on the code. It returns null when no row has it.
     */
    public HccsCd findBystchccstatuscatCd(String HccsCode);

    public HccsCd findByhccsId(Long hccsId);

}
