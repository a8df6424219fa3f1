/*
 * Reads every stored mail template into request objects and writes edits to the header and body of
 * one template back, both through the injected repository. Any DataAccessException from the
 * repository is logged and rethrown as a GenericException that carries its message and HTTP 500,
 * so callers see a single error type.
 */
package gov.va.med.ars.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.EmailTemplateRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.EmailTemplateRequest;
import gov.va.med.ars.service.IArsEmailTemplateService;
import gov.va.med.domain.ars.EmailTemplate;

/**
 * Lists and changes the mails sent for the submission statuses.
 */
@Service
public class ArsEmailTemplateServiceImpl implements IArsEmailTemplateService {

	private static final Logger logger = LogManager.getLogger(ArsEmailTemplateServiceImpl.class);

	@Autowired
	private EmailTemplateRepository emailTemplateRepository;

	/**
	 * Copies the type id, type, header and body of each stored template, in the order findAll
	 * returns them; an empty table gives an empty list, never null.
	 */
	@Override
	public List<EmailTemplateRequest> getEmailTemplate() throws GenericException {
		try {
			List<EmailTemplateRequest> templates = new ArrayList<>();
			for (EmailTemplate template : emailTemplateRepository.findAll()) {
				EmailTemplateRequest request = new EmailTemplateRequest();
				request.setEmailTemplateTypeId(template.getEmailTemplateTypeId());
				request.setEmailTemplateType(template.getEmailTemplateType());
				request.setEmailTemplateHeader(template.getEmailTemplateHeader());
				request.setEmailTemplateBody(template.getEmailTemplateBody());
				templates.add(request);
			}
			return templates;
		} catch (DataAccessException e) {
			logger.error("getEmailTemplate(): " + e.getMessage());
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Changes the header and body of the template with the given id; false when there is none.
	 */
	@Override
	public boolean updateEmailTemplate(EmailTemplateRequest emailTemplateRequest) throws GenericException {
		try {
			// The template type id is the key used for the lookup. Only the header and body are
			// copied, so an update never changes the type or its id.
			EmailTemplate template = emailTemplateRepository.findOne(emailTemplateRequest.getEmailTemplateTypeId());
			if (template == null) {
				return false;
			}
			template.setEmailTemplateHeader(emailTemplateRequest.getEmailTemplateHeader());
			template.setEmailTemplateBody(emailTemplateRequest.getEmailTemplateBody());
			// Saving the changed entity persists the new header and body; the early false return
			// leaves the store untouched.
			emailTemplateRepository.save(template);
			return true;
		} catch (DataAccessException e) {
			logger.error("updateEmailTemplate(): " + e.getMessage());
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
