/*
 * Integration tests of sign-in and user administration, run through the services' Spring beans
 * against the ars_owner tables. Before each test, users() rebuilds a fixture of three roles, three
 * users and their GUID mappings, and every expected name, count and permission below traces back
 * to it. Sign-in maps a GUID to a user name and signs that user in for the current request.
 * getUserRoles then reads the roles and merged page permissions back from that request. The admin
 * test creates, reads, pages, edits and deletes in order, and each step relies on the rows the
 * step before it left.
 */
package gov.va.med.ars.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import gov.va.med.ars.ApplicationTestBase;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.UserSearchRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.UserDetailsResponse;
import gov.va.med.ars.model.response.UserInfoResponse;
import javafx.util.Pair;

public class UsersAndSignInServicesTest extends ApplicationTestBase {

	@Autowired
	private IAuthenticatorService authenticatorService;
	@Autowired
	private IUserAdminService userAdminService;
	@Autowired
	private IUserAdministrationService userAdministrationService;

	/** jdoe is an enabled admin, rroe is disabled, nrole has no role. */
	@Before
	public void users() {
		// Emptying all five tables first keeps the fixed ids unique. It also makes exact counts,
		// such as the single last_login_date, hold whatever earlier tests left behind.
		clearArs("ars_user", "ars_role", "ars_user_role_usages", "ars_role_permissions", "sso_authentication");
		ars.update("insert into ars_owner.ars_role (ars_role_id, role_name, description) values (1, 'ADMIN', 'Administrator'), "
				+ "(2, 'BASE_USER', 'User'), (3, 'OTHER', 'Other')");
		ars.update("insert into ars_owner.ars_user (ars_user_id, user_name, enabled, enable_admin, enable_edit, enable_export) "
				+ "values (101, 'jdoe', 'Y', true, true, false), (102, 'rroe', 'N', false, false, false), "
				+ "(103, 'nrole', 'Y', false, false, false)");
		ars.update("insert into ars_owner.ars_user_role_usages (ars_role_id, ars_user_id) values (1, 101), (2, 101), (2, 102)");
		// The rows are positional: role id, page, permission, flag. Role 1 grants reports view,
		// while role 2 denies both view and export. Role 3 grants users edit, but no user holds
		// role 3.
		ars.update("insert into ars_owner.ars_role_permissions values (1, 'reports', 'view', 'Y'), (2, 'reports', 'view', 'N'), "
				+ "(2, 'reports', 'export', 'N'), (3, 'users', 'edit', 'Y')");
		// G1 to G3 map to the three users, and G9 has no row, so lookups of it miss.
		ars.update("insert into ars_owner.sso_authentication values ('G1', 'jdoe'), ('G2', 'rroe'), ('G3', 'nrole')");
	}

	@Test
	public void signedInUserGetsTheRolesAndPagePermissionsOfAllItsRoles() throws Exception {
		assertEquals("jdoe", authenticatorService.getUsernameFromAspAuth("G1"));
		assertTrue(authenticatorService.authenticate("G1"));
		UserInfoResponse info = authenticatorService.getUserRoles();
		// The TreeSet sorts the roles, so the comparison does not depend on the order the service
		// returns them in.
		assertEquals("jdoe [ADMIN, BASE_USER]", info.getUserName() + " " + new java.util.TreeSet<>(info.getUserRoles()));
		// jdoe holds roles 1 and 2, which disagree on reports view. The expected view=true means a
		// grant from either role wins, and export, which only role 2 lists and denies, stays
		// false.
		assertEquals("{export=false, view=true}", new java.util.TreeMap<>((java.util.Map<?, ?>) info.getPermissions()
				.get("reports")).toString());
		// There is no users entry, because role 3 is the only role that grants it and jdoe does
		// not hold it.
		assertEquals(null, info.getPermissions().get("users"));
		// The value matches jdoe's enable_edit column (true) and no role permission row.
		assertEquals(true, info.getPermissions().get("editPermission"));
		// Only jdoe signed in, so exactly one row is expected to carry a last_login_date.
		assertEquals(1, (int) ars.queryForObject("select count(*) from ars_owner.ars_user where last_login_date is not null",
				Integer.class));
		assertEquals("jdoe", authenticatorService.getArsUser("G1").getUserName());
		// An unmapped GUID gives null, not an exception.
		assertNull(authenticatorService.getArsUser("G9"));
		// Another request does not see this one's sign-in.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
		assertNull(authenticatorService.getUserRoles());
		// getUsers lists every user, including the disabled rroe and the roleless nrole.
		assertEquals("[jdoe, nrole, rroe]", new java.util.TreeSet<>(authenticatorService.getUsers()).toString());
	}

