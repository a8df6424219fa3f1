/*
 * Two lookups keyed by the same BigInteger claim submission id: one builds the RfaiResponse that
 * IRfaiRequestSubmitService later accepts, and the other returns a status.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.exceptions.ValidationException;
import gov.va.med.ars.model.response.RfaiResponse;

import java.math.BigInteger;

public interface IRfaiPopulateClaimService {

	RfaiResponse populateRfaiInfo(BigInteger claimSubmissionId) throws ValidationException, GenericException, EntityNotFoundException;
	/**
	 * The result is a boxed Boolean, so callers must allow for null as well as true and false.
	 */
	Boolean getClaimSubmissionStatus(BigInteger claimSubmissionId) throws ValidationException, GenericException, EntityNotFoundException;

}
