/*
 * A simple search and an advanced search, both taking the same RfaiLookupRequest and returning a
 * GenericResponse, so the caller picks the mode by choosing the method.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.RfaiLookupRequest;
import gov.va.med.ars.model.response.GenericResponse;

public interface IRfaiSearchSubmissionService {

	GenericResponse getRfaiSimpleSearchResults(RfaiLookupRequest rfaiLookupRequest)throws GenericException;

	GenericResponse getRfaiAdvResults(RfaiLookupRequest rfaiLookupRequest) throws GenericException;
}
