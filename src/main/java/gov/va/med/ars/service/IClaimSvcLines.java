/*
 * One operation that takes a ClaimSvcLines and returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.domain.ars.ClaimSvcLines;

public interface IClaimSvcLines {

	boolean modifyClaimSvcLines(ClaimSvcLines claimSvcLines);
}
