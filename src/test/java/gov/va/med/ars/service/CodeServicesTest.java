/*
 * Drives the LOINC, LOINC modifier and HCCS code services against seeded ARS tables. The @Before
 * method clears the code tables and the type lookup. It then loads five LOINC codes that cover
 * claim, line and both levels, including one past its end date and one archived, plus an active
 * and an archived HCCS code. Each test calls a service and checks the result through the service's
 * responses or through direct SQL on ars. The helpers code and codes build request items and
 * reduce responses to sorted code lists.
 */
package gov.va.med.ars.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.model.request.CodeAndModifierRequest;
import gov.va.med.ars.model.request.GenericRequest;
import gov.va.med.ars.model.response.CodeAndModifierResponse;
import gov.va.med.ars.model.response.LoincCodeListResponse;
import gov.va.med.domain.ars.HccsCd;
import gov.va.med.domain.ars.LoincCd;

public class CodeServicesTest extends ApplicationTestBase {

	@Autowired
	private ICodeAndModifierService codeAndModifierService;
	@Autowired
	private ILoincCd loincCdService;
	@Autowired
	private IHccsCd hccsCdService;

	@Before
	public void codes() {
		clearArs("loinc_cd", "loinc_mod_cd", "hccs_cd", "loinc_type_lookup");
		// The id_cd values of the LOINC rows below are taken from these three lookup entries.
		ars.update("insert into ars_owner.loinc_type_lookup values ('Claim'), ('Line'), ('Both')");
		// 101 to 103 are active with no end date or one a month ahead; 104 ended yesterday; 105 is
		// inactive and archived.
		ars.update("insert into ars_owner.loinc_cd (loinc_id, stcloinc_cd, id_cd, isactive, isarchive, enddate) values "
				+ "(101, 'CLAIM-1', 'Claim', 'Y', 'N', null), (102, 'LINE-1', 'Line', 'Y', 'N', current_date + 30), "
				+ "(103, 'BOTH-1', 'Both', 'Y', 'N', null), (104, 'OLD-1', 'Claim', 'Y', 'N', current_date - 1), "
				+ "(105, 'ARCH-1', 'Claim', 'N', 'Y', null)");
		ars.update("insert into ars_owner.hccs_cd (hccs_id, stchccstatuscat_cd, isactive, isarchive) values "
				+ "(101, 'R4', 'Y', 'N'), (102, 'R5', 'N', 'Y')");
	}

	/** Active codes by level; the one whose end date has passed turns inactive first. */
	@Test
	public void activeLoincCodesAreListedByLevel() throws Exception {
		// Y asks for active codes, and the first element of the result holds both the claim and
		// the line lists.
		List<?> lists = codeAndModifierService.getCodeAndModifier("/api/v1/loinc", Collections.singletonList("Y"));
		LoincCodeListResponse response = (LoincCodeListResponse) lists.get(0);
		// A code of level Both appears in both lists, so each list holds its own code plus BOTH-1;
		// OLD-1 is missing because this call turned it inactive, and ARCH-1 is missing because it
		// was already inactive.
		assertEquals("[BOTH-1, CLAIM-1]", codes(response.getClaimList()));
		assertEquals("[BOTH-1, LINE-1]", codes(response.getLineList()));
		assertEquals("N", ars.queryForObject("select isactive from ars_owner.loinc_cd where loinc_id = 104", String.class));
	}

