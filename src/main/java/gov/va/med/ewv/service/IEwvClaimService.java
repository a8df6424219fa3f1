/*
 * Declares a claim-detail lookup by string identifier that can fail with GenericException.
 */
package gov.va.med.ewv.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ewv.model.response.EwvClaimDetailResponse;

public interface IEwvClaimService {

    EwvClaimDetailResponse getEwvClaim(String claimId) throws GenericException;
}
