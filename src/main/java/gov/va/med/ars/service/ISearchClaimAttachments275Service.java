/*
 * Runs a search from a SearchClaimAttachments275Request and returns the results in the shared
 * GenericResponse type, or throws GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.SearchClaimAttachments275Request;
import gov.va.med.ars.model.response.GenericResponse;

public interface ISearchClaimAttachments275Service {

	GenericResponse getAll275SearchResult(SearchClaimAttachments275Request search275Request) throws GenericException;

}
