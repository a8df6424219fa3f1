/*
 * One operation: takes a JsonArrayModel, returns a boolean, and may throw GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.JsonArrayModel;

public interface IArchiveService {

	public boolean archiveAttachments(JsonArrayModel jsonArrayModel)
			throws GenericException;
}
