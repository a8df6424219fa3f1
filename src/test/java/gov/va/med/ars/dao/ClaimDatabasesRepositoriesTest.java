/*
 * Runs the repository queries of the erepos, FPPS and EWV databases directly, without HTTP. Each
 * test truncates and seeds tables through database(), then checks what the repositories return.
 * The rows are kept minimal, so each assertion shows which joins a query needs: a claim missing a
 * joined row drops out of queries that require that row but stays visible to queries that do not.
 * The EWV test seeds the same rows in two databases because two repositories read the ewv schema
 * from different data sources.
 */
package gov.va.med.ars.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.dao.erepos.IRfaiEreposRepository;
import gov.va.med.ars.dao.ewv.IRfaiEwvRepository;
import gov.va.med.ars.dao.fpps.IEwvClaimRepository;
import gov.va.med.ars.dao.fpps.IRfaiFppsClaimRepository;
import gov.va.med.ars.model.ReportCodeAndRecId;
import gov.va.med.domain.ereposModel.EntityName;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.fee.Claim;

/**
 * The queries of the erepos, FPPS and EWV databases.
 */
public class ClaimDatabasesRepositoriesTest extends ApplicationTestBase {

	@Autowired
	private IRfaiEreposRepository ereposRepository;
	@Autowired
	private IRfaiFppsClaimRepository fppsClaimRepository;
	@Autowired
	private IRfaiEwvRepository ewvRepository;
	@Autowired
	private IEwvClaimRepository fppsEwvClaimRepository;

	/** Two claims of one transaction set; only the first has an attachment. */
	@Test
	public void ereposClaimsWithTheirAttachmentsAndTransactionSetNames() {
		JdbcTemplate erepos = database("erepos");
		erepos.execute("truncate erepos.claim, erepos.claim_supl_info, erepos.entity_name, erepos.entity_adtl_id, erepos.txn_set cascade");
		// Both claims share the same file number and transaction set, and that shared set is how
		// CK2 later reaches rows seeded for CK1.
		erepos.update("insert into erepos.txn_set values ('F1', '0001')");
		erepos.update("insert into erepos.claim (claim_key, file_number, st02txn_ctl_nbr, receiver_id) values "
				+ "('CK1', 'F1', '0001', '84146'), ('CK2', 'F1', '0001', '12115')");
		erepos.update("insert into erepos.claim_supl_info values ('S1', 'B4', 'ACN-1', 'CK1')");
		erepos.update("insert into erepos.entity_name (entity_name_id, claim_key, file_number, st02txn_ctl_nbr, "
				+ "nm101enty_id_cd, nm103last_nm) values (1, 'CK1', 'F1', '0001', 'QC', 'Doe'), "
				+ "(2, 'CK2', 'F1', '0001', '41', 'Receiver')");
		erepos.update("insert into erepos.entity_adtl_id values (1, 'EA', 'MR-1', 'F1', '0001')");

		assertEquals("84146", ereposRepository.getReceiverIdByClaimKey("CK1"));
		List<ReportCodeAndRecId> reportCodes = ereposRepository.findReportCodeAndRecIdByClaimKey("CK1");
		assertEquals("B4 84146", reportCodes.get(0).getReportcode() + " " + reportCodes.get(0).getReceiverid());
		assertEquals(1, ereposRepository.getEreposClaimInfo("CK1").get(0).getClaimSuplInfos().size());
		// CK2 has no supplemental info row, and this query returns nothing for it, so the query
		// needs that row.
		assertEquals(0, ereposRepository.getEreposClaimInfo("CK2").size());
		// Names are found through the shared file number and transaction set, not through the
		// claim key alone, so CK2 also sees CK1's patient; sorting fixes the order.
		assertEquals("[Doe, Receiver]", ereposRepository.getEntityNamesFromClaimKey("CK2").stream()
				.map(EntityName::getNm103lastNm).sorted().collect(Collectors.toList()).toString());
		// This row has no claim key at all, only the file number and transaction set, yet CK2
		// still finds it.
		assertEquals("MR-1", ereposRepository.getEntityAdtlIdsFromClaimKey("CK2").get(0).getRef02scndId());
	}

