/*
 * Resolves the stored file path for one claim attachment and records an audit entry for each
 * successful lookup. The attachment is read from the claim attachments view by its id. When the
 * stored path holds several "<"-separated entries, extractAttachment picks one of them. An audit
 * row marked VIEW or DOWNLOAD is then built from the request and saved before the path is
 * returned, so a missing attachment yields NOT_FOUND and no audit row.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IAuditLoggerRepository;
import gov.va.med.ars.dao.ars.IClaimAttachmentsViewRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.AuditLogger;
import gov.va.med.ars.service.IAuditLoggerService;
import gov.va.med.domain.ars.Arsauditlog;
import gov.va.med.domain.ars.ClaimattachmentsView;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 *This service returns the path for a given attachIdLx.
 *The stored attachment path may contain several paths separated by "<". In that case the path
 *containing "XML" is returned, otherwise the first path is returned.
 *
 *After fetching the attachmentPath, this service will also log an entry to the table ARSAuditLog 
 *
 */

@Service
public class AuditLoggerServiceImpl implements IAuditLoggerService {
	
	@Autowired
	IClaimAttachmentsViewRepository claimAttachmentRepository;
	
	@Autowired
	IAuditLoggerRepository auditLoggerRepository;
			
	@Override
	public String getPathForTheAttachment(AuditLogger auditLogger) throws GenericException {
				
		if (auditLogger == null) {
			throw new GenericException("bad_request", "Required Data is missing", HttpStatus.BAD_REQUEST);
		} 
		String attachmentPath = null;
		ClaimattachmentsView cv = claimAttachmentRepository.findOneByAttachIdLx(auditLogger.getAttachIdLx());
		
		// All three checks must pass; a record with a null id or a null path is reported the same
		// way as no record at all.
		if (cv != null && cv.getAttachIdLx() != null && cv.getAttachmentPath() != null) {
			
			attachmentPath = cv.getAttachmentPath();
			//either a single path or several paths separated by "<"
			attachmentPath = extractAttachment(attachmentPath);
			
			Arsauditlog arsAuditLog = setAuditLogData( attachmentPath, auditLogger);
			if (arsAuditLog != null) {
				auditLoggerRepository.save(arsAuditLog);
			}
									
		} else {
			throw new GenericException("not_found_error", "Data not found for a given AttachIdLx", HttpStatus.NOT_FOUND);
		}		
		
		return attachmentPath;
		
	}

	/**
	 *
	 *  If there are several paths separated by "<", the first path containing XML is returned,
	 *  otherwise the first path is returned without further parsing   
	 *
	 */
	public String  extractAttachment(String multiplePathAddress) {
		
		// Example: "a.pdf<b.xml" splits into two entries and "b.xml" is returned; "a.pdf<b.tif"
		// returns "a.pdf"; a value without "<" is returned whole.
		List <String> pathAddress = Arrays.asList(multiplePathAddress.split("<"));
		
		if (pathAddress.size() > 1) {
			
			for (String path : pathAddress) {
				// The match is case-insensitive through toUpperCase and is a substring test, so an
				// entry qualifies if those letters appear anywhere in it, not only as an
				// extension.
				if (path.toUpperCase().contains("XML")) {
					return path;
				} 
			}
		} 
		return pathAddress.get(0);	
	}
	
	private Arsauditlog setAuditLogData(String attachmentPath, AuditLogger auditLogger){
		
		Arsauditlog arsAuditLog = null;
		// A null download flag counts as false, so the action defaults to VIEW.
		String auditAction = (auditLogger.getIsDownload() != null && auditLogger.getIsDownload()) ? "DOWNLOAD" : "VIEW";
		arsAuditLog = new Arsauditlog("AttachmentViewer", auditLogger.getVhaName(), auditLogger.getAttachIdLx(), 
				new Date() , "ClaimAttachmentId=" + auditLogger.getAttachIdLx(), auditAction, true, 1L);
		return arsAuditLog;
		
	}
}
