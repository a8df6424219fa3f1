/*
 * Builds the billing and admission bean of the claim view from a claim and its already determined
 * type. It reads only the claim and keeps no state.
 */
package gov.va.med.ewv.service.impl;

import org.springframework.stereotype.Service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.model.response.BillingAndAdmissionInfo;
import gov.va.med.ewv.service.IEwvBillingMiscInfoService;
import gov.va.med.ewv.util.ClaimType;
import gov.va.med.ewv.util.EwvUtils;

/**
 * The billing part of the claim view; an institutional claim adds its bill type and admission.
 */
@Service
public class EwvBillingMiscInfoServiceImpl implements IEwvBillingMiscInfoService {

	@Override
	public BillingAndAdmissionInfo populateBillingAndAdmissionInfo(ClaimType claimType, EwvClaims claim) {
		BillingAndAdmissionInfo billing = new BillingAndAdmissionInfo();
		// A null type is allowed and leaves the claim type null; the institutional check below
		// then fails as well.
		billing.setClaimType(claimType == null ? null : claimType.toString());
		billing.setStatementDates(EwvUtils.formatDateRangeEWV2(claim.getInvoiceStatementFromDate(),
				claim.getInvoiceStatementToDate(), " - ", false));
		billing.setTotalCharge(EwvUtils.formatAsCurrency(claim.getTotalCharge()));
		// Only INSTITUTIONAL adds the four admission fields; any other type leaves them null.
		if (claimType == ClaimType.INSTITUTIONAL) {
			billing.setBillType(claim.getBillType());
			billing.setAdmissionDate(claim.getAdmissionDate());
			billing.setAdmissionType(claim.getAdmissionType());
			billing.setPatientStatus(claim.getPatientStatus());
		}
		return billing;
	}
}
