/*
 * Builds and sends HTML notification mail about a claim submission through JavaMail, using
 * settings from an EmailInfo bean. postMail merges the configured recipients with the claim
 * contacts' addresses and keeps only those that validate. It then picks the subject from the
 * submission status and fills the body through buildEmailBody from an EmailTemplate. It returns
 * false when mail is disabled, when no valid recipient remains, or when sending throws; a sender
 * address that fails to parse escapes as MessagingException. getTemplateName maps a status string
 * to a template key for callers.
 */
package gov.va.med.ars.util;

import gov.va.med.domain.ars.ClaimContact;
import gov.va.med.domain.ars.ClaimSubmission;
import gov.va.med.domain.ars.EmailTemplate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Email {

	private static final Logger logger = LogManager.getLogger(Email.class);

	private static final String BREAK = "<br/>";

	/**
	 * Returns true only after Transport.send succeeds; the recipient list is resolved before
	 * subject or body, so an empty list ends the call early.
	 */
	public boolean postMail(ClaimSubmission clmSubmission, EmailTemplate template, EmailInfo info, List<ClaimContact> claimContacts)
			throws MessagingException {

		if (!info.getEmailEnable())
			return false;

		boolean debug = false;
		boolean result = true;

		Properties props = new Properties();
		// Only host properties are set, so the session uses JavaMail's default SMTP port and no
		// authentication.
		props.put("mail.smtp.host", info.getMailSmtpHost());
		props.put("mail.host", info.getMailHost());

		Session session = Session.getInstance(props);
		session.setDebug(debug);
		Message msg = new MimeMessage(session);

		// Set the from address
		InternetAddress addressFrom = new InternetAddress(info.getEmailFrom());
		msg.setFrom(addressFrom);

		List<String> recipientsAdd = new ArrayList<String>();

		// A null or empty configured recipient array leaves the empty list, so only claim contacts
		// are mailed.
		if (info.getRecipients() != null && info.getRecipients().length > 0)
			recipientsAdd = Arrays.asList(info.getRecipients());

		List<String> emailList = addToRecipientsFromClaimContactList(claimContacts, recipientsAdd);

		if (!emailList.isEmpty()) {
			InternetAddress[] addressTo = getAddressTo(emailList);
			if (addressTo.length > 0) {
				// Set the recipient addresses
				msg.setRecipients(Message.RecipientType.TO, addressTo);

				boolean readNoticeAddressValid = false;

				// The read-notice address is trimmed without a null check, so that property must
				// be present even when read notices are off.
				readNoticeAddressValid = isValidEmail(info.getReadNoticeAddress().trim());

				if (info.isSendReadNotice() && readNoticeAddressValid)
					msg.setHeader("Disposition-Notification-To", info.getReadNoticeAddress().trim());

				// The comparison ignores case, so "Submitted" and "SUBMITTED" both get the
				// submitted subject, while every other status gets the generic one.
				if (clmSubmission.getSubmissionStatus().equalsIgnoreCase("submitted"))
					msg.setSubject(info.getEmailSubjectSubmitted());
				else
					msg.setSubject(info.getEmailSubjectGeneric());

				String emailContent = buildEmailBody(template.getEmailTemplateHeader(), template.getEmailTemplateBody(),
						clmSubmission.getTrn02claimIndex(), clmSubmission.getSubmissionid());

				// Failures from setContent or send are logged and reported through the false
				// return instead of being thrown.
				try {
					msg.setContent(emailContent, "text/html");
					Transport.send(msg);
				} catch (Exception e) {
					logger.error(e.getMessage());
					result = false;
				}

				return result;

			}

			else
				return false;

		} else
			return false;
	}

	/**
	 * Layout is the header, a blank line, each line of message followed by <br/>, then "Thank
	 * you", the submission ID and the claim index; for example, message "a\nb" gives
	 * header<br/><br/>a<br/>b<br/><br/><br/>Thank you... Null IDs are printed as the text "null".
	 */
	public static String buildEmailBody(String header, String message, BigInteger claimId, BigInteger submissionId) {

		StringBuilder emailBodyBuilder = new StringBuilder();

		emailBodyBuilder.append(header);

		emailBodyBuilder.append(BREAK);
		emailBodyBuilder.append(BREAK);

		String[] linebreaks = message.split("\\n");

		for (int i = 0; i < linebreaks.length; i++) {
			emailBodyBuilder.append(linebreaks[i]);
			emailBodyBuilder.append(BREAK);
		}

		emailBodyBuilder.append(BREAK);
		emailBodyBuilder.append(BREAK);

		emailBodyBuilder.append("Thank you");
		emailBodyBuilder.append(BREAK);
		emailBodyBuilder.append(BREAK);
		
		emailBodyBuilder.append("Submission ID: " + submissionId);
		emailBodyBuilder.append(BREAK);
		
		emailBodyBuilder.append("Claim Index or PDI: " + claimId);
		emailBodyBuilder.append(BREAK);
		emailBodyBuilder.append(BREAK);


		return emailBodyBuilder.toString();
		
	}

	/**
	 * Returns false for null, for empty, or for any string InternetAddress rejects while parsing
	 * or validating; a rejection is logged with its stack trace.
	 */
	public static boolean isValidEmail(String email) {
		boolean result = false;

		if (email != null && !email.equals("")) {

			try {

				InternetAddress emailAddress = new InternetAddress(email);
				emailAddress.validate();
				result = true;
			} catch (AddressException e) {
				logger.error(e.getMessage(), e);

			}
		}
		return result;
	}

	public static String getTemplateName(String status) {

		String tempName = "";

		// toUpperCase makes the match case-insensitive. "CLOSED" and "COMPLETE" share
		// completeTemplate, an unknown status yields the literal "Invalid Status" instead of
		// throwing, and a null status throws NullPointerException.
		switch (status.toUpperCase()) {
		case "SUBMITTED":
			tempName = "submittedTemplate";
			break;

		case "PENDING":
			tempName = "pendingTemplate";
			break;

		case "ERROR":
			tempName = "errorTemplate";
			break;

		case "ABANDONED":
			tempName = "abandonedTemplate";
			break;

		case "CLOSED":
			tempName = "completeTemplate";
			break;

		case "COMPLETE":
			tempName = "completeTemplate";
			break;
		
		case "MANUALLY CLOSED":
			tempName = "manuallyClosedTemplate";
			break;
			
		default:
			// unrecognized status
			tempName = "Invalid Status";
			break;
		}

		return tempName;
	}

	public static InternetAddress[] getAddressTo(List<String> recipientsAdd) {

		InternetAddress[] addressTo = new InternetAddress[recipientsAdd.size()];
		if (!recipientsAdd.isEmpty()) {

			String[] recipientsArr = new String[recipientsAdd.size()];

			for (int i = 0; i < recipientsAdd.size(); i++) {
				recipientsArr[i] = recipientsAdd.get(i).trim();
			}

			addressTo = new InternetAddress[recipientsArr.length];
			for (int i = 0; i < recipientsArr.length; i++) {

				if (isValidEmail(recipientsArr[i])) {
					try {
						addressTo[i] = new InternetAddress(recipientsArr[i]);
					} catch (AddressException e) {
						logger.error(e.getMessage());
					}
				}
			}
		}
		// Only the addresses that passed validation are returned.
		return Arrays.stream(addressTo).filter(Objects::nonNull).toArray(InternetAddress[]::new);
	}

	/**
	 * Returns contact emails first, in list order, then the configured recipients. Only the
	 * configured recipients pass through the HashSet, so only they are de-duplicated, and they
	 * come out in no fixed order. claimContacts must not be null.
	 */
	public static List<String> addToRecipientsFromClaimContactList(List<ClaimContact> claimContacts, List<String> recipients) {

		List<String> emails = new ArrayList<String>();

		Set<String> uniqueEmails = new HashSet<String>(recipients);

		if (!claimContacts.isEmpty()) {
			for (ClaimContact contact : claimContacts) {
				if (contact != null && contact.getContactemail() != null && !contact.getContactemail().isEmpty()) {
					emails.add(contact.getContactemail());
				}
			}
		}

		if (!uniqueEmails.isEmpty())
			for (String recipient : uniqueEmails)
				emails.add(recipient);

		return emails;

	}

}
