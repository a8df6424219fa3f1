/*
 * Checks the dashboard, storage, email template, submission update and EWV attachment-path
 * services. Each test clears and seeds its ARS tables through ars, using dates relative to
 * current_date so the expectations hold on any day. The path is the same throughout: seed rows,
 * call one service method, then compare the returned model or re-read the row with SQL. Error
 * cases expect a specific exception or a false result.
 */
package gov.va.med.ars.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.EmailTemplateRequest;
import gov.va.med.ars.model.request.UpdateRfaiRequest;
import gov.va.med.ars.model.response.MetaDataResponse;
import gov.va.med.ewv.service.IEwvFileRetrieval;

public class DeclaredServicesTest extends ApplicationTestBase {

	@Autowired
	private IDashboardService dashboardService;
	@Autowired
	private IArsAttachmentsStorageService attachmentsStorageService;
	@Autowired
	private IArsEmailTemplateService emailTemplateService;
	@Autowired
	private IRfaiUpdateSubmissionService updateSubmissionService;
	@Autowired
	private IEwvFileRetrieval fileRetrieval;

	/** The last measurement of each day of the week, and the growth since the day a week ago. */
	@Test
	public void dashboardShowsTheLastWeekOfStorage() {
		for (String table : Arrays.asList("ars_metadata_storage", "ars_attachments_storage")) {
			clearArs(table);
			// Both storage tables get the same samples: 8 days back, 7 days back at 10:00, two
			// samples 3 days back at 09:00 and 17:00, and one just after midnight today.
			ars.update("insert into ars_owner." + table + " (storage_date, storage_size) values "
					+ "(current_date - 8, 100), (current_date - 7 + time '10:00', 120), (current_date - 3 + time '09:00', 150), "
					+ "(current_date - 3 + time '17:00', 160), (current_date + time '00:01', 200)");
		}
		for (MetaDataResponse response : Arrays.asList(dashboardService.getMetaDataDetails(),
				dashboardService.getAttachmentsDetails())) {
			// The sample 8 days back falls outside the week, and of the two samples 3 days back
			// only the 17:00 one counts, giving 120, 160, 200 on three dates.
			assertEquals(Arrays.asList(120L, 160L, 200L), response.getStorageSizes());
			assertEquals(3, response.getDates().size());
			// Growth is today's 200 minus the 120 of the day a week ago: 80.
			assertEquals(80L, (long) response.getWeeklyGrowth());
		}
	}

	@Test
	public void attachmentsStorageOfTheLastMonth() throws Exception {
		clearArs("ars_attachments_storage");
		ars.update("insert into ars_owner.ars_attachments_storage (storage_date, storage_size) values "
				+ "(current_date - 40, 10), (current_date - 2, 20), (current_date - 1, 30)");
		// The 40-day-old sample lies outside the month, leaving the two recent sizes in date
		// order.
		assertEquals(Arrays.asList(20L, 30L), attachmentsStorageService.getAttachemntsStorageInfo().getStorageSizes());
	}

	@Test
	public void emailTemplatesAreListedAndChanged() throws Exception {
		clearArs("email_template");
		ars.update("insert into ars_owner.email_template values (1, 'Body', 'Header', 'submittedTemplate'), "
				+ "(2, 'Body', 'Header', 'errorTemplate')");
		List<EmailTemplateRequest> templates = emailTemplateService.getEmailTemplate();
		assertEquals("[errorTemplate, submittedTemplate]", templates.stream().map(EmailTemplateRequest::getEmailTemplateType)
				.sorted().collect(Collectors.toList()).toString());
		// Whichever template comes first is changed; the check query uses that template's own type
		// id, so list order does not matter.
		EmailTemplateRequest change = templates.get(0);
		change.setEmailTemplateBody("New body");
		assertTrue(emailTemplateService.updateEmailTemplate(change));
		assertEquals("New body", ars.queryForObject("select email_template_body from ars_owner.email_template "
				+ "where email_template_type_id = ?", String.class, change.getEmailTemplateTypeId()));
		// No template has id 99, so the update reports false.
		change.setEmailTemplateTypeId(99L);
		assertFalse(emailTemplateService.updateEmailTemplate(change));
	}

	@Test
	public void submissionStatusAndDueDateAreUpdated() throws Exception {
		clearArs("claim_submission");
		ars.update("insert into ars_owner.claim_submission (submissionid, submission_status) values (41, 'SUBMITTED')");
		UpdateRfaiRequest request = new UpdateRfaiRequest();
		request.setSubmissionId(BigInteger.valueOf(41));
		request.setSubmissionStatus("CLOSED");
		// The due date is given as MM/dd/yyyy and is read back below as a stored date in ISO form.
		request.setResponseDueDate("03/01/2024");
		assertTrue(updateSubmissionService.submitSimpleUpdate(request));
		assertEquals("CLOSED 2024-03-01", ars.queryForObject("select submission_status || ' ' || dtp203responseduedate "
				+ "from ars_owner.claim_submission", String.class));
		// Submission 42 was never inserted.
		request.setSubmissionId(BigInteger.valueOf(42));
		try {
			updateSubmissionService.submitSimpleUpdate(request);
			fail();
		} catch (EntityNotFoundException e) {
			// no such submission
		}
		// The id still points at the missing 42, yet ParseException is expected, so the date is
		// parsed before the submission is looked up.
		request.setResponseDueDate("March first");
		try {
			updateSubmissionService.submitSimpleUpdate(request);
			fail();
		} catch (ParseException e) {
			// not MM/dd/yyyy
		}
	}

	@Test
	public void attachmentPathIsTheXmlOfItsStoredPaths() throws Exception {
		insertAttachment(70, null, "/files", 1);
		// The stored path holds a PDF and an XML path joined by <, and only the XML one is
		// expected back.
		ars.update("update ars_owner.claimattachments set attachment_path = '/files/7001.pdf</files/7001.xml'");
		assertEquals("/files/7001.xml", fileRetrieval.getPathForTheAttachment("7001"));
		try {
			// 9901 has no row, which surfaces as a GenericException with error code
			// not_found_error.
			fileRetrieval.getPathForTheAttachment("9901");
			fail();
		} catch (GenericException e) {
			assertEquals("not_found_error", e.getErrorCode());
		}
	}
}
