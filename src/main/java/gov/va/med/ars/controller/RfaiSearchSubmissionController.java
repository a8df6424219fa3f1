/*
 * Provides one POST search endpoint for RFAI records, choosing between a simple and an advanced
 * search in the lookup service according to a query flag. Both paths take the same validated
 * request body and return the service's GenericResponse with 200. Exceptions are logged and
 * rethrown unchanged.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.RfaiLookupRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.service.IRfaiSearchSubmissionService;

import javax.validation.Valid;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class RfaiSearchSubmissionController.
 */

@RestController
@RequestMapping("api/v1/searchRfai")
public class RfaiSearchSubmissionController {

	/** The logger. */
	private static final Logger logger = LogManager.getLogger(RfaiSearchSubmissionController.class);

	/**  Autowiring the service layer. */
	@Autowired
	IRfaiSearchSubmissionService lookupService;

	/**
	 * Gets the RFAI lookup controller.
	 *
	 * @param rfaiLookupRequest the rfai lookup request
	 * @param advSearch         the adv search
	 * @return the RFAI lookup result
	 * @throws GenericException the generic exception
	 */
	@PostMapping("/search")
	public ResponseEntity<?> getRfaiLookupController(@Valid @RequestBody RfaiLookupRequest rfaiLookupRequest,
			@RequestParam(value = "advSearch", required = false) boolean advSearch) throws GenericException {
		try {

			// advSearch is a primitive boolean marked optional; when the parameter is absent
			// Spring binds false, so a request without it runs the simple search. Only
			// advSearch=true selects the advanced search.
			if (!advSearch) {
				// Simple Search
				GenericResponse searchResponse = lookupService.getRfaiSimpleSearchResults(rfaiLookupRequest);
				return new ResponseEntity<>(searchResponse, HttpStatus.OK);
			} else {
				// Advance Search
				GenericResponse searchResponse = lookupService.getRfaiAdvResults(rfaiLookupRequest);
				return new ResponseEntity<>(searchResponse, HttpStatus.OK);
			}
		} catch (Exception e) {
			// Only the message is logged before the rethrow, so the stack trace is left to whoever
			// handles the exception next.
			logger.error("RfaiLookupController:getRfaiLookupController() exception occured " + e.getMessage());
			throw e;
		}

	}
}
