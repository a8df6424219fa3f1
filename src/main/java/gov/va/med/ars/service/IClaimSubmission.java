/*
 * Looks up a ClaimSubmission by BigInteger id, and its modify method returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;

public interface IClaimSubmission {

	ClaimSubmission findOne(BigInteger claimSubmissionId);

	boolean modifyClaimSubmission(ClaimSubmission claimSubmission);

}
