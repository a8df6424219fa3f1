/*
 * Keeps its three values as final fields set once in the constructor. The short constructor fills
 * in the internal_server_error code and status 500. GenericExceptionHandler reads all three to
 * build the response.
 */
package gov.va.med.ars.exceptions;

import org.springframework.http.HttpStatus;

/**
 * The error that controllers and services throw: a code, a description for the caller, and the
 * HTTP status of the response that GenericExceptionHandler builds from it.
 */
public class GenericException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errorCode;
	private final String errorDescription;
	private final HttpStatus httpStatus;

	public GenericException(String errorCode, String errorDescription, HttpStatus httpStatus) {
		// Passing the description to super makes getMessage() return the same text.
		super(errorDescription);
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
		this.httpStatus = httpStatus;
	}

	/**
	 * An error known only by its description: an internal server error.
	 */
	public GenericException(String errorDescription) {
		this("internal_server_error", errorDescription, HttpStatus.INTERNAL_SERVER_ERROR);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public HttpStatus getHttpStatus() {
		return httpStatus;
	}
}
