/*
 * Keyword search, add-or-modify, duplicate check and archived-code lookup; every method except the
 * search takes a GenericRequest.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.GenericRequest;

import java.util.List;

public interface ICodeAndModifierService {
	/**
	 * With List<?> the element type depends on the implementation, so callers must know what each
	 * searchBy value yields.
	 */
	public List<?> getCodeAndModifier(String searchBy, List<String> keywords) throws GenericException;
	boolean addOrModifyCodeAndModifier(GenericRequest genericRequest)throws GenericException;
	List<String> checkSubmittedModificationsForDupes(GenericRequest genericRequest);
	List<String> getArchivedCodes(GenericRequest genericRequest);
}
