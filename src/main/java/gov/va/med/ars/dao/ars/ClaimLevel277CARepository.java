/*
 * Supports a pending-status batch flow over ClaimLevelRecordsDetail. A caller reads the rows whose
 * cstatStatus is PENDING, then writes a new status onto a chosen set of them by clrecid in one
 * update.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimLevelRecordsDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ClaimLevel277CARepository extends JpaRepository<ClaimLevelRecordsDetail, Long> {

    /**
     * The PENDING literal is fixed in the query, so only rows holding exactly that text are
     * returned.
     */
    @Query("select clrd from aClrd clrd where clrd.cstatStatus = 'PENDING'")
    List<ClaimLevelRecordsDetail> findPendingCLM();

    /**
     * A bulk JPQL update inside a transaction. It writes straight to the table, so entities
     * already loaded in the persistence context keep their old status until reloaded.
     */
    @Transactional
    @Modifying
    @Query("update aClrd clrd set clrd.cstatStatus = :status where clrd.clrecid in (:clRecIdList)")
    void updateStatus(@Param("clRecIdList") List<Long> clRecIdList, @Param("status") String status);

}
