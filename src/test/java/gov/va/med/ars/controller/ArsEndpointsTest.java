/*
 * Calls the ARS REST endpoints end to end through MockMvc, seeding ARS tables directly and
 * checking both the JSON responses and the rows left behind. Most tests seed their data with
 * insertAttachment, so the document ids they expect follow its rule: for attachment 70, LX 1 and
 * LX 2 become 7001 and 7002. Requests go through json() or asUser(), which add a user bearer
 * token, and SEARCH_275 adds the paging and sort fields around whatever search fields a test
 * supplies.
 */
package gov.va.med.ars.controller;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import gov.va.med.ars.ApplicationTestBase;

/**
 * The ARS endpoints, called over HTTP as a client would.
 */
public class ArsEndpointsTest extends ApplicationTestBase {

	/**
	 * The %s slot takes one or more search fields, and the comma before it is already in place.
	 */
	private static final String SEARCH_275 = "{'sortColumn':'','descending':false,'pageNumber':1,'pageSize':10,%s}";

	@Test
	public void archivedAttachmentsShowInactiveIn275Search() throws Exception {
		insertAttachment(70, "111112303456789", "/files", 1, 2);
		// Only 7002 is archived, so the inactive search below must return it alone and leave the
		// untouched 7001 out.
		mvc.perform(json(post("/api/v1/archive"), "{'acceptedValues':['7002'],'status':true}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.response").value(true));

		mvc.perform(json(post("/api/v1/searchClaimAttachments275/search"), String.format(SEARCH_275, "'status':'inactive'")))
				.andExpect(status().isOk()).andExpect(jsonPath("$.totalNumberOfResults").value(1))
				.andExpect(jsonPath("$.response[0].attachIdLx").value("7002"))
				.andExpect(jsonPath("$.response[0].patientName").value("Doe, Jane"))
				.andExpect(jsonPath("$.response[0].claimServiceStartDate").value("12/01/2023"));
	}

	@Test
	public void archiveRefusesMissingAndUnknownIds() throws Exception {
		insertAttachment(70, "111112303456789", "/files", 1);
		mvc.perform(json(post("/api/v1/archive"), "{'acceptedValues':[],'status':true}"))
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.errorDescription").value("Required Data is missing"));
		// A request with one known id and one unknown id is refused as a whole: the assertion
		// below shows that 7001 keeps its Active status.
		mvc.perform(json(post("/api/v1/archive"), "{'acceptedValues':['7001','9901'],'status':true}"))
				.andExpect(status().isBadRequest());
		assertEquals("Active", ars.queryForObject("select status from ars_owner.transactions", String.class));
	}

	/** Pages of one, sorted by the LX number, descending. */
	@Test
	public void search275PagesAndSorts() throws Exception {
		insertAttachment(70, "111112303456789", "/files", 1, 2, 3);
		mvc.perform(json(post("/api/v1/searchClaimAttachments275/search"),
				"{'sortColumn':'attachIdLx','descending':true,'pageNumber':2,'pageSize':1,'claimId':'111112303456789'}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.totalNumberOfResults").value(3))
				.andExpect(jsonPath("$.pageNumber").value(2)).andExpect(jsonPath("$.response.length()").value(1)).andExpect(jsonPath("$.response[0].attachIdLx").value("7002"));
		// '1' is a prefix of the seeded claim id yet finds nothing, so claim ids are not matched
		// by prefix.
		mvc.perform(json(post("/api/v1/searchClaimAttachments275/search"), String.format(SEARCH_275, "'claimId':'1'")))
				.andExpect(status().isOk()).andExpect(jsonPath("$.totalNumberOfResults").value(0));
		// A search without any field is refused.
		mvc.perform(json(post("/api/v1/searchClaimAttachments275/search"), String.format(SEARCH_275, "'status':''")))
				.andExpect(status().isInternalServerError())
				.andExpect(jsonPath("$.errorDescription").value("At least one field information needs to be added"));
	}

