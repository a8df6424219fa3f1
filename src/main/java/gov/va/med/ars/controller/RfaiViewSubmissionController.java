/*
 * Looks up one RFAI submission by the numeric id in the path and returns it as JSON, or returns
 * 404 with a plain-text message when the service finds nothing.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.Rfai277SubmissionResponse;
import gov.va.med.ars.service.IRfaiViewSubmissionService;

import java.math.BigInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class RfaiViewSubmissionController.
 */
@RestController
@RequestMapping("api/v1/submission")
public class RfaiViewSubmissionController {

	/**  Logger. */
	private static final Logger logger = LogManager.getLogger(RfaiViewSubmissionController.class);

	/** autowired service layer. */
	@Autowired
	IRfaiViewSubmissionService rfaiSubmissionService;

	/**
	 * Gets the submission details with input submission ID.
	 *
	 * @param id the submission id
	 * @return the submission by id
	 * @throws GenericException the generic exception
	 */
	@GetMapping("/{id}")
	public ResponseEntity<?> getSubmissionById(@PathVariable("id") BigInteger id) throws GenericException {
		try {

			// Spring converts the id to BigInteger before this method runs, so a non-numeric path
			// segment never reaches the service.
			Rfai277SubmissionResponse rfaiSubResponse = rfaiSubmissionService.getRfaiSubmissionResults(id);

			// A null result is the only not-found signal. The 404 body is a string, for example
			// "No Claim found for Submission ID 42", not a JSON object like the error bodies of
			// the other controllers here.
			if (rfaiSubResponse == null) {
				return new ResponseEntity<>("No Claim found for Submission ID " + id, HttpStatus.NOT_FOUND);
			}

			return new ResponseEntity<>(rfaiSubResponse, HttpStatus.OK);
		} catch (Exception e) {
			logger.error("RfaiSubmissionController:getSubmissionById() exception occured " + e.getMessage());
			throw e;
		}

	}
}
