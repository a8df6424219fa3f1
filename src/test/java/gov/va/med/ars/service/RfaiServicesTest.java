/*
 * Tests request-for-information flows that span four databases: the ARS schema through ars, and
 * the erepos, FPPS and EWV schemas through database(name). The @Before method builds one claim as
 * seen from every side, so populate, submit, match and report calls can join across schemas; tests
 * then add ARS rows of their own. Submissions are checked by reading back the stored rows and the
 * mail caught by a GreenMail SMTP server on local port 25. The unmatched-attachment tests remove
 * one piece of data at a time and check each resulting error text.
 */
package gov.va.med.ars.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.stream.Collectors;

import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.exceptions.ValidationException;
import gov.va.med.ars.model.ReportCodeAndRecId;
import gov.va.med.ars.model.request.SearchReportRequest;
import gov.va.med.ars.model.request.Unmatched837Request;
import gov.va.med.ars.model.response.CodeAndLevel;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.ReportResponse;
import gov.va.med.ars.model.response.RfaiLineItemResponse;
import gov.va.med.ars.model.response.RfaiResponse;

/**
 * Requests for additional information, matching attachments to claims, reports and CSTAT, over
 * the ARS, erepos, FPPS and EWV databases.
 */
public class RfaiServicesTest extends ApplicationTestBase {

	/**
	 * The EWV claim's payer claim control number, 15 digits long; one test adds a digit to provoke
	 * the length check.
	 */
	private static final String PDI = "111112303456789";

