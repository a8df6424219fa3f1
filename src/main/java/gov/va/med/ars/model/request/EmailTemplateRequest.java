/*
 * A mutable bean whose four fields start as null and are read and written only through their
 * getters and setters; nothing here ties emailTemplateTypeId to emailTemplateType.
 */
package gov.va.med.ars.model.request;

/**
 * The mail sent for one submission status: its header and body.
 */
public class EmailTemplateRequest {

	/**
	 * A Long, so an absent id is null rather than zero.
	 */
	private Long emailTemplateTypeId;
	private String emailTemplateType;
	/**
	 * The header and body are kept as given, with no check on length or content.
	 */
	private String emailTemplateHeader;
	private String emailTemplateBody;

	public Long getEmailTemplateTypeId() {
		return this.emailTemplateTypeId;
	}

	public void setEmailTemplateTypeId(Long emailTemplateTypeId) {
		this.emailTemplateTypeId = emailTemplateTypeId;
	}

	public String getEmailTemplateType() {
		return this.emailTemplateType;
	}

	public void setEmailTemplateType(String emailTemplateType) {
		this.emailTemplateType = emailTemplateType;
	}

	public String getEmailTemplateHeader() {
		return this.emailTemplateHeader;
	}

	public void setEmailTemplateHeader(String emailTemplateHeader) {
		this.emailTemplateHeader = emailTemplateHeader;
	}

	public String getEmailTemplateBody() {
		return this.emailTemplateBody;
	}

	public void setEmailTemplateBody(String emailTemplateBody) {
		this.emailTemplateBody = emailTemplateBody;
	}
}
