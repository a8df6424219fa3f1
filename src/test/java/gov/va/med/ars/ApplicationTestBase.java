package gov.va.med.ars;

import javax.servlet.Filter;

import signin.TokenIssuer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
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

	@Autowired
	private Filter springSecurityFilterChain;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(springSecurityFilterChain).build();
	}

	protected static String bearer(String role) throws Exception {
		return "Bearer " + TokenIssuer.issue("tester", role);
	}
}
