/*
 * Fetches an Rfai277SubmissionResponse for a BigInteger claim submission id, or throws
 * GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.Rfai277SubmissionResponse;

import java.math.BigInteger;

public interface IRfaiViewSubmissionService {

	Rfai277SubmissionResponse getRfaiSubmissionResults(BigInteger claimSubmissionId) throws GenericException;
}
