/*
 * Accepts a JSON body of attachment ids on a POST, hands it to the archive service, and turns the
 * service's yes/no answer into an HTTP reply. A true result yields 200 with {"response": true}. A
 * false result yields 400 with an error code and message. Exceptions from the service propagate
 * out of the method.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.JsonArrayModel;
import gov.va.med.ars.service.IArchiveService;

import net.minidev.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class ArchiveRestController.
 */
@RestController
@RequestMapping("/api/v1/archive")
public class ArchiveRestController {

	/** The archive service. */
	@Autowired
	IArchiveService archiveService;

	/**
	 * Gets the attachments archived.
	 *
	 * @param archiveAttachments the attachment ids
	 * @return the attachments archived
	 * @throws GenericException the generic exception
	 */
	@PostMapping
	public ResponseEntity<?> getAttachmentsArchived(@RequestBody JsonArrayModel archiveAttachments)
			throws GenericException {
		JSONObject response = null;

		// call the service archive method
		boolean archived = archiveService.archiveAttachments(archiveAttachments);
		// The service reports the outcome only as a boolean, so the reply cannot say which ids
		// were rejected; any false gives the same 400 body.
		if (archived) {
			response = new JSONObject();
			response.put("response", archived);
			return new ResponseEntity<JSONObject>(response, HttpStatus.OK);
		} else {
			response = new JSONObject();
			response.put("errorCode", "Invalid Request");
			response.put("message", "Please archive valid Attachment Id's.");
			return new ResponseEntity<JSONObject>(response, HttpStatus.BAD_REQUEST);
		}
	}
}
