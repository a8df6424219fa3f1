/*
 * Applies to every controller through @ControllerAdvice and handles only GenericException and its
 * subclasses; other exceptions are not caught here.
 */
package gov.va.med.ars.exceptions;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

import net.minidev.json.JSONObject;

/**
 * Turns a GenericException that leaves a controller into a response with its status and a JSON
 * body of its code and description.
 */
@ControllerAdvice
public class GenericExceptionHandler {

	@ExceptionHandler(GenericException.class)
	public ResponseEntity<JSONObject> handle(GenericException e) {
		JSONObject body = new JSONObject();
		body.put("errorCode", e.getErrorCode());
		body.put("errorDescription", e.getErrorDescription());
		// Example: new GenericException("boom") gives status 500 and the body
		// {"errorCode":"internal_server_error","errorDescription":"boom"}.
		return new ResponseEntity<>(body, e.getHttpStatus());
	}
}
