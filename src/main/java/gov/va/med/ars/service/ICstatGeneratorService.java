/*
 * Produces a list of Strings from no input, or throws GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;

import java.util.List;

public interface ICstatGeneratorService {
	public List<String> buildCLMSegment() throws GenericException;
}
