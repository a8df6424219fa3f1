/*
 * Declares four builders that each read one claim record: a patient header, patient details, and
 * two VendorInfo results, one for the billing provider and one for the service location.
 */
package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.model.response.PatientHeaderInfo;
import gov.va.med.ewv.model.response.PatientInfo;
import gov.va.med.ewv.model.response.VendorInfo;

public interface IEwvPatientAndVendorInfoService {

	PatientHeaderInfo populatePatientHeaderInfo(EwvClaims claim);

	PatientInfo populatePatientInfo(EwvClaims claim);

	VendorInfo populateBillingProviderInfo(EwvClaims claim);

	VendorInfo populateServiceLocationInfo(EwvClaims claim);

}
