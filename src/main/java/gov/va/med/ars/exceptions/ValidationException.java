/*
 * Pairs a summary message with the per-field list of ValidationMessage objects. The list is stored
 * as given, not copied, so later changes to it show through getValidationMessages.
 */
package gov.va.med.ars.exceptions;

import java.util.List;

import gov.va.med.ars.errorhandling.ValidationMessage;

/**
 * Input that fails validation, with one message for each failed field.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	private final List<ValidationMessage> validationMessages;

	public ValidationException(String message, List<ValidationMessage> validationMessages) {
		super(message);
		this.validationMessages = validationMessages;
	}

	public List<ValidationMessage> getValidationMessages() {
		return validationMessages;
	}
}
