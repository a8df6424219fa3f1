/*
 * Creates a new user account from a request and links it to its roles. createUser first rejects a
 * user name that is already taken. It then requires the admin, edit and export flags to be "y" or
 * "n" in any case, requires both roles to exist, and requires createdBy and status to be present.
 * Every check runs before anything is saved, so a failed check returns a message with false and
 * writes nothing. The user is then saved, and saveUserRole adds the base role link, plus an admin
 * role link when admin is "y"; save errors are logged and rethrown.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ArsRoleRepository;
import gov.va.med.ars.dao.ars.ArsUserRoleUsagesRepository;
import gov.va.med.ars.dao.ars.IArsUserRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.UserSearchRequest;
import gov.va.med.ars.service.IUserAdminService;
import gov.va.med.domain.ars.ArsRole;
import gov.va.med.domain.ars.ArsUser;
import gov.va.med.domain.ars.ArsUserRoleUsages;
import gov.va.med.domain.ars.ArsUserRoleUsagesId;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javafx.util.Pair;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserAdminServiceImpl implements IUserAdminService {

	private static final Logger logger = LogManager.getLogger(UserAdminServiceImpl.class);

	public static final String BASE_USER = "BASE_USER";
	public static final String ADMIN_USER = "ADMIN";

	@Autowired
	IArsUserRepository arsUserRepo;

	@Autowired
	ArsRoleRepository roleRepo;

	@Autowired
	ArsUserRoleUsagesRepository roleUsagesRepo;

	@Override
	public Pair<String, Boolean> createUser(UserSearchRequest request) throws GenericException {

		// The duplicate-name check comes before every other validation, so a taken name is
		// reported even when other fields are also invalid.
		if (arsUserRepo.existsByUserName(request.getUserName())) {

			return new Pair<String, Boolean>("Username already exists.", false);
		}

		ArsRole arsRoleAdmin = null;
		ArsRole arsRoleBase = null;
		long roleIdAdmin = 0;
		long roleIdBase = 0;
		boolean isAdmin = false;

		// Only "y" or "n", in either case, is accepted; null, empty or any other value such as
		// "yes" ends creation with a generic error.
		if (request.getAdmin() != null && !request.getAdmin().isEmpty()
				&& request.getAdmin().equalsIgnoreCase("y")) {
			isAdmin = true;
		} else if (request.getAdmin() != null && !request.getAdmin().isEmpty()
				&& request.getAdmin().equalsIgnoreCase("n")) {
			isAdmin = false;
		} else {
			logger.info("Admin permissions not determined");
			return new Pair<String, Boolean>("Error in creating user", false);
		}

		// Both roles are looked up before the user is saved, so a missing role aborts creation
		// before any row is written.
		arsRoleAdmin = roleRepo.findOneByRoleName("ADMIN");
		arsRoleBase = roleRepo.findOneByRoleName("BASE_USER");

		if (arsRoleAdmin != null) {
			roleIdAdmin = arsRoleAdmin.getArsRoleId();
		} else {
			logger.info("Admin Role not available in ROLES Table");
			return new Pair<String, Boolean>("Error in creating user", false);
		}

		if (arsRoleBase != null) {
			roleIdBase = arsRoleBase.getArsRoleId();
		} else {
			logger.info("Base Role not available in ROLES Table");
			return new Pair<String, Boolean>("Error in creating user", false);
		}

		ArsUser arsUser = new ArsUser();
		arsUser.setUserName(request.getUserName());

		arsUser.setLastName(request.getLastName());
		arsUser.setFirstName(request.getFirstName());

		arsUser.setPhoneNumber(request.getPhone());
		arsUser.setEmailAddress(request.getEmail());
		arsUser.setDateCreated(new Date());
		arsUser.setDomain(request.getDomain());

		// createdBy is required because it is stored on the user and on each role link made below.
		if (request.getCreatedBy() != null && !request.getCreatedBy().isEmpty()) {
			arsUser.setCreatedBy(request.getCreatedBy());
		} else {
			logger.info("Created by parameter is not available");
			return new Pair<String, Boolean>("Error in creating user", false);
		}

		// Status is stored as given without being parsed; only null and empty are rejected.
		if (request.getStatus() != null && !request.getStatus().isEmpty()) {
			arsUser.setEnabled(request.getStatus());
		} else {
			logger.info("Status parameter is not available");
			return new Pair<String, Boolean>("Error in creating user", false);
		}

		arsUser.setEnableAdmin(isAdmin);

		boolean canEdit = false;

		if (request.getEdit() != null && !request.getEdit().isEmpty() && request.getEdit().equalsIgnoreCase("y")) {
			canEdit = true;
		} else if (request.getEdit() != null && !request.getEdit().isEmpty() && request.getEdit().equalsIgnoreCase("n")) {
			canEdit = false;
		} else {
			logger.info("Edit Permission is not available");
			return new Pair<String, Boolean>("An error occurred during user creation.", false);
		}

		arsUser.setEnableEdit(canEdit);

		boolean canExport = false;

		if (request.getExport() != null && !request.getExport().isEmpty()
				&& request.getExport().equalsIgnoreCase("y")) {
			canExport = true;
		} else if (request.getExport() != null && !request.getExport().isEmpty()
				&& request.getExport().equalsIgnoreCase("n")) {
			canExport = false;
		} else {
			logger.info("Export Permission is not available");
			return new Pair<String, Boolean>("An error occurred during user creation.", false);
		}

		arsUser.setEnableExport(canExport);

		ArsUser result = null;

		try {
			// The saved entity is kept because its generated id forms part of each role link key.
			result = arsUserRepo.save(arsUser);
		} catch (Exception e) {
			logger.error("createUser: User creation failed for userName: " + request.getUserName());
			throw e;
		}

		// This tests the raw admin flag again rather than isAdmin; earlier validation allows only
		// y or n, so the final else is reached only when save returns null.
		if (result != null && request.getAdmin() != null && !request.getAdmin().isEmpty()
				&& request.getAdmin().equalsIgnoreCase("Y")) {

			try {
				// Admin users get two role rows, admin and base, while non-admins get only the
				// base row.
				saveUserRole(result, roleIdAdmin, request.getCreatedBy());
				saveUserRole(result, roleIdBase, request.getCreatedBy());
			} catch (Exception e) {
				logger.error("createUser: ArsUserRoleUsages creation failed for userId: " + result.getArsUserId());
				throw e;
			}

		} else if (result != null && request.getAdmin() != null && !request.getAdmin().isEmpty()
				&& request.getAdmin().equalsIgnoreCase("N")) {

			try {
				saveUserRole(result, roleIdBase, request.getCreatedBy());
			} catch (Exception e) {
				logger.error("createUser: ArsUserRoleUsages creation failed for userId: " + result.getArsUserId());
				throw e;
			}

		} else {
			return new Pair<String, Boolean>("An error occurred during user creation.", false);
		}

		logger.info("User was successfully created.");

		return new Pair<String, Boolean>("success", true);
	}

	/**
	 * Builds one role link keyed by the (role id, user id) pair and saves it through the
	 * repository's collection save. Returns true on success and false only when the user is null;
	 * any save exception is logged and rethrown. createUser ignores the return value.
	 */
	private boolean saveUserRole(ArsUser arsUser, long roleId, String createdBy) {

		boolean roleSave = false;

		if (arsUser != null) {
			ArsUserRoleUsagesId id = new ArsUserRoleUsagesId();
			id.setArsRoleId(roleId);
			id.setArsUserId(arsUser.getArsUserId());

			Set<ArsUserRoleUsages> roleUsegeSet = new HashSet<>();
			ArsUserRoleUsages roleUsage = new ArsUserRoleUsages();
			roleUsage.setDateCreated(new Date());
			roleUsage.setCreatedBy(createdBy);
			roleUsage.setId(id);

			roleUsegeSet.add(roleUsage);

			try {
				roleUsagesRepo.save(roleUsegeSet);
				roleSave = true;
			} catch (Exception e) {
				logger.error("saveUserRole: ArsUserRoleUsages creation failed for userId: " + arsUser.getArsUserId());
				throw e;
			}
		}

		return roleSave;
	}
}
