/*
 * Checked exception that callers must declare or catch; its four constructors pass an optional
 * message and cause straight to Exception.
 */
package gov.va.med.ewv.exceptions;

public class NonUniqueRecordsException extends Exception {

	private static final long serialVersionUID = 6606746103108145576L;

	public NonUniqueRecordsException() {
	}

	public NonUniqueRecordsException(String message) {
		super(message);
	}

	public NonUniqueRecordsException(Throwable cause) {
		super(cause);
	}

	public NonUniqueRecordsException(String message, Throwable cause) {
		super(message, cause);
	}

}
