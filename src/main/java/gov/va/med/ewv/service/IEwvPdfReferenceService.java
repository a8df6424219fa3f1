/*
 * Declares storing one EwvReferences entry, with a boolean overwrite argument, and reading all
 * stored PDF references as one response.
 */
package gov.va.med.ewv.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvReferences;
import gov.va.med.ewv.model.response.EwvPdfReferencesResponse;

public interface IEwvPdfReferenceService {

	EwvReferences insertPdfReference(EwvReferences eReferences, boolean overwrite) throws Exception;

	EwvPdfReferencesResponse getAllPdfReferences() throws GenericException;

}