	@Test
	public void disabledUnknownAndRolelessUsersGetNoRoles() throws Exception {
		// rroe exists, so authenticateUser succeeds, but enabled is 'N', so no roles come back.
		assertTrue(authenticatorService.authenticateUser("rroe"));
		assertNull(authenticatorService.getUserRoles());
		assertFalse(authenticatorService.authenticateUser("nobody"));
		assertNull(authenticatorService.getUserRoles());
		assertNull(authenticatorService.getUsernameFromAspAuth("G9"));
		// nrole is enabled but has no role usage row, which makes getUserRoles throw instead of
		// returning null.
		assertTrue(authenticatorService.authenticateUser("nrole"));
		try {
			authenticatorService.getUserRoles();
			fail();
		} catch (GenericException e) {
			assertTrue(e.getErrorDescription(), e.getErrorDescription().contains("No UserRole found for nrole"));
		}
	}

	@Test
	public void usersAreCreatedListedEditedAndDeleted() throws Exception {
		UserSearchRequest request = new UserSearchRequest();
		request.setUserName("asmith");
		request.setFirstName("Ann");
		request.setStatus("Y");
		request.setAdmin("Y");
		request.setEdit("N");
		request.setExport("Y");
		request.setCreatedBy("jdoe");
		// createUser returns a message and a success flag, and the message is given to assertTrue
		// so a failure shows why.
		Pair<String, Boolean> created = userAdminService.createUser(request);
		assertTrue(created.getKey(), created.getValue());
		assertEquals("Username already exists.", userAdminService.createUser(request).getKey());
		// The user is looked up as ASMITH after being created as asmith, so the test expects the
		// lookup to ignore case.
		UserDetailsResponse asmith = userAdministrationService.getUserById("ASMITH");
		assertEquals("Ann Active Yes No Yes", asmith.getFirstName() + " " + asmith.getStatus() + " " + asmith.getAdmin() + " "
				+ asmith.getEdit() + " " + asmith.getExport());
		// admin Y gives the new user two role usages, and after admin is cleared below only role 2
		// remains.
		assertEquals(2, (int) ars.queryForObject("select count(*) from ars_owner.ars_user_role_usages where ars_user_id = ?",
				Integer.class, asmith.getUserId()));

		// Active users only, by user name descending, two a page: page 2 holds the last one.
		request.setSortColumn("userName");
		request.setDescending(true);
		request.setPageNumber(2);
		request.setPageSize(2);
		// The active users are jdoe, nrole and asmith, 3 in all. Descending, they come out as
		// nrole, jdoe, asmith, so page 1 holds nrole and jdoe and page 2 holds asmith.
		GenericResponse page = userAdministrationService.getAllUserDetails(request);
		assertEquals(3L, (long) page.getTotalNumberOfResults());
		assertEquals("asmith", ((UserDetailsResponse) page.getResponse().get(0)).getUserName());
		// Two pages exist, so page 5 is out of range, yet asmith is still returned: a page past
		// the end is expected to fall back to the last page.
		request.setPageNumber(5);
		page = userAdministrationService.getAllUserDetails(request);
		assertEquals("asmith", ((UserDetailsResponse) page.getResponse().get(0)).getUserName());

		request.setUserId(asmith.getUserId());
		request.setAdmin("N");
		request.setModifiedBy("jdoe");
		assertTrue(userAdministrationService.editUserByUserName(request).getValue());
		assertEquals("No", userAdministrationService.getUserById("asmith").getAdmin());
		List<Long> roles = ars.queryForList("select ars_role_id from ars_owner.ars_user_role_usages where ars_user_id = ?",
				Long.class, asmith.getUserId());
		assertEquals("[2]", roles.toString());

		// The second delete finds no user and throws GenericException rather than returning false.
		assertTrue(userAdministrationService.deleteUserByUserName(asmith.getUserId()));
		assertNull(userAdministrationService.getUserById("asmith"));
		try {
			userAdministrationService.deleteUserByUserName(asmith.getUserId());
			fail();
		} catch (GenericException e) {
			assertEquals("User not available to delete, Please delete a valid user", e.getErrorDescription());
		}
	}
}
