/*
 * Applies an UpdateRfaiRequest and returns a boolean, declaring ParseException and
 * EntityNotFoundException rather than GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.model.request.UpdateRfaiRequest;

import java.text.ParseException;

public interface IRfaiUpdateSubmissionService {
	
	boolean submitSimpleUpdate(UpdateRfaiRequest updateRfaiRequest) throws ParseException, EntityNotFoundException;

}
