/*
 * Boots the full AppConfig context as a web application for integration tests and calls it through
 * MockMvc, with the Spring Security filter chain in front, so every request is authenticated as a
 * real one would be. Before each test a new MockMvc is built. The autowired ARS data source is
 * wrapped in a JdbcTemplate. Helpers let subclasses reach the other data sources by bean name,
 * empty ARS tables, seed one complete received attachment, and add bearer tokens and JSON bodies
 * to requests.
 */
package gov.va.med.ars;

import javax.servlet.Filter;
import javax.sql.DataSource;

import signin.TokenIssuer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import gov.va.med.ars.configuration.spring.AppConfig;

/**
 * The application as it starts: its root configuration against the PostgreSQL test databases,
 * called over MockMvc through the security filter chain.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(classes = AppConfig.class)
public abstract class ApplicationTestBase {

	@Autowired
	protected WebApplicationContext context;

	/**
	 * This is added explicitly in setUpMvc, because a MockMvc built from the context alone does
	 * not run servlet filters, and endpoints would then answer without a token.
	 */
	@Autowired
	private Filter springSecurityFilterChain;

	protected MockMvc mvc;

	/** The ARS database. */
	protected JdbcTemplate ars;

	@Autowired
	private void setArsDataSource(DataSource dataSource) {
		ars = new JdbcTemplate(dataSource);
	}

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(springSecurityFilterChain).build();
	}

	/**
	 * Inserts a received attachment for a claim: its patient (Doe, Jane), provider, payer, references and
	 * trace number, and one active document of report type 'B4' for each LX number, stored under
	 * PATH/IDLX.pdf. The documents' ids (attachIdLx) are the attachment id followed by the two-digit LX
	 * number.
	 */
	protected void insertAttachment(int attachmentId, String claimId, String path, int... lxs) {
		// Truncating first means each call starts from exactly the rows it inserts. Cascade also
		// empties any rows that reference these tables.
		clearArs("attachments", "claimattachments", "transactions", "tracenumber", "referenceidentification",
				"entityname", "arsreporttype");
		ars.update("insert into ars_owner.arsreporttype (code, definition) values ('B4', 'Referral form')");
		ars.update("insert into ars_owner.attachments values (?, '20240105', '20231201', '20231215')", attachmentId);
		ars.update("insert into ars_owner.entityname values (1, ?, 'QC', 'Doe', 'Jane', 'PAT1')", attachmentId);
		ars.update("insert into ars_owner.entityname values (2, ?, '1P', 'Clinic', null, '1234567890')", attachmentId);
		ars.update("insert into ars_owner.entityname values (3, ?, 'PR', 'VA', null, '12115')", attachmentId);
		ars.update("insert into ars_owner.referenceidentification values (1, ?, 'EA', 'MR-7')", attachmentId);
		ars.update("insert into ars_owner.referenceidentification values (2, ?, 'EJ', 'PCN-9')", attachmentId);
		for (int lx : lxs) {
			// The document id is the attachment id times 100 plus the LX number, so attachment 70
			// with LX 2 gives 7002. This two-digit suffix only holds for LX values from 1 to 99.
			String id = String.valueOf(attachmentId * 100 + lx);
			// The LX number is also used as the row id in claimattachments, transactions and
			// tracenumber, so repeating an LX in one call inserts rows with the same id.
			ars.update("insert into ars_owner.claimattachments values (?, ?, ?, ?, 'B4', 'PDF', ?)", lx, attachmentId, id,
					String.valueOf(lx), path + "/" + id + ".pdf");
			ars.update("insert into ars_owner.transactions (id, attachment_id_lx, status, external_claim_id) "
					+ "values (?, ?, 'Active', ?)", lx, id, claimId);
			ars.update("insert into ars_owner.tracenumber values (?, ?, ?, '1', ?)", lx, attachmentId, id, "TRACE-" + id);
		}
	}

	/** The erepos, ewv or fpps database. */
	protected JdbcTemplate database(String name) {
		// The bean name is the given name plus "DataSource", so "fpps" looks up fppsDataSource,
		// and an unknown name makes getBean throw.
		return new JdbcTemplate(context.getBean(name + "DataSource", DataSource.class));
	}

	/** Empties the given ARS_OWNER tables. */
	protected void clearArs(String... tables) {
		for (String table : tables) {
			ars.execute("truncate ars_owner." + table + " cascade");
		}
	}

	protected static String bearer(String role) throws Exception {
		// Every token carries the same fixed user name; only the role changes between callers.
		return "Bearer " + TokenIssuer.issue("tester", role);
	}

	/** A request of a signed-in user. */
	protected MockHttpServletRequestBuilder asUser(MockHttpServletRequestBuilder request) throws Exception {
		return request.header("Authorization", bearer("ROLE_USER"));
	}

	/** A JSON request of a signed-in user. */
	protected MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body) throws Exception {
		// Single quotes in the body are turned into double quotes, so tests can write JSON inside
		// Java strings without escaping, but no value can contain a literal single quote.
		return asUser(request).contentType(MediaType.APPLICATION_JSON).content(body.replace('\'', '"'));
	}
}
