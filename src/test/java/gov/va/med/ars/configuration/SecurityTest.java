/*
 * Checks the security filter chain on its own, using paths that no controller serves, so the
 * status shows how far a request got. A missing or invalid token gives 401, a wrong role gives
 * 403, and 404 means security let the request through.
 */
package gov.va.med.ars.configuration;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;

import gov.va.med.ars.ApplicationTestBase;

public class SecurityTest extends ApplicationTestBase {

	@Test
	public void apiNeedsATokenFromTheSignInServer() throws Exception {
		mvc.perform(get("/api/v1/none")).andExpect(status().isUnauthorized());
		mvc.perform(get("/api/v1/none").header("Authorization", "Bearer not.a.token"))
				.andExpect(status().isUnauthorized());
		// Past security, a path that no controller serves is simply not found.
		mvc.perform(get("/api/v1/none").header("Authorization", bearer("ROLE_USER"))).andExpect(status().isNotFound());
	}

	@Test
	public void adminPathsNeedTheAdminRole() throws Exception {
		// A user token passes authentication but lacks ROLE_ADMIN, so the chain answers 403 rather
		// than 401.
		mvc.perform(get("/api/admin/none").header("Authorization", bearer("ROLE_USER")))
				.andExpect(status().isForbidden());
		mvc.perform(get("/api/admin/none").header("Authorization", bearer("ROLE_ADMIN")))
				.andExpect(status().isNotFound());
	}
}
