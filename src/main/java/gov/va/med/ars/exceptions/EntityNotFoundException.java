/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package gov.va.med.ars.exceptions;

/**
 * A record that a request names does not exist.
 */
public class EntityNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public EntityNotFoundException(String message) {
		super(message);
	}
}
