/*
 * Declares how health-care information on a claim becomes response data: single
 * EwvHealthInformation records become lines, lines are gathered per HealthInfoType, and the
 * gathered lines are assembled into a HealthCareInfoResponse.
 */
package gov.va.med.ewv.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvHealthInformation;
import gov.va.med.ewv.model.response.HealthCareInfoResponse;
import gov.va.med.ewv.model.response.HealthCareInformationLine;
import gov.va.med.ewv.util.HealthInfoType;

import java.util.List;

public interface IEwvHealthCareInfoService {

	List<HealthCareInformationLine> populateHealthCareInfoLine(HealthInfoType healthInfoType, EwvClaims claim);
	
	HealthCareInformationLine createHealthCareInformationList(EwvHealthInformation eHealthInfo, HealthInfoType healthInfoType);
	
	HealthCareInfoResponse populateHealthCareInfoResponse(EwvClaims claim) throws GenericException;

	/**
	 * Overload that takes a claim identifier instead of an already loaded claim record.
	 */
	HealthCareInfoResponse populateHealthCareInfoResponse(String claimId) throws GenericException;
	
}