	/**
	 * The rule runs a fresh SMTP server for each test, so received messages are counted from zero
	 * in every test.
	 */
	@Rule
	public final GreenMailRule smtp = new GreenMailRule(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

	@Autowired
	private IRfaiPopulateClaimService populateService;
	@Autowired
	private IRfaiRequestSubmitService submitService;
	@Autowired
	private IUnmatched837AttachmentService unmatchedService;
	@Autowired
	private IReportService reportService;
	@Autowired
	private ICstatGeneratorService cstatService;
	@Autowired
	private IClaimContact claimContactService;
	@Autowired
	private IClaimSubmission claimSubmissionService;

	/** FPPS claim 123 and EWV claim PDI, both with erepos claim CK1 (receiver 12115). */
	@Before
	public void claims() {
		// erepos holds the EDI side: transaction set F1/0001, claim CK1 with its B4 supplemental
		// row and trace number, the patient name in loop 2010CA, the receiver in loop 1000B, and
		// two additional ids.
		JdbcTemplate erepos = database("erepos");
		// cascade lets the truncate also clear rows in tables that reference these.
		erepos.execute("truncate erepos.claim, erepos.claim_supl_info, erepos.entity_name, erepos.entity_adtl_id, "
				+ "erepos.txn_set cascade");
		erepos.update("insert into erepos.txn_set values ('F1', '0001')");
		erepos.update("insert into erepos.claim values ('CK1', 'PCN-9', '1', '13', 'F1', '1234567890', '12115', '0001')");
		erepos.update("insert into erepos.claim_supl_info values ('S1', 'B4', 'TRACE-7001', 'CK1')");
		erepos.update("insert into erepos.entity_name (entity_name_id, claim_key, file_number, st02txn_ctl_nbr, loop_id, "
				+ "nm101enty_id_cd, nm103last_nm, nm104fst_nm, nm109sbsr_id, nm109id_cd) values "
				+ "(1, 'CK1', 'F1', '0001', '2010CA', 'QC', 'Doe', 'Jane', 'PAT1', null), "
				+ "(2, 'CK1', 'F1', '0001', '1000B', '41', 'VA', null, null, 'RCV1')");
		// The EA and D9 values come back as the medical record number and the clearinghouse id in
		// the populated response.
		erepos.update("insert into erepos.entity_adtl_id values (1, 'EA', 'MR-7', 'F1', '0001'), (2, 'D9', 'CH-1', 'F1', '0001')");

		// FPPS claim 123 refers to CK1 and has one billing provider, one patient and two procedure
		// lines.
		JdbcTemplate fpps = database("fpps");
		fpps.execute("truncate fpps.claim, fpps.provider_info, fpps.person_info, fpps.claim_procedure, fpps.provider_type, "
				+ "fpps.va_facility, fpps.revenue_code, fpps.claim_attachment cascade");
		fpps.update("insert into fpps.va_facility values ('500')");
		fpps.update("insert into fpps.provider_type values ('BILLING PROVIDER')");
		fpps.update("insert into fpps.revenue_code values ('0450')");
		fpps.update("insert into fpps.claim values (123, '2023-12-01', 'CK1', '2023-12-15', 'PCN-9', '500')");
		fpps.update("insert into fpps.provider_info values (1, 'Clinic', '1234567890', 'TIN1', 123, 'BILLING PROVIDER')");
		fpps.update("insert into fpps.person_info values (1, '1980-02-03', 123)");
		fpps.update("insert into fpps.claim_procedure (claim_procedure_id, claim_index, claim_procedure_seq, proc_code, "
				+ "modifier1, modifier2, revenue_cd, service_from_date, service_to_date, billed_amount) values "
				+ "(2, 123, 2, '99214', null, null, null, '2023-12-02', '2023-12-02', 20), "
				+ "(1, 123, 1, '99213', 'LT', 'RT', '0450', '2023-12-01', '2023-12-01', 10.50)");

		// EWV holds the same erepos claim under the PDI, with its dates as text and one service
		// line.
		JdbcTemplate ewv = database("ewv");
		ewv.execute("truncate ewv.ewv_claims, ewv.ewv_service_lines cascade");
		ewv.update("insert into ewv.ewv_claims (guid, pdi, edi_claim_key, patient_id_number, billing_vendor_name, "
				+ "invoice_statement_from_date, patient_dob) values ('G1', ?, 'CK1', 'PAT1', 'Vendor', '12/01/2023', '19800203')",
				PDI);
		ewv.update("insert into ewv.ewv_service_lines (guid, claim_guid, line_number, begin_date_of_service, procedure_code, "
				+ "charge) values (11, 'G1', '1', '12/01/2023', '99213', '10.50')");
	}

	@Test
	public void fppsClaimPopulatesTheRequest() throws Exception {
		// The expected string draws provider and dates from FPPS and names, ids, receiver and
		// payer from erepos.
		RfaiResponse response = populateService.populateRfaiInfo(BigInteger.valueOf(123));
		assertEquals("Clinic 1234567890 TIN1 PCN-9 Doe Jane PAT1 RCV1 MR-7 CH-1 131 12115 12/01/2023 12/15/2023",
				String.join(" ", response.getProviderInformation(), response.getProviderNpi(), response.getProviderTin(),
						response.getPatientcontrolNumber(), response.getPatientLastname(), response.getPatientFirstName(),
						response.getPatientIdentifier(), response.getInformationReceiver(), response.getMedicalRecordNumber(),
						response.getClearingHouseId(), response.getBillType(), response.getPayerId(),
						response.getServiceFromDate(), response.getServiceToDate()));
		assertEquals("[1 99213 LT,RT 0450 10.50, 2 99214  null 20.00]", response.getRfaiLineItemResponse().stream()
				.map(l -> l.getServiceLineId() + " " + l.getProcedureCode() + " " + l.getModifiers() + " " + l.getRevenueCode()
						+ " " + l.getChargeAmount().setScale(2))
				.collect(Collectors.toList()).toString());
	}

	@Test
	public void ewvClaimPopulatesTheRequestByPdi() throws Exception {
		// The 15-digit id is looked up in EWV; the payer id comes back as 84146, and the payer
		// claim control number is the PDI itself.
		RfaiResponse response = populateService.populateRfaiInfo(new BigInteger(PDI));
		assertEquals("Vendor Doe 84146 " + PDI + " 12/01/2023 12/01/2023", String.join(" ", response.getProviderInformation(),
				response.getPatientLastname(), response.getPayerId(), response.getPayerClaimControlNumber(),
				response.getServiceFromDate(), response.getServiceToDate()));
		// Only the one EWV service line is returned, not the FPPS lines of the same erepos claim.
		assertEquals(1, response.getRfaiLineItemResponse().size());
	}

	@Test
	public void unknownOrMalformedIdsAreRefused() throws Exception {
		try {
			// 999 matches no FPPS claim.
			populateService.populateRfaiInfo(BigInteger.valueOf(999));
			fail();
		} catch (GenericException e) {
			assertEquals("Enter a valid number", e.getErrorDescription());
		}
		try {
			// Sixteen digits is refused as a ValidationException naming the field id, unlike an
			// unknown id, which gives a GenericException.
			populateService.populateRfaiInfo(new BigInteger("1111123034567890"));
			fail();
		} catch (ValidationException e) {
			assertEquals("id", e.getValidationMessages().get(0).getField());
		}
		try {
			// Day 999 of the year is no PDI.
			populateService.populateRfaiInfo(new BigInteger("111199903456789"));
			fail();
		} catch (GenericException e) {
			assertEquals("Enter a valid number", e.getErrorDescription());
		}
	}

	@Test
	public void submittedRequestIsStoredAndMailed() throws Exception {
		// Clears every table the submission writes to, then adds the submitting user and the
		// submittedTemplate the mail is built from.
		clearArs("claim_submission", "claim_svc_lines", "claim_code_bridge", "claim_contact", "ars_user", "email_template");
		ars.update("insert into ars_owner.ars_user (ars_user_id, user_name, email_address, enable_admin, enable_edit, "
				+ "enable_export) values (101, 'jdoe', 'jdoe@localhost', false, false, false)");
		ars.update("insert into ars_owner.email_template (email_template_type_id, email_template_type, "
				+ "email_template_header, email_template_body) values (1, 'submittedTemplate', 'Dear provider', 'Please send:')");
		// No submission exists yet for claim 123; after the submit below the same call returns
		// true.
		assertFalse(populateService.getClaimSubmissionStatus(BigInteger.valueOf(123)));

		// The request starts from the populated claim, and the form fields are added to it; the
		// mixed-case contact is expected back in lower case.
		RfaiResponse request = populateService.populateRfaiInfo(BigInteger.valueOf(123));
		request.setClaimId(BigInteger.valueOf(123));
		request.setPayerName("VA");
		request.setResponseDate("02/01/2024");
		request.setSubmittedBy("JDOE");
		request.setContactInformation("Clerk@Localhost");
		request.setCodeAndLevelList(new HashSet<>(Arrays.asList(codes("0", 3, 4), codes("1", 5, 6))));
		// The stored claim service range is expected to span from the first line's start to the
		// second line's end.
		dates(request.getRfaiLineItemResponse().get(0), "01/02/2024", "01/02/2024");
		dates(request.getRfaiLineItemResponse().get(1), "01/03/2024", "01/04/2024");
		assertTrue(submitService.submitAdditionalInfoRequest(request));
		assertEquals("2024-01-02 2024-01-04", ars.queryForObject("select to_char(dtp103svcfrmdt, 'YYYY-MM-DD') || ' ' || "
				+ "to_char(dtp103svctodt, 'YYYY-MM-DD') from ars_owner.claim_submission", String.class));

		assertTrue(populateService.getClaimSubmissionStatus(BigInteger.valueOf(123)));
		// Two service lines, two bridge rows tied to the submission, and the contact address in
		// lower case.
		assertEquals("2 2 clerk@localhost", ars.queryForObject("select (select count(*) from ars_owner.claim_svc_lines) || ' ' "
				+ "|| (select count(*) from ars_owner.claim_code_bridge where submissionid is not null) || ' ' "
				+ "|| (select contactemail from ars_owner.claim_contact)", String.class));
		// Ordered by hccs_id: the line-0 codes (3, 4) have no service line, and the line-1 codes
		// (5, 6) point at line number 1.
		assertEquals("3 4 null, 5 6 1", String.join(", ", ars.queryForList("select hccs_id || ' ' || loinc_id || ' ' || "
				+ "coalesce((select ref02svclnnmbr from ars_owner.claim_svc_lines l where l.submissionsvclineid = "
				+ "b.submissionsvclineid), 'null') from ars_owner.claim_code_bridge b order by hccs_id", String.class)));
		// The body is expected to start with the template header, two breaks and then the template
		// body.
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertEquals("Request for Additional Information Submitted", mail.getSubject());
		assertEquals("[ars-team@localhost, clerk@localhost]", Arrays.stream(mail.getAllRecipients()).map(Object::toString)
				.sorted().collect(Collectors.toList()).toString());
		assertTrue(((String) mail.getContent()).startsWith("Dear provider<br/><br/>Please send:"));
		// A contact address that fails validation is left out; the others are mailed.
		request.setContactInformation("clerk at localhost");
		assertTrue(submitService.submitAdditionalInfoRequest(request));
		// GreenMail keeps one message per recipient, so the first submission's two recipients plus
		// this single one make three, and index 2 is the new one.
		assertEquals(3, smtp.getReceivedMessages().length);
		assertEquals("[ars-team@localhost]", Arrays.toString(smtp.getReceivedMessages()[2].getAllRecipients()));
		// A claim-level request without service dates is stored without them.
		request.setRfaiLineItemResponse(null);
		request.setCodeAndLevelList(Collections.singleton(codes("0", 3, 4)));
		request.setServiceFromDate(null);
		request.setServiceToDate(null);
		// Passes with no lines and only a claim-level code.
		assertTrue(submitService.submitAdditionalInfoRequest(request));
	}

	@Test
	public void submissionTablesAreReadAndModified() {
		clearArs("claim_submission", "claim_contact");
		// Submission 41 points at contact 5, while contact 6 is changed on its own.
		ars.update("insert into ars_owner.claim_contact (contactuserid, contactemail) values (5, 'a@localhost'), "
				+ "(6, 'b@localhost')");
		ars.update("insert into ars_owner.claim_submission (submissionid, submission_status, contactuserid) values "
				+ "(41, 'PENDING', 5)");
		gov.va.med.domain.ars.ClaimContact contact = claimContactService.findOne(6);
		contact.setContactemail("c@localhost");
		assertTrue(claimContactService.modifyClaimContract(contact));
		gov.va.med.domain.ars.ClaimSubmission submission = claimSubmissionService.findOne(BigInteger.valueOf(41));
		submission.setSubmissionStatus("CLOSED");
		assertTrue(claimSubmissionService.modifyClaimSubmission(submission));
		// Both changes are read back in one query: the status of 41 and all contact addresses in
		// sorted order.
		assertEquals("CLOSED a@localhost c@localhost", ars.queryForObject("select submission_status || ' ' || (select "
				+ "string_agg(contactemail, ' ' order by contactemail) from ars_owner.claim_contact) from "
				+ "ars_owner.claim_submission", String.class));
		// A ClaimSubmission with nothing set is refused with false.
		assertFalse(claimSubmissionService.modifyClaimSubmission(new gov.va.med.domain.ars.ClaimSubmission()));
	}

	@Test
	public void requestsWithoutCodesOrWithLineCodesButNoLinesAreRefused() throws Exception {
		// An empty code set fails first; a line-level code with no service lines then fails on the
		// missing lines.
		RfaiResponse request = new RfaiResponse();
		request.setCodeAndLevelList(new HashSet<>());
		try {
			submitService.submitAdditionalInfoRequest(request);
			fail();
		} catch (GenericException e) {
			assertEquals("Please enter in at least 1 HCCS/LOINC/LOINC_MOD Codes", e.getErrorDescription());
		}
		request.setCodeAndLevelList(Collections.singleton(codes("1", 3, 4)));
		try {
			submitService.submitAdditionalInfoRequest(request);
			fail();
		} catch (GenericException e) {
			assertTrue(e.getErrorDescription().startsWith("Please enter in Service Line Information"));
		}
	}

	/** The attachment's trace number is the one the claim names (PWK06), so it is matched directly. */
	@Test
	public void unmatchedAttachmentIsMatchedToAnFppsClaim() throws Exception {
		// No transaction is linked to the claim yet, so the duplicate check is false until the
		// match below succeeds.
		insertAttachment(70, null, "/files", 1);
		Unmatched837Request request = new Unmatched837Request();
		request.setAttachmentId("70");
		request.setAttachIdLx("7001");
		request.setUnmatched837Id("123");
		assertFalse(unmatchedService.checkForDuplicateAssociateClaimKey(request));
		assertTrue(unmatchedService.matchClaimAttachment(request));
		// The transaction gets the FPPS claim id, the erepos claim key, the FPPS facility, the B4
		// report code and the FPPS birth date.
		assertEquals("123 CK1 500 B4 1980-02-03", ars.queryForObject("select external_claim_id || ' ' || claim_key || ' ' || "
				+ "va_facility_cd || ' ' || report_code || ' ' || patient_dob from ars_owner.transactions", String.class));
		// A matching FPPS claim_attachment row is written with the report description.
		assertEquals("CK1 7001 Referral form", database("fpps").queryForObject("select edi_claim_key || ' ' || "
				+ "cast(attachment_id as bigint) || ' ' || report_description from fpps.claim_attachment", String.class));
		assertTrue(unmatchedService.checkForDuplicateAssociateClaimKey(request));

		request.setUnmatched837Id("111199903456789");
		// The id refused as a PDI in the populate test is refused here with a validation message.
		notMatched(request, "PDI entered does not meet validation");

		// An attachment without its ARS names or its trace number, or a claim without PWK rows, is not matched.
		request.setUnmatched837Id("123");
		// Each removal stays in place for the next step, so the errors surface in reverse of the
		// service's check order: the claim data first, then TRN01, then NPI and control number.
		ars.update("update ars_owner.tracenumber set trn02 = 'OTHER'");
		clearArs("entityname");
		// With trn02 no longer the claim's trace number there is no direct match, and the NPI and
		// control number comparison fails without the entityname rows.
		notMatched(request, "Claim's Provider NPI and Patient Control Number does not match those of 275 attachment.");
		clearArs("tracenumber");
		notMatched(request, "TRN01 value was not a one or two for: 7001");
		database("erepos").execute("truncate erepos.claim_supl_info");
		notMatched(request, "Could not find matching information associated with provided Claim ID.");
	}

	/**
	 * Expects matchClaimAttachment to throw a GenericException whose description is exactly the
	 * given text.
	 */
	private void notMatched(Unmatched837Request request, String error) throws Exception {
		try {
			unmatchedService.matchClaimAttachment(request);
			fail();
		} catch (GenericException e) {
			assertEquals(error, e.getErrorDescription());
		}
	}

	/** The same for an EWV claim (receiver 84146): the attachment keeps its TRN02; a claim unknown to erepos is not found. */
	@Test
	public void unmatchedAttachmentIsMatchedToAnEwvPdi() throws Exception {
		insertAttachment(70, null, "/files", 1);
		// The erepos claim takes receiver 84146, and the EWV birth date is rewritten in MM/dd/yyyy
		// form before matching.
		database("erepos").update("update erepos.claim set receiver_id = '84146'");
		JdbcTemplate ewv = database("ewv");
		ewv.update("update ewv.ewv_claims set patient_dob = '02/03/1980'");
		ewv.execute("truncate ewv.ewv_claims_attachment");
		Unmatched837Request request = new Unmatched837Request();
		request.setAttachmentId("70");
		request.setAttachIdLx("7001");
		request.setUnmatched837Id(PDI);
		assertTrue(unmatchedService.matchClaimAttachment(request));
		assertEquals("CK1 7001 TRACE-7001", ewv.queryForObject("select edi_claim_key || ' ' || cast(attachment_id as bigint) "
				+ "|| ' ' || trace_number from ewv.ewv_claims_attachment", String.class));
		// For an EWV match the facility is stored as XXX, where the FPPS match stored 500.
		assertEquals(PDI + " CK1 XXX", ars.queryForObject("select external_claim_id || ' ' || claim_key || ' ' || "
				+ "va_facility_cd from ars_owner.transactions", String.class));

		// No erepos claim has key CK9, so the PDI's claim cannot be found.
		ewv.update("update ewv.ewv_claims set edi_claim_key = 'CK9'");
		try {
			unmatchedService.matchClaimAttachment(request);
			fail();
		} catch (GenericException e) {
			assertEquals("Could not find matching information associated with provided Claim ID.", e.getErrorDescription());
		}
	}

	/** A solicited attachment names the submission it answers (TRN02); that submission's claim must match. */
	@Test
	public void solicitedAttachmentIsMatchedThroughItsSubmission() throws Exception {
		insertAttachment(70, null, "/files", 1);
		// TRN01 2 marks the attachment as solicited; the submission 41 inserted below is what lets
		// this TRN02 match.
		ars.update("update ars_owner.tracenumber set trn01 = '2', trn02 = '030E108391-41-001'");
		// With no submission rows, the first attempt fails.
		clearArs("claim_submission");
		Unmatched837Request request = new Unmatched837Request();
		request.setAttachmentId("70");
		request.setAttachIdLx("7001");
		request.setUnmatched837Id("123");
		try {
			unmatchedService.matchClaimAttachment(request);
			fail();
		} catch (GenericException e) {
			assertEquals("277 submission for claim was not found.", e.getErrorDescription());
		}
		// Submission 41 carries 123 as its payer claim control number, the claim being matched.
		ars.update("insert into ars_owner.claim_submission (submissionid, trn02pyrclmctrlnmbr) values (41, '123')");
		assertTrue(unmatchedService.matchClaimAttachment(request));
		assertEquals("123", ars.queryForObject("select external_claim_id from ars_owner.transactions", String.class));
	}

	@Test
	public void reportsListMatchedAttachmentsBetweenDates() throws Exception {
		insertAttachment(70, "123", "/files", 1, 2);
		// Two attachments are on claim 123; with the second one's external claim id removed, the
		// total is expected to be 1.
		ars.update("update ars_owner.transactions set external_claim_id = null where id = 2");
		SearchReportRequest request = new SearchReportRequest();
		request.setTypeOfReport("matched");
		request.setTypeOf275("unsolicited");
		request.setPayerId("12115");
		request.setStartDate("11/30/2023");
		request.setEndDate("12/31/2023");
		request.setPageNumber(1);
		request.setPageSize(10);
		GenericResponse response = reportService.getReports(request);
		assertEquals(1L, (long) response.getTotalNumberOfResults());
		ReportResponse report = (ReportResponse) response.getResponse().get(0);
		assertEquals("7001 Doe, Jane 12/01/2023 01/05/2024", report.getAttachIdLx() + " " + report.getPatientName() + " "
				+ report.getClaimServiceStartDate() + " " + report.getDateReceived());
		// A page past the end gives the last page.
		request.setPageNumber(3);
		assertEquals(1, reportService.getReports(request).getResponse().size());
		// An empty payer id counts as a missing required field and gives HTTP status 400.
		request.setPayerId("");
		try {
			reportService.getReports(request);
			fail();
		} catch (GenericException e) {
			assertEquals("All required fields must be populated. 400", e.getErrorDescription() + " " + e.getHttpStatus());
		}
	}

	@Test
	public void pendingClaimRecordsBecomeClmSegmentsOnce() throws Exception {
		// Three CLM records: 1 and 3 pending, 2 complete; only 1 has charge and payment amounts.
		clearArs("line_level_records_detail", "claim_level_records_detail");
		ars.update("insert into ars_owner.claim_level_records_detail (clrecid, recid, cstat_status, maintenancetypecode, "
				+ "hl320nm1092100afipayerid, hl319nm1092100cxxbpnpid, hl3ptnm1032100d1patlastname, "
				+ "hl3ptnm1042100d1patfrstname, patdob, hl3ptref022200dd9emdeoncn, hl3ptstc042200dcca, hl3ptstc052200dcpa, "
				+ "hl3ptref022200dbltbilltype, spftid, spassignnum) values (1, 'CLM', 'PENDING', '021', '12345', 1234567890, "
				+ "'DOE', 'JANE', '1970-01-01', 'EM1', 200, 150, '131', 'SPTIN', 'SPASG'), (2, 'CLM', 'COMPLETE', '021', "
				+ "'12345', 1234567890, 'ROE', 'RICK', '1970-01-01', null, null, null, null, null, null), (3, 'CLM', 'PENDING', "
				+ "'021', '12345', 1234567890, 'POE', 'PAT', '1970-01-01', 'EM3', null, null, '131', null, null)");
		// Only the two pending records become segments, and the second call returns none, so each
		// record yields a segment only once.
		java.util.List<String> segments = cstatService.buildCLMSegment();
		assertEquals(2, segments.size());
		assertTrue(segments.get(0), segments.get(0).startsWith("CLM|2|12345|021|"));
		// Fields are joined by |, and the SP TIN and assignment number sit side by side in the
		// segment.
		assertTrue(segments.get(0), segments.get(0).contains("|SPTIN|SPASG|"));
		// The payment section (EMDEON number, charge, payment, ..., bill type) only where a charge amount is stored.
		assertTrue(segments.get(0), segments.get(0).endsWith("|DOE|JANE|||19700101||EM1|200.0|150.0||||131"));
		// Record 3 has no charge amount, so its segment ends after the yyyyMMdd birth date and an
		// empty field.
		assertTrue(segments.get(1), segments.get(1).endsWith("|POE|PAT|||19700101|"));
		assertEquals(Collections.emptyList(), cstatService.buildCLMSegment());
	}

	/**
	 * Sets one line's service range in MM/dd/yyyy form.
	 */
	private static void dates(RfaiLineItemResponse line, String from, String to) {
		line.setServiceFrom(from);
		line.setServiceTo(to);
	}

	private static CodeAndLevel codes(String line, long status, long loinc) {
		CodeAndLevel codes = new CodeAndLevel();
		codes.setLineNumber(line);
		codes.setClaimStatus(status);
		codes.setLoincCode(loinc);
		return codes;
	}
}
