/*
 * Maps EMAIL_TEMPLATE rows to an entity that holds a type label together with the header and body
 * text for that type; JPQL must refer to it as aemailTemplate.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The header and body of the mail sent for one submission status.
 */
@Entity(name = "aemailTemplate")
@Table(name = "EMAIL_TEMPLATE", schema = "ARS_OWNER")
public class EmailTemplate {

	/**
	 * Assigned by the database on insert, so it is null on a new object until the insert runs. The
	 * type label is a separate column, and this mapping declares no uniqueness on it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "email_template_type_id")
	private Long emailTemplateTypeId;

	@Column(name = "email_template_type")
	private String emailTemplateType;

	@Column(name = "email_template_header")
	private String emailTemplateHeader;

	/**
	 * Header and body are stored and returned as plain strings; this class substitutes no values
	 * into them.
	 */
	@Column(name = "email_template_body")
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
