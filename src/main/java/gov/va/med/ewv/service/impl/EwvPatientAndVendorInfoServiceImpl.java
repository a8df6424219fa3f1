/*
 * Maps one EwvClaims record into the claim view's response objects: a patient header, the full
 * patient details, and two VendorInfo objects, one for the billing provider and one for the
 * service location. Each method reads only the claim it is passed and returns a new object. The
 * bean therefore holds no state, and its methods can be called in any order. The header relies on
 * EwvUtils to format the PDI, join the name and work out the claim type and format. The two vendor
 * methods share one private builder.
 */
package gov.va.med.ewv.service.impl;

import org.springframework.stereotype.Service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.model.response.PatientHeaderInfo;
import gov.va.med.ewv.model.response.PatientInfo;
import gov.va.med.ewv.model.response.VendorInfo;
import gov.va.med.ewv.service.IEwvPatientAndVendorInfoService;
import gov.va.med.ewv.util.ClaimFormat;
import gov.va.med.ewv.util.ClaimType;
import gov.va.med.ewv.util.EwvUtils;

/**
 * The patient, billing provider and service location parts of the claim view.
 */
@Service
public class EwvPatientAndVendorInfoServiceImpl implements IEwvPatientAndVendorInfoService {

	@Override
	public PatientHeaderInfo populatePatientHeaderInfo(EwvClaims claim) {
		PatientHeaderInfo header = new PatientHeaderInfo();
		header.setPdi(EwvUtils.formatPDIForOutput(claim.getPdi()));
		header.setPatientName(EwvUtils.concatWithSeparator(", ", claim.getPatientLastName(), claim.getPatientFirstName()));
		ClaimType claimType = EwvUtils.determineClaimType(claim);
		ClaimFormat claimFormat = EwvUtils.determineClaimFormat(claim);
		// A claim whose type or format EwvUtils cannot determine gets a null field here, because
		// toString is never called on a null value.
		header.setClaimType(claimType == null ? null : claimType.toString());
		header.setClaimFormat(claimFormat == null ? null : claimFormat.toString());
		return header;
	}

	@Override
	public PatientInfo populatePatientInfo(EwvClaims claim) {
		PatientInfo patient = new PatientInfo();
		patient.setLastName(claim.getPatientLastName());
		patient.setFirstName(claim.getPatientFirstName());
		patient.setPatientIdNumber(claim.getPatientIdNumber());
		patient.setDateOfBirth(claim.getPatientDob());
		patient.setGender(claim.getPatientGender());
		patient.setAccountNumber(claim.getInvoicePatientAccountNum());
		patient.setAddress(claim.getPatientAddress());
		return patient;
	}

	@Override
	public VendorInfo populateBillingProviderInfo(EwvClaims claim) {
		return vendor(claim.getBillingVendorName(), claim.getBillingVendorNpi(), claim.getBillingVendorTaxIdNum(),
				claim.getBillingVendorAddress());
	}

	@Override
	public VendorInfo populateServiceLocationInfo(EwvClaims claim) {
		// Service locations are given no tax id, so their VendorInfo always has a null taxId,
		// unlike the billing provider's.
		return vendor(claim.getServiceLocationName(), claim.getServiceLocationNpi(), null, claim.getServiceLocationAddress());
	}

	private static VendorInfo vendor(String name, String npi, String taxId, String address) {
		VendorInfo vendor = new VendorInfo();
		vendor.setName(name);
		vendor.setNpi(npi);
		vendor.setTaxId(taxId);
		vendor.setAddress(address);
		return vendor;
	}
}
