/*
 * Declares one operation that builds billing and admission details from a claim record and its
 * ClaimType.
 */
package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.model.response.BillingAndAdmissionInfo;
import gov.va.med.ewv.util.ClaimType;

public interface IEwvBillingMiscInfoService {

	BillingAndAdmissionInfo populateBillingAndAdmissionInfo(ClaimType claimType, EwvClaims claim);
	
}
