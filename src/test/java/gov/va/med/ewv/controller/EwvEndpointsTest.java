/*
 * HTTP tests of the claim view and the PDF reference endpoints, sent through the base class's mvc
 * with asUser or json wrapping each request. The claim test empties the ewv tables in the fpps
 * database and seeds one claim with diagnosis, procedure, health information, service line,
 * equipment and other-insurance rows. It then checks how each section is formatted in the JSON.
 * The PDF tests write uploads under target/pdf-references with rows in ewv.ewv_references, then
 * list and archive them, and each later call depends on what the upload left.
 */
package gov.va.med.ewv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

import gov.va.med.ars.ApplicationTestBase;

/**
 * The claim view and the PDF references, called over HTTP as a client would.
 */
public class EwvEndpointsTest extends ApplicationTestBase {

	/**
	 * The PDI as stored, 15 digits. The GET below spells it in groups as 1111 123 03 456789, which
	 * joined give this same value.
	 */
	private static final String PDI = "111112303456789";

	@Test
	public void claimViewShowsEachSectionOfTheClaim() throws Exception {
		JdbcTemplate ewv = database("fpps");
		// cascade empties the linked tables together, so the fixed guids below cannot clash with
		// rows left by earlier runs.
		ewv.execute("truncate ewv.ewv_claims, ewv.ewv_service_lines, ewv.ewv_diagnosis_codes, ewv.ewv_procedure_codes, "
				+ "ewv.ewv_e_codes_5010, ewv.ewv_health_information, ewv.ewv_claim_ohi, ewv.ewv_ohi_adjustment, "
				+ "ewv.ewv_svc_line_dme cascade");
		ewv.update("insert into ewv.ewv_claims (guid, pdi, claim_type, patient_last_name, patient_first_name, patient_dob, "
				+ "billing_vendor_name, billing_vendor_npi, service_location_name, invoice_statement_from_date, "
				+ "invoice_statement_to_date, total_charge, bill_type, admission_date, hccodes_principal_diagnosis, "
				+ "hccodes_principal_procedure, hccodes_principal_proc_date, ambulance_transport_reason) values "
				+ "('G1', ?, 'I', 'DOE', 'JANE', '02/03/1980', 'Clinic', '1234567890', 'Main campus', '12/01/2023', "
				+ "'12/15/2023', '30.5', '131', '12/01/2023', 'J18.9', '0BH17EZ', '12/02/2023', 'A')", PDI);
		// The rows are inserted out of sequence. diag_seq 2 (I10) must come out as dx[1] and
		// diag_seq 3 (E11.9) as dx[2], each with its POA flag after a hyphen.
		ewv.update("insert into ewv.ewv_diagnosis_codes (guid, diag_seq, diagnosis_code, poa_indicator_5010, claim_guid) "
				+ "values (1, 3, 'E11.9', 'Y', 'G1'), (2, 2, 'I10', 'N', 'G1')");
		// proc_seq 2 puts this procedure at px[1], with its date after the code.
		ewv.update("insert into ewv.ewv_procedure_codes (guid, procedure_date, procedure_code, proc_seq, claim_guid) "
				+ "values (1, '12/03/2023', '5A1955Z', 2, 'G1')");
		ewv.update("insert into ewv.ewv_e_codes_5010 (guid, e_code, poa_indicator_5010, sequence_num, claim_guid) "
				+ "values (1, 'V43.52', 'Y', 1, 'G1')");
		// Each qualifier lands in its own list: BE in value information (3 shown as 3.00), BG in
		// condition, BH in occurrence and DR in DRG.
		ewv.update("insert into ewv.ewv_health_information (guid, claim_guid, qualifier, code, date_format_qualifier, value) "
				+ "values (1, 'G1', 'BE', '80', null, '3'), (2, 'G1', 'BG', '01', null, null), "
				+ "(3, 'G1', 'BH', '11', 'D8', '12/01/23'), (4, 'G1', 'DR', '470', null, null)");
		ewv.update("insert into ewv.ewv_service_lines (guid, claim_guid, line_number, begin_date_of_service, "
				+ "end_date_of_service, procedure_code, modifier1, modifier2, charge, units) values "
				+ "(12, 'G1', '2', '12/02/2023', '12/03/2023', 'E0601', 'RR', null, '20', '1'), "
				+ "(11, 'G1', '1', '12/01/2023', null, 'A0429', null, null, '10.5', '1')");
		ewv.update("update ewv.ewv_service_lines set ambulance_transport_distance = '12' where guid = 11");
		// The equipment row hangs off service line guid 12, so it appears under
		// serviceLinesInfo[1], with purchase price 900 shown as 900.00.
		ewv.update("insert into ewv.ewv_svc_line_dme (guid, service_line_guid, length_of_need, rental_price, purchase_price, "
				+ "frequency) values (1, 12, '99', '50', '900', '4')");
		ewv.update("insert into ewv.ewv_claim_ohi (guid, ohi_payer_id, claim_guid) values (1, 'MCR01', 'G1')");
		ewv.update("insert into ewv.ewv_ohi_adjustment (guid, claim_ohi_guid, service_line_guid, group_code, reason_code, "
				+ "reason_description, amount, quantity) values (1, 1, null, 'CO', '45', 'Charge exceeds fee schedule', '10', "
				+ "null), (2, 1, null, 'PR', '45', 'Charge exceeds fee schedule', '5', null), "
				+ "(3, 1, 12, 'CO', '97', 'Included in another service', '2', '1')");

		mvc.perform(asUser(get("/api/v1/ewvClaim/1111 123 03 456789"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.patientHeaderInfo.pdi").value("1111 123 03 456789"))
				.andExpect(jsonPath("$.patientHeaderInfo.patientName").value("DOE, JANE"))
				.andExpect(jsonPath("$.patientHeaderInfo.claimFormat").value("UB-04"))
				.andExpect(jsonPath("$.billingProviderInfo.npi").value("1234567890"))
				.andExpect(jsonPath("$.serviceLocationInfo.name").value("Main campus"))
				.andExpect(jsonPath("$.billingMiscellanous.statementDates").value("12/01/2023 - 12/15/2023"))
				.andExpect(jsonPath("$.billingMiscellanous.totalCharge").value("30.50"))
				.andExpect(jsonPath("$.billingMiscellanous.billType").value("131"))
				.andExpect(jsonPath("$.dx[0]").value("J189")).andExpect(jsonPath("$.dx[1]").value("I10-N"))
				.andExpect(jsonPath("$.dx[2]").value("E119-Y"))
				.andExpect(jsonPath("$.px[1]").value("5A1955Z 12/03/2023")).andExpect(jsonPath("$.eCodes[0]").value("V4352-Y"))
				.andExpect(jsonPath("$.healthCareInfo.healthCareValueInformationBeanList[0].value").value("3.00"))
				.andExpect(jsonPath("$.healthCareInfo.healthCareConditionInformationBeanList[0].code").value("01"))
				.andExpect(jsonPath("$.healthCareInfo.healthCareOccurranceInformationBeanList[0].value").value("12/01/23"))
				.andExpect(jsonPath("$.healthCareInfo.healthCareDRGInformationBeanList[0].code").value("470"))
				.andExpect(jsonPath("$.serviceLinesInfo[0].ambulanceInfo.transportDistance").value("12"))
				.andExpect(jsonPath("$.serviceLinesInfo[1].modifiers").value("RR"))
				.andExpect(jsonPath("$.serviceLinesInfo[1].medicalEquipmentLines[0].purchasePrice").value("900.00"))
				.andExpect(jsonPath("$.claimLevelAmbulanceInfo.transportReason").value("A"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].ohiPayerId").value("MCR01"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].allClaimAdjustments[0].coAmount").value("10.00"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].allClaimAdjustments[0].prAmount").value("5.00"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].allClaimAdjustments[0].adjustmentType").value("CLAIM"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].allClaimAdjustments[1].reasonCode").value("97"))
				.andExpect(jsonPath("$.ohiInfo.ohiAdjustments[0].allClaimAdjustments[1].adjustmentType").value("SERVICE_LINE"));

		// An unknown PDI still answers 200 and reports the failure in the body's errorCode and
		// errorDescription.
		mvc.perform(asUser(get("/api/v1/ewvClaim/222212303456789"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.errorCode").value("ERROR"))
				.andExpect(jsonPath("$.errorDescription").value("No claim found for PDI 222212303456789"));
	}

	@Test
	public void pdfReferencesAreUploadedListedAndArchived() throws Exception {
		File folder = new File("target/pdf-references");
		// Deleting the folder first makes the file checks below depend only on this upload.
		FileUtils.deleteDirectory(folder);
		database("fpps").execute("truncate ewv.ewv_references");
		// Three files go in one request. ../outside.pdf is refused by name, so two references are
		// saved in upload order and one failure is listed with its message.
		mvc.perform(asUser(fileUpload("/api/v1/fileupload").file(pdf("multipartFiles", "X-Codes.pdf"))
				.file(pdf("multipartFiles", "POA Indicators.pdf")).file(pdf("multipartFiles", "../outside.pdf"))))
				.andExpect(status().isOk()).andExpect(jsonPath("$.ewvReferencesList.length()").value(2))
				.andExpect(jsonPath("$.ewvReferencesList[0].referenceName").value("X-Codes"))
				.andExpect(jsonPath("$.ewvReferencesList[1].referenceName").value("POA Indicators"))
				.andExpect(jsonPath("$.unSuccessfulFileUploadsList.length()").value(1))
				.andExpect(jsonPath("$.errorMessagesList[0]").value("Invalid file name: ../outside.pdf"));
		assertTrue(new File(folder, "X-Codes.pdf").isFile());
		// Resolved from the folder, ../outside.pdf would be target/outside.pdf, and its absence
		// shows the refused file was never written.
		assertTrue(!new File("target/outside.pdf").exists());

		String guid = database("fpps").queryForObject("select cast(guid as bigint) from ewv.ewv_references "
				+ "where reference_name = 'X-Codes'", String.class);
		mvc.perform(asUser(get("/api/v1/pdfReference/getAllPdfReferences"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.pdfReferencesList.length()").value(2));
		// guid 999999 matches no reference, so it is listed as unsuccessful. X-Codes is marked
		// archived and renamed to its alt text.
		mvc.perform(json(post("/api/v1/filearchive"), "{'archivedPdfReferences':[{'guid':'" + guid + "','alt':'Old X-Codes'},"
				+ "{'guid':'999999','alt':'none'}]}")).andExpect(status().isOk())
				.andExpect(jsonPath("$.ewvReferencesList[0].archive").value("true"))
				.andExpect(jsonPath("$.ewvReferencesList[0].referenceName").value("Old X-Codes"))
				.andExpect(jsonPath("$.unSuccessfulFileArchivesList[0].guid").value("999999"));
		// Archived references drop out of the list, leaving only POA Indicators.
		mvc.perform(asUser(get("/api/v1/pdfReference/getAllPdfReferences")))
				.andExpect(jsonPath("$.pdfReferencesList.length()").value(1))
				.andExpect(jsonPath("$.pdfReferencesList[0].alt").value("POA Indicators"));
	}

	@Test
	public void singleUploadStoresTheFileUnderTheGivenName() throws Exception {
		// The file is saved under the fileName parameter, not the part's own name any.pdf.
		// fileSize 8 is the byte count of %PDF-1.4.
		mvc.perform(asUser(fileUpload("/api/v1/fileuploadOld").file(pdf("file", "any.pdf")).param("fileName", "Guide.pdf")))
				.andExpect(status().isOk()).andExpect(jsonPath("$.fileSize").value(8));
		assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File("target/pdf-references/Guide.pdf").toPath()),
				StandardCharsets.UTF_8));
		mvc.perform(asUser(fileUpload("/api/v1/fileuploadOld").file(pdf("file", "any.pdf")).param("fileName", "../x.pdf")))
				.andExpect(status().isBadRequest());
		// Without a file the call is a bad request unless archive is true, as the next call shows.
		mvc.perform(asUser(fileUpload("/api/v1/fileuploadOld").param("fileName", "Guide.pdf"))).andExpect(status().isBadRequest());
		mvc.perform(asUser(fileUpload("/api/v1/fileuploadOld").param("fileName", "Guide.pdf").param("archive", "true")))
				.andExpect(status().isOk());
	}

	/**
	 * Builds a part under the given form field and file name, whose body is the 8 bytes that the
	 * size and content checks expect.
	 */
	private static MockMultipartFile pdf(String part, String name) {
		return new MockMultipartFile(part, name, "application/pdf", "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
	}
}