	@Test
	public void pdiAttachmentsListTheirPathsAndReportTypes() throws Exception {
		insertAttachment(70, "111112303456789", "/files", 1);
		// The path returned is the one insertAttachment stored (folder, id, then .pdf), and the
		// description is looked up in arsreporttype by the code B4.
		mvc.perform(asUser(get("/api/v1/searchClaimAttachments275/111112303456789"))).andExpect(status().isOk())
				.andExpect(jsonPath("$.pdiRelatedResponse[0].attachmentId").value("7001"))
				.andExpect(jsonPath("$.pdiRelatedResponse[0].attachmentPath[0]").value("/files/7001.pdf"))
				.andExpect(jsonPath("$.pdiRelatedResponse[0].reportCodeDescription").value("Referral form"));
		// A well-formed PDI with no attachments and a malformed PDI both give 404, but with
		// different error codes.
		mvc.perform(asUser(get("/api/v1/searchClaimAttachments275/222212303456789"))).andExpect(status().isNotFound())
				.andExpect(jsonPath("$.errorCode").value("No attachments found"));
		mvc.perform(asUser(get("/api/v1/searchClaimAttachments275/12AB"))).andExpect(status().isNotFound())
				.andExpect(jsonPath("$.errorCode").value("Entered Pdi is not valid"));
	}

	@Test
	public void fileEndpointStreamsTheAttachmentAndLogsTheView() throws Exception {
		// The endpoint reads the file from its stored path, so the file must really exist, and
		// this temporary folder becomes that path.
		Path folder = Files.createTempDirectory("ars");
		Files.write(folder.resolve("7001.pdf"), "%PDF-1.4 attachment".getBytes(StandardCharsets.UTF_8));
		insertAttachment(70, "111112303456789", folder.toString(), 1);
		// Emptying the audit log lets the query below expect exactly one row, the one written by
		// the view.
		clearArs("arsauditlog");
		mvc.perform(json(post("/api/v1/file"), "{'vhaName':'vhaJdoe','attachIdLx':'7001','isDownload':false}"))
				.andExpect(status().isOk()).andExpect(header().string("name", "7001.pdf"))
				.andExpect(content().string("%PDF-1.4 attachment"));
		assertEquals("vhaJdoe VIEW ClaimAttachmentId=7001", ars.queryForObject(
				"select user_name || ' ' || audit_action || ' ' || request_args from ars_owner.arsauditlog", String.class));
		// An id with no transaction row gives not_found_error, even though the request leaves out
		// isDownload.
		mvc.perform(json(post("/api/v1/file"), "{'vhaName':'vhaJdoe','attachIdLx':'9901'}"))
				.andExpect(status().isNotFound()).andExpect(jsonPath("$.errorCode").value("not_found_error"));
	}

