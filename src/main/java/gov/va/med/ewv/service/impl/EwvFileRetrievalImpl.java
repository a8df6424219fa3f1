/*
 * Resolves an attachment id to a stored path. It reads the row from the claim attachments view and
 * lets the audit logger service extract the path from the stored value.
 */
package gov.va.med.ewv.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.IClaimAttachmentsViewRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.service.impl.AuditLoggerServiceImpl;
import gov.va.med.domain.ars.ClaimattachmentsView;
import gov.va.med.ewv.service.IEwvFileRetrieval;

/**
 * The stored path of an attachment, as the claim attachments view holds it.
 */
@Service
public class EwvFileRetrievalImpl implements IEwvFileRetrieval {

	@Autowired
	private IClaimAttachmentsViewRepository claimAttachmentRepository;

	@Autowired
	private AuditLoggerServiceImpl auditLoggerService;

	/**
	 * Of several stored paths, the one of the XML document, as for an audited request.
	 */
	@Override
	public String getPathForTheAttachment(String attachmentId) throws GenericException {
		ClaimattachmentsView view = claimAttachmentRepository.findOneByAttachIdLx(attachmentId);
		// A missing row and a row with a null path both give the same not-found error.
		if (view == null || view.getAttachmentPath() == null) {
			throw new GenericException("not_found_error", "Data not found for a given AttachIdLx", HttpStatus.NOT_FOUND);
		}
		// The result is whatever extractAttachment returns for the stored value, not the stored
		// value itself.
		return auditLoggerService.extractAttachment(view.getAttachmentPath());
	}
}
