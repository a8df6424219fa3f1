/*
 * Both methods take an Unmatched837Request and return a boxed Boolean. Only the matching call
 * declares the validation, not-found and generic exceptions; the duplicate-key check declares
 * none.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.exceptions.ValidationException;
import gov.va.med.ars.model.request.Unmatched837Request;

public interface IUnmatched837AttachmentService {

	Boolean matchClaimAttachment(Unmatched837Request unmatched837Request) throws ValidationException, GenericException, EntityNotFoundException;
	Boolean checkForDuplicateAssociateClaimKey(Unmatched837Request unmatched837Request);
}
