/*
 * A mutable bean with a getter and a setter for each field; nothing is checked here, so any field
 * left unset reads as null.
 */
package gov.va.med.ars.model.request;

/**
 * A message to the ARS team: the sender's address, the subject and the text.
 */
public class ArsMailRequest {

	private String emailFrom;
	private String subject;
	private String message;

	public String getEmailFrom() {
		return this.emailFrom;
	}

	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
