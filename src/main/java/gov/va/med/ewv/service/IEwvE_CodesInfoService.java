package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvECodes5010;
import gov.va.med.ewv.codes.ECode;
import gov.va.med.ewv.codes.ECodesContainer;

import java.util.List;
import java.util.Set;

/**
 * Interface containing objects common across the different claim types specifically for population of
 * the E (Injury) codes in a claim.
 */
public interface IEwvE_CodesInfoService {
	
	ECodesContainer populateECodesContainer(EwvClaims claim);

	/**
	 * The input is a Set, which has no guaranteed iteration order, so any order in the returned
	 * list comes from the implementation.
	 */
	List<ECode> createListOfECodes(Set<EwvECodes5010> eCodes5010Set);

}
