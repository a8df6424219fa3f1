/*
 * Streams an attachment back to the caller. A POST to /api/v1/file carries an AuditLogger body,
 * the audit service maps it to a file path, and the file is returned with its base name in a
 * custom name header. A null or unnormalizable path is a 400, and any failure opening or typing
 * the file gives an empty 404 that still carries the name header.
 */
package gov.va.med.ars.file;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.AuditLogger;
import gov.va.med.ars.service.IAuditLoggerService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.InputStreamResource;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description This controller will provide a way to download the file from
 *              mentioned path If there is any error will send empty response
 *              with custom header to indicate Not found(404)
 *
 */
@RestController
public class FileOperations {
	
	private static final Logger logger = LogManager.getLogger(FileOperations.class);

	@Autowired
	IAuditLoggerService auditLoggerService;

	@PostMapping("/api/v1/file")
	public ResponseEntity<?> fileOperator(@RequestBody AuditLogger auditLogger) throws GenericException, IOException {
		logger.debug("/api/v1/file");
		String filename = auditLoggerService.getPathForTheAttachment(auditLogger);
		logger.debug("getPathForTheAttachment=" + filename);
		// normalize collapses dot segments and returns null for a null input or for a path whose
		// double-dot steps climb above its root, so the check below covers both cases.
		filename = FilenameUtils.normalize(filename);
		logger.debug("normalized filename=" + filename);
		if (filename == null) {
			throw new GenericException("bad_request", "Required Data is missing", HttpStatus.BAD_REQUEST);
		}
		File file = new File(filename);
		try {
			FileInputStream fis = new FileInputStream(file);
			InputStreamResource isr = new InputStreamResource(fis);
			// The type comes from the file extension and falls back to application/octet-stream; a
			// value that valueOf cannot parse throws into the 404 branch.
			MimetypesFileTypeMap mftm = new MimetypesFileTypeMap();
			String contentType = mftm.getContentType(file);
			logger.debug("contentType=" + contentType);
			MediaType mediaType = MediaType.valueOf(contentType);
			logger.debug("mediaType=" + mediaType);
			ResponseEntity<?> res = ResponseEntity.ok().header("name", FilenameUtils.getName(filename))
					.contentLength(file.length()).contentType(mediaType).body(isr);
			return res;
		} catch (Exception ex) { // in case of failure
			ResponseEntity<?> res = ResponseEntity.status(HttpStatus.NOT_FOUND)
					.header("name", FilenameUtils.getName(filename)).body(null);
			return res;
		}
	}

}
