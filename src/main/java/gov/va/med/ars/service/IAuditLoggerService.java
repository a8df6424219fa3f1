/*
 * Takes an AuditLogger and returns a String result, throwing GenericException on failure.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.AuditLogger;

public interface IAuditLoggerService {
	
	public String getPathForTheAttachment(AuditLogger auditLogger)throws GenericException;

}
