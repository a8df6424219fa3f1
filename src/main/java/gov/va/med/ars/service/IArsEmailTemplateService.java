/*
 * Pairs a read that lists EmailTemplateRequest objects with an update that takes one such object
 * and returns a boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.EmailTemplateRequest;

import java.util.List;

public interface IArsEmailTemplateService {

	public List<EmailTemplateRequest> getEmailTemplate() throws GenericException;

	public boolean updateEmailTemplate(EmailTemplateRequest emailTemplateRequest) throws GenericException;

}
