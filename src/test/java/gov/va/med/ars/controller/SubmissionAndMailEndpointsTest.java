/*
 * Covers the submission detail endpoint and the mail endpoint against the full application. The
 * detail test seeds a submission with its contact, two service lines and one code bridge row, then
 * checks the joined JSON. The mail tests run a GreenMail SMTP server through a JUnit rule so that
 * sent messages can be read back, and they stop the server to make a send fail.
 */
package gov.va.med.ars.controller;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import gov.va.med.ars.ApplicationTestBase;

public class SubmissionAndMailEndpointsTest extends ApplicationTestBase {

	/** The SMTP server of ArsEmail.properties: port 25 of this machine. */
	@Rule
	public final GreenMailRule smtp = new GreenMailRule(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Test
	public void submissionIsShownWithItsCodesAndLines() throws Exception {
		clearArs("claim_submission", "claim_svc_lines", "claim_code_bridge", "claim_contact", "hccs_cd", "loinc_cd");
		// The submission points to this contact through contactuserid 5, which is how contactEmail
		// gets filled.
		ars.update("insert into ars_owner.claim_contact (contactuserid, contactemail) values (5, 'clerk@localhost')");
		ars.update("insert into ars_owner.claim_submission (submissionid, trn02claimindex, hl4nm103ptlstnm, "
				+ "submission_status, dtp203responseduedate, contactuserid) values (41, 111112303456789, 'Doe', 'SUBMITTED', "
				+ "'2024-02-01', 5)");
		ars.update("insert into ars_owner.claim_svc_lines (submissionsvclineid, submissionid, ref02svclnnmbr, svc01proccd, "
				+ "svc02chrgamt) values (8, 41, '2', '99214', 20.00), (7, 41, '1', '99213', 10.50)");
		ars.update("insert into ars_owner.hccs_cd (hccs_id, stchccstatuscat_cd) values (3, 'R4')");
		ars.update("insert into ars_owner.loinc_cd (loinc_id, stcloinc_cd, stcloinc_cd_desc) values (4, '18842-5', 'Discharge summary')");
		ars.update("insert into ars_owner.claim_code_bridge (submissionid, submissionsvclineid, hccs_id, loinc_id, "
				+ "loinc_mod1_id) values (41, 7, 3, 4, 0)");

		mvc.perform(asUser(get("/api/v1/submission/41"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.claimId").value(111112303456789L)).andExpect(jsonPath("$.status").value("SUBMITTED"))
				.andExpect(jsonPath("$.responseDueDate").value("02/01/2024"))
				.andExpect(jsonPath("$.contactEmail").value("clerk@localhost"))
				.andExpect(jsonPath("$.attachments[0].statusCode").value("R4"))
				.andExpect(jsonPath("$.attachments[0].loincCodes").value("18842-5"))
				.andExpect(jsonPath("$.attachments[0].serviceLine").value(7))
				.andExpect(jsonPath("$.attachments[0].attachments").value("Discharge summary"))
				.andExpect(jsonPath("$.rfaiLineItemResponse[0].procedureCode").value("99213"))
				.andExpect(jsonPath("$.rfaiLineItemResponse[1].chargeAmount").value(20.0));
		// An unknown submission id gives 404.
		mvc.perform(asUser(get("/api/v1/submission/42"))).andExpect(status().isNotFound());
	}

	@Test
	public void mailReachesTheArsTeam() throws Exception {
		mvc.perform(json(post("/api/v1/sendMail"),
				"{'emailFrom':'jdoe@localhost','subject':'Attachment missing','message':'Please resend.'}"))
				.andExpect(status().isCreated()).andExpect(jsonPath("$.result").value("Mail sent"));
		MimeMessage[] received = smtp.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("jdoe@localhost ars-team@localhost Attachment missing Please resend.", received[0].getFrom()[0] + " "
				+ received[0].getAllRecipients()[0] + " " + received[0].getSubject() + " " + GreenMailUtil.getBody(received[0]));
		// With the server stopped the send fails, and the endpoint answers 500 with mail_error.
		smtp.stop();
		mvc.perform(json(post("/api/v1/sendMail"), "{'emailFrom':'jdoe@localhost','subject':'s','message':'m'}"))
				.andExpect(status().isInternalServerError()).andExpect(jsonPath("$.errorCode").value("mail_error"));
	}

	@Test
	public void mailNeedsAValidSender() throws Exception {
		// An empty sender and a sender without a domain are both refused with an empty result, and
		// the empty inbox afterwards shows nothing was sent.
		for (String sender : new String[] { "", "jdoe" }) {
			mvc.perform(json(post("/api/v1/sendMail"), "{'emailFrom':'" + sender + "','subject':'s','message':'m'}"))
					.andExpect(status().isBadRequest()).andExpect(jsonPath("$.result").value(""));
		}
		assertEquals(0, smtp.getReceivedMessages().length);
	}
}
