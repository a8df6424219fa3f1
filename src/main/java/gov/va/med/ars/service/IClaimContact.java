/*
 * Looks up a ClaimContact by long id, and its modify method returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.ClaimContact;

public interface IClaimContact {

	ClaimContact findOne(long id);

	boolean modifyClaimContract(ClaimContact claim);
}