	/** A claim lacking a procedure is not found with its procedures. */
	@Test
	public void fppsClaimsWithTheirProvidersPersonsAndProcedures() {
		JdbcTemplate fpps = database("fpps");
		fpps.execute("truncate fpps.claim, fpps.provider_info, fpps.person_info, fpps.claim_procedure, "
				+ "fpps.provider_type, fpps.va_facility cascade");
		fpps.update("insert into fpps.va_facility values ('500')");
		fpps.update("insert into fpps.provider_type values ('BILLING PROVIDER')");
		fpps.update("insert into fpps.claim (claim_index, edi_claim_key, va_facility_cd) values (123, 'CK1', '500'), "
				+ "(124, 'CK2', '500')");
		fpps.update("insert into fpps.provider_info (provider_info_id, claim_index, provider_type_cd, last_name) values "
				+ "(1, 123, 'BILLING PROVIDER', 'Clinic'), (2, 124, 'BILLING PROVIDER', 'Clinic')");
		fpps.update("insert into fpps.person_info (person_info_id, claim_index, birth_date) values "
				+ "(1, 123, '1980-02-03'), (2, 124, '1980-02-03')");
		// Only claim 123 gets procedures, two of them; claim 124 has provider and person rows but
		// no procedures.
		fpps.update("insert into fpps.claim_procedure (claim_procedure_id, claim_index, claim_procedure_seq, billed_amount) "
				+ "values (1, 123, 1, 10.50), (2, 123, 2, 20)");

		Claim claim = fppsClaimRepository.getClaimInformation(BigInteger.valueOf(123));
		assertEquals("CK1 Clinic 2", claim.getEdiClaimKey() + " " + claim.getProviderInfos().iterator().next().getLastName()
				+ " " + claim.getClaimProcedures().size());
		// Claim 124 has no procedures, so this query returns null rather than a claim with an
		// empty set.
		assertNull(fppsClaimRepository.getClaimInformation(BigInteger.valueOf(124)));
		// This query does not need procedures, so it still finds claim 124.
		assertEquals("500", fppsClaimRepository.getClaimWithVaFacilityAndPersonInfo(BigInteger.valueOf(124))
				.getVaFacility().getVaFacilityCd());
	}

	/** The same electronic claims are read from the EWV and the FPPS database. */
	@Test
	public void ewvClaimsByPdiClaimKeyAndServiceLine() {
		for (String name : new String[] { "ewv", "fpps" }) {
			JdbcTemplate db = database(name);
			// Both databases get identical rows, so each repository finds the same claims
			// whichever data source it reads.
			db.execute("truncate ewv.ewv_claims, ewv.ewv_service_lines cascade");
			db.update("insert into ewv.ewv_claims (guid, pdi, edi_claim_key) values ('G1', '111112303456789', 'CK1'), "
					+ "('G2', '222212303456789', 'CK2')");
			db.update("insert into ewv.ewv_service_lines (guid, claim_guid, line_number, charge) values "
					+ "(11, 'G1', '1', '10.00'), (12, 'G1', '2', '5.00')");
		}
		assertEquals(2, ewvRepository.getEwvPdiInfo("111112303456789").getEwvServiceLineses().size());
		// G2 has no service lines, so this lookup returns null, while existsByPDI below still
		// gives 1 for it.
		assertNull(ewvRepository.getEwvPdiInfo("222212303456789"));
		assertEquals(1, ewvRepository.existsByPDI("222212303456789"));
		assertEquals(0, ewvRepository.existsByPDI("333312303456789"));
		assertEquals("222212303456789", ewvRepository.getEwvByEdiClaimKey("CK2").getPdi());
		assertEquals("G2", ewvRepository.findByPdi("222212303456789").getGuid());

		assertEquals("CK2", fppsEwvClaimRepository.getEwvClaimByPdiNumber("222212303456789").getEdiClaimKey());
		EwvClaims claim = fppsEwvClaimRepository.getEwvClaimByServiceLine(new BigDecimal(12));
		assertEquals("G1 2", claim.getGuid() + " " + claim.getEwvServiceLineses().size());
	}
}
