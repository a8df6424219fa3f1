/*
 * Builds a plain-text MIME message from the sender, subject and text of the request and sends it
 * to every recipient configured in the injected EmailInfo. The SMTP host and mail host are read
 * from EmailInfo on each call, so every send gets a fresh Session. A MessagingException, which
 * includes a malformed address, is logged and rethrown as a GenericException with HTTP 500;
 * otherwise the fixed text "Mail sent" is returned.
 */
package gov.va.med.ars.service.impl;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.ArsMailRequest;
import gov.va.med.ars.service.IArsMailService;
import gov.va.med.ars.util.EmailInfo;

/**
 * Sends a message from a user to the ARS team over the SMTP host of ArsEmail.properties.
 */
@Service
public class ArsMailServiceImpl implements IArsMailService {

	private static final Logger logger = LogManager.getLogger(ArsMailServiceImpl.class);

	@Autowired
	private EmailInfo emailInfo;

	@Override
	public String sendArsMail(ArsMailRequest arsMailInfo) throws GenericException {
		Properties props = new Properties();
		props.put("mail.smtp.host", emailInfo.getMailSmtpHost());
		props.put("mail.host", emailInfo.getMailHost());
		try {
			Message msg = new MimeMessage(Session.getInstance(props));
			msg.setFrom(new InternetAddress(arsMailInfo.getEmailFrom()));
			// Each configured address becomes a TO recipient; when the list is empty, no recipient
			// is added.
			for (String recipient : emailInfo.getRecipients()) {
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
			}
			msg.setSubject(arsMailInfo.getSubject());
			msg.setText(arsMailInfo.getMessage());
			Transport.send(msg);
		} catch (MessagingException e) {
			logger.error("sendArsMail(): " + e.getMessage());
			throw new GenericException("mail_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return "Mail sent";
	}
}
