/*
 * Takes an ArsMailRequest and returns a String result, throwing GenericException on failure.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.ArsMailRequest;

public interface IArsMailService {

	public String sendArsMail(ArsMailRequest arsMailInfo) throws GenericException;

}