	/** The simple search finds a number as claim, submission, patient or provider; the advanced by fields. */
	@Test
	public void rfaiSearchFindsSubmissions() throws Exception {
		// The claim number appears as submission 1's claim index and as submission 2's patient id,
		// while submission 3 matches neither.
		clearArs("claim_submission");
		ars.update("insert into ars_owner.claim_submission (submissionid, trn02claimindex, hl3nm103svcbillprvnm, "
				+ "hl4nm103ptlstnm, hl4nm104ptftnm, hl4nm109ptid, submission_status, dtp103svcfrmdt, dtp103svctodt) values "
				+ "(1, 111112303456789, 'Clinic', 'Doe', 'Jane', 'P1', 'SUBMITTED', '2023-12-01', '2023-12-15'), "
				+ "(2, 5000, 'Clinic', 'Roe', 'Rick', '111112303456789', 'PENDING', '2024-01-10', '2024-01-12'), "
				+ "(3, 6000, 'Other', 'Poe', 'Ann', 'P3', 'PENDING', '2024-02-01', '2024-02-02')");
		String page = "'pageNumber':1,'pageSize':10,'descending':true,'sortColumn':'submissionId'";
		// The simple search matches the number in either column, finding submissions 1 and 2, and
		// sorting by id descending puts 2 first.
		mvc.perform(json(post("/api/v1/searchRfai/search"), "{'number':'111112303456789'," + page + "}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.totalNumberOfResults").value(2))
				.andExpect(jsonPath("$.response[0].submissionId").value(2))
				.andExpect(jsonPath("$.response[1].patientName").value("Doe, Jane"));
		mvc.perform(json(post("/api/v1/searchRfai/search"), "{'number':'999'," + page + "}"))
				.andExpect(status().isNotFound()).andExpect(jsonPath("$.errorDescription").value("Claim or Submission not found"));

		// 'CLINIC' finds rows stored as 'Clinic', so the provider name is matched without regard
		// to case. Both Clinic submissions match by name, but only submission 1 ends by the given
		// date.
		mvc.perform(json(post("/api/v1/searchRfai/search?advSearch=true"), "{'providerName':'CLINIC','serviceEndDate':"
				+ "'12/15/2023','pageNumber':1,'pageSize':10,'descending':false,'sortColumn':'patientLastName'}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.totalNumberOfResults").value(1))
				.andExpect(jsonPath("$.response[0].submissionId").value(1));
		// The end date bounds the last service day; a page past the end gives the last page.
		mvc.perform(json(post("/api/v1/searchRfai/search?advSearch=true"), "{'providerName':'CLINIC','serviceEndDate':"
				+ "'12/14/2023'," + page + "}")).andExpect(jsonPath("$.totalNumberOfResults").value(0));
		// Page 3 is past the two matches, yet the response still holds them, with submission 1
		// second in descending order.
		mvc.perform(json(post("/api/v1/searchRfai/search?advSearch=true"), "{'providerName':'CLINIC'," + page.replace(
				"'pageNumber':1", "'pageNumber':3") + "}")).andExpect(jsonPath("$.response[1].submissionId").value(1));
		// A request with only paging and sorting has no field to search by, so it is refused as
		// invalid input.
		mvc.perform(json(post("/api/v1/searchRfai/search?advSearch=true"), "{" + page + "}"))
				.andExpect(status().isNotFound()).andExpect(jsonPath("$.errorCode").value("invalid_input_error"));
	}

