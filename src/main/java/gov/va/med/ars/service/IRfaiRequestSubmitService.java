/*
 * Accepts an RfaiResponse, the type IRfaiPopulateClaimService produces, and returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.RfaiResponse;

public interface IRfaiRequestSubmitService {

	boolean submitAdditionalInfoRequest(RfaiResponse rfaiResponse) throws GenericException;

}
