/*
 * Exposes ClaimattachmentsView with Specification-based dynamic queries and derived lookups by
 * attachIdLx, for one id or a batch of ids.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimattachmentsView;

import java.util.List;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IClaimAttachmentsViewRepository extends CrudRepository<ClaimattachmentsView, Long>,
                                                    JpaSpecificationExecutor<ClaimattachmentsView> {
    /**
     * Exact match on attachIdLx that returns null when absent and throws if the id repeats.
     */
    ClaimattachmentsView findOneByAttachIdLx(String attachmentsLxId);

    /**
     * Builds an IN clause over the given ids. It returns only views that exist, in no guaranteed
     * order.
     */
    List<ClaimattachmentsView> findByAttachIdLxIn(List<String> attachmentsLxIn);


}