	@Test
	public void payersAreAddedListedAndArchived() throws Exception {
		clearArs("payer_config");
		mvc.perform(json(post("/api/v1/populate/addPayerInfo"),
				"{'payerInfoList':[{'payerIdentifier':'12115','payerIdentifierDesc':'FPPS','archive':false}]}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
		// Adding the same identifier again is refused, and the message names the duplicate.
		mvc.perform(json(post("/api/v1/populate/addPayerInfo"),
				"{'payerInfoList':[{'payerIdentifier':'12115','payerIdentifierDesc':'again','archive':false}]}"))
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.message[0]", containsString("12115")));
		mvc.perform(asUser(get("/api/v1/populate/payerInfo"))).andExpect(status().isOk())
				.andExpect(jsonPath("$[0].payerIdentifierDesc").value("FPPS")).andExpect(jsonPath("$[0].isArchived").value(false));

		// The archive request needs the generated payer index, so it is read back from the table.
		Long index = ars.queryForObject("select payer_index from ars_owner.payer_config", Long.class);
		mvc.perform(json(put("/api/v1/populate/payerInfoarchive"), "{'payerInfoList':[{'payerIndex':'" + index
				+ "','payerIdentifier':'12115','payerIdentifierDesc':'FPPS','archive':true}]}"))
				.andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
		// Once archived, the payer drops out of the default list, which then answers 404, and only
		// appears when includeArchived is true.
		mvc.perform(asUser(get("/api/v1/populate/payerInfo"))).andExpect(status().isNotFound());
		mvc.perform(asUser(get("/api/v1/populate/payerInfo?includeArchived=true"))).andExpect(status().isOk())
				.andExpect(jsonPath("$[0].isArchived").value(true));
	}

	@Test
	public void parse277CAStoresClaimAndLineRecords() throws Exception {
		clearArs("line_level_records_detail", "claim_level_records_detail");
		// These segments carry the payer and billing provider identifiers, 12345 and 1234567890,
		// that the stored claim row is checked for below.
		String head = "HL*1**20*1~NM1*PR*2*PAYER*****PI*12345~HL*2*1*21*1~NM1*41*2*RECEIVER*****46*R1~"
				+ "HL*3*2*19*1~NM1*85*2*CLINIC*****XX*1234567890~HL*4*3*PT~";
		String ca277 = "ISA*00*~GS*HN~ST*277*0001*005010X214~BHT*0085*08*1*20240105*1200*TH~" + head
				+ "NM1*QC*1*DOE*JANE****MI*PAT1~STC*A1:20*20240105*WQ*100.00~REF*1K*PCN-9~"
				+ "DTP*472*RD8*20231201-20231215~SVC*HC:99213*100.00*0.00****1~STC*A1:20*20240105*WQ~REF*FJ*LINE1~"
				+ "DTP*472*D8*20231201~SE*14*0001~GE*1*1~IEA*1*1~";
		mvc.perform(parse277(ca277)).andExpect(status().isOk());
		// PENDING does not appear anywhere in the input, so the parser sets the stored status
		// itself.
		assertEquals("12345 1234567890 DOE PCN-9 PENDING", ars.queryForObject(
				"select hl320nm1092100afipayerid || ' ' || hl319nm1092100cxxbpnpid || ' ' || hl3ptnm1032100d1patlastname"
						+ " || ' ' || hl3ptref022200d1kpcidnum || ' ' || cstat_status from ars_owner.claim_level_records_detail",
				String.class));
		// The line row carries the claim's REF*1K value, copied down from the claim.
		assertEquals("99213 LINE1 PCN-9", ars.queryForObject("select hlptsvc012svcidntcd || ' ' || hlptref02fjlnitmctrlnum"
				+ " || ' ' || hlptref021kpyrclmidentnum from ars_owner.line_level_records_detail where clrecid is not null",
				String.class));

		// A claim without service lines is stored; one without a charge amount or a first name is not.
		String claim = "REF*1K*PCN-8~DTP*472*D8*20231201~";
		// Each of these answers 200 whether or not it stores anything, so only the table query
		// below shows which were kept.
		mvc.perform(parse277(head + "NM1*QC*1*ROE*RICK~STC*A1:20*20240105*WQ*50~" + claim)).andExpect(status().isOk());
		mvc.perform(parse277(head + "NM1*QC*1*ROE*RICK~STC*A1:20*20240105*WQ~" + claim)).andExpect(status().isOk());
		mvc.perform(parse277(head + "NM1*QC*1*ROE~STC*A1:20*20240105*WQ*50~" + claim)).andExpect(status().isOk());
		assertEquals("[DOE 100, ROE 50]", ars.queryForList("select hl3ptnm1032100d1patlastname || ' ' || "
				+ "hl3ptstc042200dcca from ars_owner.claim_level_records_detail order by 1", String.class).toString());
		// Input that cannot be parsed is refused.
		for (String refused : new String[] { "", "HL*1**99~" }) {
			// An empty string and a lone HL segment both come back as bad request with errorCode
			// Failed.
			mvc.perform(parse277(refused)).andExpect(status().isBadRequest()).andExpect(jsonPath("$.errorCode").value("Failed"));
		}
	}

	private MockHttpServletRequestBuilder parse277(String ca277) throws Exception {
		// The message is put into the JSON unescaped, so it must not contain double quotes or
		// backslashes; the * and ~ separators pass through unchanged.
		return json(post("/api/v1/277CA/parse"), "{'ca277String':'" + ca277 + "'}");
	}
}
