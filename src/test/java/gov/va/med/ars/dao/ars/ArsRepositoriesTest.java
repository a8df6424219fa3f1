/*
 * Exercises the ARS repositories against the test database. Each test clears its tables with
 * clearArs, seeds rows through the shared JdbcTemplate ars, calls a repository method, and reads
 * the outcome back through another repository or with plain SQL. The code-table test runs all
 * three update methods before any select. The attachment test reads the PDI details before
 * archiving, so the view afterwards shows one attachment in each status. The storage test builds
 * its timestamps from a fixed day, so the per-day selection does not depend on the clock.
 */
package gov.va.med.ars.dao.ars;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.util.IPdiRelatedInfo;
import gov.va.med.domain.ars.ArsAttachmentsStorage;
import gov.va.med.domain.ars.ArsMetadataStorage;
import gov.va.med.domain.ars.ClaimattachmentsView;

public class ArsRepositoriesTest extends ApplicationTestBase {

	/**
	 * Milliseconds in a day, used as a plain offset from midnight of the fixed day.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	@Autowired
	private LoincCdRepository loincCdRepository;
	@Autowired
	private LoincModCdRepository loincModCdRepository;
	@Autowired
	private HccsCdRepository hccsCdRepository;
	@Autowired
	private IPdiRelatedInfoRepository pdiRelatedInfoRepository;
	@Autowired
	private IClaimAttachmentsViewRepository claimAttachmentsViewRepository;
	@Autowired
	private ITransactionsRepository transactionsRepository;
	@Autowired
	private ArsAttachmentsStorageRepository attachmentsStorageRepository;
	@Autowired
	private ARSMetadataStorageRepository metadataStorageRepository;

	/**
	 * The Oracle native updates end the codes whose end date has passed: not those ending today,
	 * later or never.
	 */
	@Test
	public void codesWhoseEndDateHasPassedTurnInactive() {
		for (String table : Arrays.asList("loinc_cd", "loinc_mod_cd", "hccs_cd")) {
			clearArs(table);
			// Each table names its key column differently, so the key column is chosen by table
			// name; columns not listed in the insert are not set.
			String id = table.equals("loinc_cd") ? "loinc_id" : table.equals("loinc_mod_cd") ? "loinc_mod_id" : "hccs_id";
			// Rows 1 to 4 all start active and end yesterday, today, tomorrow and never.
			ars.update("insert into ars_owner." + table + " (" + id + ", isactive, enddate) values "
					+ "(1, 'Y', current_date - 1), (2, 'Y', current_date), (3, 'Y', current_date + 1), (4, 'Y', null)");
		}
		loincCdRepository.updateIsActiveOnEndDate();
		loincModCdRepository.updateIsActiveOnEndDate();
		hccsCdRepository.updateIsActiveOnEndDate();
		for (String table : Arrays.asList("loinc_cd", "loinc_mod_cd", "hccs_cd")) {
			// Ordering by enddate with nulls last lines the rows up as yesterday, today, tomorrow,
			// never, so only the first letter is expected to flip to N.
			assertEquals(table, "NYYY", String.join("", ars.queryForList(
					"select isactive from ars_owner." + table + " order by enddate nulls last", String.class)));
		}
	}

	@Test
	public void claimAttachmentsViewShowsTheAttachmentAndItsTransactionStatus() {
		insertAttachment(70, "CLAIM-1", "/files", 1, 2);

		List<IPdiRelatedInfo> related = pdiRelatedInfoRepository.getPdiDetails("CLAIM-1");
		assertEquals(Arrays.asList("7001 /files/7001.pdf B4 Referral form", "7002 /files/7002.pdf B4 Referral form"),
				related.stream().map(r -> r.getAttachmentId() + " " + r.getAttachmentPath() + " " + r.getReportCode() + " "
						+ r.getReportCodeDescription()).sorted().collect(Collectors.toList()));

		// Only 7002 is archived with status Inactive, which is why the view then shows 7001 Active
		// and 7002 Inactive.
		transactionsRepository.archiveAttachments(Arrays.asList("7002"), "Inactive");
		// Both lists are sorted before comparing, so neither test depends on the order a
		// repository returns rows in.
		List<ClaimattachmentsView> views = claimAttachmentsViewRepository.findByAttachIdLxIn(Arrays.asList("7001", "7002"));
		assertEquals(Arrays.asList("7001 Active Doe Jane PCN-9 MR-7 1234567890 TRACE-7001",
				"7002 Inactive Doe Jane PCN-9 MR-7 1234567890 TRACE-7002"),
				views.stream().map(v -> v.getAttachIdLx() + " " + v.getStatus() + " " + v.getPatientLastName() + " "
						+ v.getPatientFirstName() + " " + v.getPatientControlNumber() + " " + v.getMedicalRecordNumber() + " "
						+ v.getProviderNpi() + " " + v.getAttachmentControlNumber()).sorted().collect(Collectors.toList()));
	}

	/** Each day counts with its last measurement. */
	@Test
	public void storageRecordsAreTheLastOfEachDay() throws Exception {
		clearArs("ars_attachments_storage", "ars_metadata_storage");
		// The fixed day keeps the test independent of the clock; the three samples fall at 01:00
		// and 02:00 of the previous day and at 01:00 of the fixed day.
		Date today = new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-10");
		Date[] dates = { new Date(today.getTime() - DAY + 3600_000), new Date(today.getTime() - DAY + 7200_000),
				new Date(today.getTime() + 3600_000) };
		for (Date date : dates) {
			ArsAttachmentsStorage attachments = new ArsAttachmentsStorage();
			attachments.setStorageDate(date);
			attachmentsStorageRepository.save(attachments);
			ArsMetadataStorage metadata = new ArsMetadataStorage();
			metadata.setStorageDate(date);
			metadataStorageRepository.save(metadata);
		}
		// The window runs from seven days before to one day after the fixed day, so all three
		// samples fall inside it.
		Date from = new Date(today.getTime() - 7 * DAY);
		Date to = new Date(today.getTime() + DAY);
		// Only the last sample of each day is expected: 02:00 (dates[1]) wins over 01:00
		// (dates[0]) on the previous day, and dates[2] is alone on its day; each stored value is
		// rewrapped as a plain Date so the comparison is between Date values.
		assertEquals(Arrays.asList(dates[1], dates[2]), attachmentsStorageRepository.getRecords(from, to).stream()
				.map(ArsAttachmentsStorage::getStorageDate).map(d -> new Date(d.getTime())).collect(Collectors.toList()));
		assertEquals(Arrays.asList(dates[1], dates[2]), metadataStorageRepository.getRecords(from, to).stream()
				.map(ArsMetadataStorage::getStorageDate).map(d -> new Date(d.getTime())).collect(Collectors.toList()));
		// The string names the day before the fixed day written day first, and the result is that
		// day's last sample, dates[1].
		assertEquals(dates[1].getTime(), attachmentsStorageRepository.recordBeforeWeek("09/03/2024").getStorageDate().getTime());
		// Given the fixed day, only dates[2], the one sample on that day, is returned.
		assertEquals(Arrays.asList(dates[2].getTime()), attachmentsStorageRepository.getArsAttachmentsStorageInfo(today)
				.stream().map(s -> s.getStorageDate().getTime()).collect(Collectors.toList()));
	}
}
