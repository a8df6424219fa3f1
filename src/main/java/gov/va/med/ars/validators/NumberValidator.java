/*
 * Abstract base whose isValidNumber accepts only non-null strings made wholly of ASCII digits. For
 * anything else it throws a GenericException with a bad-request status instead of returning false.
 */
package gov.va.med.ars.validators;

import gov.va.med.ars.exceptions.GenericException;

import java.util.InputMismatchException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpStatus;

/**
 * Number validator class is used to check that a value consists of digits only
 */
public abstract class NumberValidator {

	private static final Logger logger = LogManager.getLogger(NumberValidator.class);

	public  Boolean isValidNumber(String numberToValid) throws GenericException {
		Boolean isValid = false;
		try {
	        // matches must cover the whole string, so "12a" and "-5" fail while "007" passes.
	        if (numberToValid == null || !numberToValid.matches("[0-9]+") )
	        		throw new GenericException("bad_request", "Not a valid Number", HttpStatus.BAD_REQUEST);
	        isValid = true;
		}
		catch (InputMismatchException e) {
			logger.error("NumberValidator.isValidNumber() internal_server_error for " + numberToValid + " "+ e);
			throw new GenericException("bad_request", e.getMessage(), HttpStatus.BAD_REQUEST);
		}
		return isValid;
    }

}
