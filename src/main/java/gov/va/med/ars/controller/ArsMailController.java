/*
 * Exposes a POST endpoint that validates a mail request and, if it passes, asks the mail service
 * to send it, returning the service's string result. Validation runs in two layers: @Valid applies
 * the bean constraints and the email validator registered in dataBinding, and both report into the
 * BindingResult instead of throwing. Invalid requests get 400 and sent mail gets 201.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.ArsMailRequest;
import gov.va.med.ars.service.IArsMailService;
import gov.va.med.ars.validators.EmailValidator;

import javax.validation.Valid;

import net.minidev.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * The Class ArsMailController.
 */
@RestController
public class ArsMailController {

	/**  Logger. */
	private static final Logger log = LogManager.getLogger(ArsMailController.class);

	/**  The ARS mail service. */
	@Autowired
	IArsMailService arsMailService;

	/** The email validator. */
	@Autowired
	EmailValidator emailValidator;

	/**
	 * Binds the data.
	 *
	 * @param binder the binder
	 */
	@InitBinder
	public void dataBinding(WebDataBinder binder) {
		// Runs before binding for each request this controller handles, so the email validator is
		// applied alongside the annotation constraints whenever a @Valid argument is bound.
		binder.addValidators(new Validator[] { emailValidator });
	}

	/**
	 * Submit RFAI request.
	 *
	 * @param request
	 *                         the ARS mail request
	 * @param bindResult
	 *                         the bind result
	 * @return the response entity
	 * @throws GenericException
	 *                              the generic exception
	 */
	@PostMapping(value = "/api/v1/sendMail")
	public ResponseEntity<?> submitRfaiRequest(@RequestBody @Valid ArsMailRequest request, BindingResult bindResult)
			throws GenericException {

		String result = "";
		JSONObject jsonResponse = new JSONObject();
		// Because BindingResult directly follows the @Valid argument, Spring hands errors here
		// rather than raising an exception; the 400 body carries an empty result and no error
		// details.
		if (bindResult.hasErrors()) {
			jsonResponse.put("result", result);
			return new ResponseEntity<JSONObject>(jsonResponse, HttpStatus.BAD_REQUEST);
		} else {
			try {
				result = arsMailService.sendArsMail(request);
			} catch (Exception e) {
				// Only the message is logged, and the same exception is rethrown so callers see
				// the original failure.
				log.error("Error occured: {}", e.getMessage());
				throw e;
			}
			jsonResponse.put("result", result);
			return new ResponseEntity<JSONObject>(jsonResponse, HttpStatus.CREATED);
		}
	}

}
