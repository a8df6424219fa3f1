/*
 * Repository for PayerConfig, keyed by String, with lookups by archive flag, payer index and payer
 * identifier.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.PayerConfig;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IPayerInfoRepository extends JpaRepository<PayerConfig, String> {

    /**
     * Returns every payer whose isarchive equals the given character.
     */
    List<PayerConfig> findByIsarchive(Character isarchive);

    /**
     * Single-result lookups return null when absent and throw on duplicates.
     */
    PayerConfig findByPayerIndex(Long payerIndex);

    PayerConfig findBypayerIdentifier(String payerId);

    PayerConfig findBypayerIndex(Long payerIndex);

}