	@Test
	public void codesAreAddedAndModifiedAndDuplicatesAndArchivedOnesFound() throws Exception {
		GenericRequest request = new GenericRequest();
		// R4 already exists, so pairing it with a new R9 yields exactly one message, in the
		// wording asserted.
		request.setHccList(Arrays.asList(code(null, "R9", "12/01/2020"), code(null, "R4", null)));
		assertEquals(Collections.singletonList("Duplicate Found: R4 of type HCCS Code "),
				codeAndModifierService.checkSubmittedModificationsForDupes(request));

		// With only R9 left the add succeeds, and the active HCCS list then holds R4 and R9.
		request.setHccList(Collections.singletonList(code(null, "R9", "12/01/2020")));
		assertTrue(codeAndModifierService.addOrModifyCodeAndModifier(request));
		List<?> hccs = codeAndModifierService.getCodeAndModifier("/api/v1/hccs", Collections.singletonList("Y"));
		assertEquals("[R4, R9]", codes(hccs));

		// The generated id of the new R9 row is read back from the listing so the next request can
		// target that row.
		CodeAndModifierResponse r9 = (CodeAndModifierResponse) hccs.stream()
				.filter(c -> ((CodeAndModifierResponse) c).getStcCd().equals("R9")).findAny().get();
		// A non-null cd makes this item a change to the stored R9, which is why findOne on that id
		// later shows the new description.
		request.setHccList(Collections.singletonList(code(r9.getCd(), "R9", "12/01/2020")));
		request.getHccList().get(0).setStcCdDesc("Changed");
		// Updates keep the stored creation dates.
		ars.update("update ars_owner.loinc_cd set datecreated = current_date where loinc_id = 101");
		ars.update("insert into ars_owner.loinc_mod_cd (loinc_mod_id, stcloinc_cd_mod, datecreated) values (7, 'M1', current_date)");
		request.setLoincList(Collections.singletonList(code(101L, "CLAIM-1", null)));
		request.setLoincModList(Collections.singletonList(code(7L, "M1", null)));
		assertTrue(codeAndModifierService.addOrModifyCodeAndModifier(request));
		assertEquals("Changed", hccsCdService.findOne(r9.getCd()).getStchccstatuscatCdDesc());
		// count skips nulls; the expected 3 includes LOINC 101 and modifier 7, so an update that
		// dropped their creation dates would lower the total.
		assertEquals(3, (int) ars.queryForObject("select (select count(datecreated) from ars_owner.loinc_cd) + (select "
				+ "count(datecreated) from ars_owner.loinc_mod_cd) + (select count(datecreated) from ars_owner.hccs_cd)", Integer.class));
		// Cleared so the archived check below looks at the HCCS list alone.
		request.setLoincList(null);
		request.setLoincModList(null);

		// R5 exists only as an archived, inactive row, and getArchivedCodes reports it in the same
		// duplicate wording.
		request.setHccList(Collections.singletonList(code(102L, "R5", null)));
		assertEquals(Collections.singletonList("Duplicate Found: R5 of type HCCS Code "),
				codeAndModifierService.getArchivedCodes(request));
	}

	@Test
	public void codeTablesAreReadAndModified() {
		LoincCd loinc = loincCdService.findOne(101);
		loinc.setStcloincCdDesc("Claim code");
		// The new description is checked straight in the table rather than through the service.
		assertTrue(loincCdService.modifyLoincCd(loinc));
		assertEquals("Claim code", ars.queryForObject("select stcloinc_cd_desc from ars_owner.loinc_cd where loinc_id = 101",
				String.class));
		HccsCd unknown = new HccsCd();
		unknown.setHccsId(999L);
		// An HCCS id with no stored row makes the modify call report false.
		assertEquals(false, hccsCdService.modifyHccsCd(unknown));
	}

	/**
	 * Builds one request item with the flag set; a null cd is used for new codes and an id for a
	 * change to an existing row.
	 */
	private static CodeAndModifierRequest code(Long cd, String code, String startDate) {
		CodeAndModifierRequest request = new CodeAndModifierRequest();
		request.setCd(cd);
		request.setStcCd(code);
		request.setStartDate(startDate);
		request.setFlag(true);
		return request;
	}

	/**
	 * Sorting makes the comparison independent of the order in which the service returns codes.
	 */
	private static String codes(List<?> codes) {
		return codes.stream().map(c -> ((CodeAndModifierResponse) c).getStcCd()).sorted().collect(Collectors.toList()).toString();
	}
}
