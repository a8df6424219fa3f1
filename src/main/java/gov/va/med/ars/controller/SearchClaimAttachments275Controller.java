/*
 * Offers two reads of claim attachments: a POST search that passes the validated request to the
 * 275 search service, and a GET that lists attachments related to a PDI number. The two methods
 * fail differently. The search logs and rethrows exceptions and answers 503 with no body when the
 * service returns null. The PDI lookup catches every exception and answers 500 with a fixed JSON
 * error.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.SearchClaimAttachments275Request;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.PdiRelatedInfoResponse;
import gov.va.med.ars.service.IPdiRelatedAttachmentsService;
import gov.va.med.ars.service.ISearchClaimAttachments275Service;

import java.util.List;

import javax.validation.Valid;

import net.minidev.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class SearchClaimAttachments275Controller.
 */

@RestController
@RequestMapping("api/v1/searchClaimAttachments275")
public class SearchClaimAttachments275Controller {

	/**
	 * The Constant logger.
	 */
	private static final Logger logger = LogManager.getLogger(SearchClaimAttachments275Controller.class);

	/**
	 * The search claim attachments 275 service.
	 */
	@Autowired
	ISearchClaimAttachments275Service searchClaimAttachments275Service;

	/**
	 * The Pdi related attachments service.
	 */
	@Autowired
	IPdiRelatedAttachmentsService pdiRelatedAttachmentsService;

	/**
	 * Search claim attachments 275.
	 *
	 * @param searchClaimAttachments275Request the search claim attachments 275
	 *                                         request
	 * @return the response entity
	 * @throws GenericException the generic exception
	 */
	@PostMapping("/search")
	public ResponseEntity<?> searchClaimAttachments(
			@Valid @RequestBody SearchClaimAttachments275Request searchClaimAttachments275Request)
			throws GenericException {
		try {

			logger.info("searching 275");
			// A null request is only logged; execution continues and the null is still passed to
			// the service.
			if (searchClaimAttachments275Request == null) {
				logger.info("Request is null");
			}
			GenericResponse myResponse = searchClaimAttachments275Service
					.getAll275SearchResult(searchClaimAttachments275Request);
			// A null response is treated as the service being unavailable rather than as an empty
			// result, giving 503 with no body.
			if (myResponse != null) {
				logger.info(
						"My response " + myResponse.getpageNumber());
				return new ResponseEntity<>(myResponse, HttpStatus.OK);
			} else {
				logger.info("The response is null");
				return new ResponseEntity<>(HttpStatus.SERVICE_UNAVAILABLE);
			}

		} catch (Exception e) {
			logger.error("searchClaimAttachments() exception occured " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Gets the pdi related attachments details.
	 *
	 * @param pdiNumber the pdi number
	 * @return the pdi related attachments details
	 */
	@GetMapping("/{pdiNumber}")
	public ResponseEntity<?> getPdiRelatedAttachmentsDetails(@PathVariable("pdiNumber") String pdiNumber) {
		JSONObject response = new JSONObject();
		try {
			List<PdiRelatedInfoResponse> pdiRelatedInfoResponse = pdiRelatedAttachmentsService
					.getPdiRelatedAttachments(pdiNumber);
			// The service's result selects one of three replies: a non-empty list gives 200 with
			// the list under pdiRelatedResponse, an empty list gives 404 "No attachments found",
			// and null gives 404 "Entered Pdi is not valid". The service must keep the empty and
			// null cases distinct for callers to tell an unknown PDI from one without attachments.
			if (pdiRelatedInfoResponse != null && !pdiRelatedInfoResponse.isEmpty()) {
				response.put("pdiRelatedResponse", pdiRelatedInfoResponse);
				return new ResponseEntity<>(response, HttpStatus.OK);
			} else if (pdiRelatedInfoResponse != null && pdiRelatedInfoResponse.isEmpty()) {
				response.put("errorCode", "No attachments found");
				response.put("message", "Entered Pdi doesn't have any attachments");
				return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
			} else {
				response.put("errorCode", "Entered Pdi is not valid");
				response.put("message", "Pdi is not valid");
				return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
			}
		} catch (Exception e) {
			logger.error("getPdiRelatedAttachmentsDetails() exception occured " + e.getMessage());
			logger.error("searchAllUsers() exception occured " + e.getMessage());
			// Any exception, including one from the service, becomes a 500 with a generic body;
			// the cause appears only in the log.
			response.put("errorCode", "Error in Server");
			response.put("message", "Server Error");
			return new ResponseEntity<>(response, HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
