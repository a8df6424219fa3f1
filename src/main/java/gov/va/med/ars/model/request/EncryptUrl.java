/*
 * Plain holder for a hostname and an attachmentId. Both are written to JSON even when null, since
 * neither field carries an inclusion rule.
 */
package gov.va.med.ars.model.request;

public class EncryptUrl {
	
	String hostname;

	String attachmentId;
	
	public EncryptUrl() {
		super();
	}

	/**
	 * attachmentId stays null.
	 */
	public EncryptUrl(String hostname) {
		super();
		this.hostname = hostname;
	}
	
	public EncryptUrl(String hostname, String attachmentId) {
		super();
		this.hostname = hostname;
		this.attachmentId = attachmentId;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

}
