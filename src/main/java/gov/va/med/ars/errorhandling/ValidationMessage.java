/*
 * Holds one failure as three strings fixed at construction; it has no setters, and
 * ValidationException carries a list of these.
 */
package gov.va.med.ars.errorhandling;

/**
 * One validation failure: its code, the field it concerns and the message for the caller.
 */
public class ValidationMessage {

	private String code;
	private String field;
	private String message;

	public ValidationMessage(String code, String field, String message) {
		this.code = code;
		this.field = field;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getField() {
		return field;
	}

	public String getMessage() {
		return message;
	}
}
