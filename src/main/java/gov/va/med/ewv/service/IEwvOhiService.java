/*
 * Declares retrieval of a claim's OhiInfoContainer, which can fail with GenericException.
 */
package gov.va.med.ewv.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.model.response.OhiInfoContainer;

public interface IEwvOhiService {

	OhiInfoContainer getOhiData(EwvClaims claim) throws GenericException;
	
}
