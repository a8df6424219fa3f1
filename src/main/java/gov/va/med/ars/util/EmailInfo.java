/*
 * Spring component whose mail settings are injected with @Value from ArsEmail.properties on the
 * classpath. Email.postMail reads them to decide whether to send, which hosts and sender to use,
 * which subject to pick and whether to ask for a read receipt. The setters let callers replace the
 * injected values.
 */
package gov.va.med.ars.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@PropertySource(value= {"classpath:ArsEmail.properties" })
public class EmailInfo {
	
	@Value("${recipients}")
	private String[] recipients;
	
	@Value("${email_from}")
	private String emailFrom;
	
	@Value("${email_subject_generic}")
	private String emailSubjectGeneric;
	
	@Value("${email_subject_submitted}")
	private String emailSubjectSubmitted;
	
	// When false, postMail returns false before building any message.
	@Value("${email_enable}")
	private boolean emailEnable;
	
	@Value("${mail_host}")
	private String mailHost;
	
	@Value("${mail_smtp_host}")
	private String mailSmtpHost;	
	
	// The read-receipt header is added only when this is true and readNoticeAddress also passes
	// validation.
	@Value("${send_read_notice}")
	private boolean sendReadNotice;
	
	@Value("${read_notice_address}")
	private String readNoticeAddress;
	
	// Not injected from properties; it is set only through setMessage, and Email never reads it.
	private String message;
	
	public String[] getRecipients() {
		return recipients;
	}
	
	public void setRecipients(String[] recipients) {
		this.recipients = recipients;
	}
	
	public String getEmailFrom() {
		return emailFrom;
	}
	
	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}
	
	public String getEmailSubjectGeneric() {
		return emailSubjectGeneric;
	}
	
	public void setEmailSubjectGeneric(String emailSubjectGeneric) {
		this.emailSubjectGeneric = emailSubjectGeneric;
	}
	
	public String getEmailSubjectSubmitted() {
		return emailSubjectSubmitted;
	}
	
	// Sets the subject that postMail uses when the submission status equals "submitted", ignoring
	// case.
	public void setEmailSubjectSubmitted(String emailSubjectPending) {
		this.emailSubjectSubmitted = emailSubjectPending;
	}

	public boolean getEmailEnable() {
		return emailEnable;
	}

	public void setEmailEnable(boolean emailEnable) {
		this.emailEnable = emailEnable;
	}

	public String getMailHost() {
		return mailHost;
	}

	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}

	public String getMailSmtpHost() {
		return mailSmtpHost;
	}

	public void setMailSmtpHost(String mailSmtpHost) {
		this.mailSmtpHost = mailSmtpHost;
	}
	
	public boolean isSendReadNotice() {
		return sendReadNotice;
	}

	public void setSendReadNotice(boolean sendReadNotice) {
		this.sendReadNotice = sendReadNotice;
	}
	
	public String getReadNoticeAddress() {
		return readNoticeAddress;
	}

	public void setReadNoticeAddress(String readNoticeAddress) {
		this.readNoticeAddress = readNoticeAddress;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
}
