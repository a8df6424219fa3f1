/*
 * Works out who the caller is and what they may do. A guid is mapped to a user name through the
 * SSO authentication records, or a user name is given directly, and the matching ArsUser rows are
 * loaded into this bean's fields. getUserRoles later reads those fields to stamp the last login,
 * list role names and build a per-page permission map merged across the user's roles. Because the
 * bean is request-scoped, that state lasts for one request: authenticate or authenticateUser must
 * run earlier in the same request, or getUserRoles returns null. Repository and runtime failures
 * are turned into GenericException codes with HTTP statuses.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IArsUserRepository;
import gov.va.med.ars.dao.ars.IArsUserRolePermissionsRepository;
import gov.va.med.ars.dao.ars.IAuthenticatorRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.UserInfoResponse;
import gov.va.med.ars.model.response.UserRolePermissions;
import gov.va.med.ars.model.response.UserRoles;
import gov.va.med.ars.service.IAuthenticatorService;
import gov.va.med.domain.ars.ArsUser;
import gov.va.med.domain.ars.ArsUserRoleUsages;
import gov.va.med.domain.ars.SsoAuthentication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minidev.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.context.WebApplicationContext;

/**
 * This class is used to perform the following operations:
 * 1. @authenticate : Responsible for auto login, looking up the username for a guid
 * 2. @getArsUsers : To get ArsUser
 * 3. @getPermissions: To get permission of the user depending on the roles
 * 4. @getUserRoles : To get user roles of the user
 * The authenticated user is kept for the one request that authenticates it.
 */
@Service
@Scope(value = WebApplicationContext.SCOPE_REQUEST, proxyMode = ScopedProxyMode.INTERFACES)
public class AuthenticatorServiceImpl implements IAuthenticatorService {

	private static final Logger logger = LogManager.getLogger(AuthenticatorServiceImpl.class);

	@Autowired
	IAuthenticatorRepository authenticatorRepository;

	@Autowired
	IArsUserRepository arsUserRepository;

	@Autowired
	IArsUserRolePermissionsRepository userRolePermissionRepository; 

	@Value("${postBack.url}")
	private String postBackUrl;

	@Value("${captured.url}")
	private String capturedUrl;

	@Value("${aspCheckPage.url}")
	private String aspCheckPageUrl;

	/**
	 * Set by authenticate and authenticateUser and read by getUserRoles; it starts false, so a
	 * request that never authenticated gets no user info.
	 */
	private boolean isAuthenticated = false;

	/**
	 * Replaced wholesale by authenticate, authenticateUser and getArsUser; getUserRoles and
	 * getArsUsers read whatever the most recent of these stored.
	 */
	private List<ArsUser> arsUsers;

	/**
	 * Rebuilt from scratch on each authenticated getUserRoles call, with one entry per role usage.
	 */
	private List<UserRoles> userRoles;

	/**
	 * Overwritten by getUserRoles with the first loaded user.
	 */
	private ArsUser arsUser = new ArsUser();

	/**
	 * Both lists start empty rather than null, so getArsUsers and the isEmpty check in
	 * getUserRoles work before any lookup has run.
	 */
	public AuthenticatorServiceImpl() {
		arsUsers = new ArrayList<>();
		userRoles = new ArrayList<>();
	}

	/**
	 * Replaces the injected repository directly; later calls use the new instance.
	 */
	public void setAuthenticatorDAO(IAuthenticatorRepository authenticatorRepository) {
		this.authenticatorRepository = authenticatorRepository;
	}

	public void setAppUserRoleRepository(IArsUserRepository appUserRepository) {
		this.arsUserRepository = appUserRepository;
	}

	/**
	 * This method looks up the username for the @guid in the Asp.Authentication records
	 * @guid
	 * @returnType String, null if no record is found
	 * @throws GenericException
	 */
	@Override
	public String getUsernameFromAspAuth(final String guid) throws GenericException {

		try {
			String userName = null;
			// If several records share the guid, only the first one's ntname is used; when there
			// is no record the result stays null instead of failing.
			List<SsoAuthentication> results =authenticatorRepository.findByguid(guid);	
			if(!results.isEmpty()){
				SsoAuthentication s = results.get(0);
				userName = s.getNtname();
				logger.info("getUsernameFromAspAuth() Retrieved UserName: " +userName+" from Asp Auth");
			}
			return userName;
		}catch(IllegalArgumentException e){
			logger.info("authenticate : invalid_input_error for "+guid+" "+e);
			throw  new GenericException("invalid_input_error", e.getMessage(), HttpStatus.BAD_REQUEST);
		}catch(DataAccessResourceFailureException e){
			logger.info("authenticate  : database_connection_error "+e);
			throw new GenericException("database_connection_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);

		}catch(DataAccessException e){
			logger.info("authenticate : data_access_error "+ e);
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}catch (Exception e){
			logger.info("authenticate : internal_server_error  "+e);
			throw new GenericException("internal_server_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}


	/**
	 * This method is used 
	 * 1. It Represents the autoLogin scenario 
	 * 2. It uses the "guid" param to look up the "userName" from the Asp.Authentication records
	 * 3. @return reutrnType : boolean 
	 * 4. If no userName is found, a GenericException is thrown
	 * 5. The matching ArsUsers are loaded for the userName
	 * 6. This step sets the value of the boolean isAuthenticated
	 * 7. return "isAuthenticated" 

	 */
	@Override
	public final boolean authenticate(final String guid) throws GenericException {
		logger.info("autoLogin : Performing AutoLogin");

		try{
			logger.info(" guid from the request is :"+guid);
			String decryptedGuid = guid;
			logger.info("decryptedGuid is :"+decryptedGuid);

			String userName = getUsernameFromAspAuth(decryptedGuid);

			if (userName == null) {
				logger.error("authenticate(): could not obtain userName from ASP. Authentication module error ");
				isAuthenticated = false;
				throw new GenericException("Asp.Authentication Failed", "Could not obtain userName for guid:"+guid+" from ASP Authentication module", HttpStatus.BAD_REQUEST);
			}

			// Authentication succeeds once a user name is found, even if no ArsUser matches it;
			// getUserRoles then finds the list empty and returns null.
			arsUsers = arsUserRepository.findByArsUserName(userName);
			isAuthenticated = true;
			return isAuthenticated;


		}catch(IllegalArgumentException e){
			logger.info("authenticate : invalid_input_error for "+guid+" "+e);
			throw  new GenericException("invalid_input_error", e.getMessage(), HttpStatus.BAD_REQUEST);
		}catch(DataAccessResourceFailureException e){
			logger.info("authenticate  : database_connection_error "+e);
			throw new GenericException("database_connection_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);

		}catch(DataAccessException e){
			logger.info("authenticate : data_access_error "+ e);
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}catch(GenericException e) {
			throw e; //throw generic exception created from getUsernameFromAspAuth
		}catch (Exception e){
			logger.info("authenticate : internal_server_error  "+e);
			throw new GenericException("internal_server_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * 1. This method authenticates the user and checks whether the user exist in the database
	 * 2. Just returns true is user is present in the database else returns false. 
	 * 3. @return reutrnType : boolean 
	 * 4. A null userName results in a GenericException
	 * 5. This step sets the value of the boolean isAuthenticated
	 * 6. return "isAuthenticated" 

	 */
	@Override
	public final boolean authenticateUser(final String userName) throws GenericException {
		logger.info("autoLogin : Performing AutoLogin");

		try{
			logger.info(" userName from the request is :"+userName);
			// Here a missing user name is checked directly, because there is no guid lookup to
			// produce one.
			if (userName == null) {
				logger.error("authenticate(): could not obtain userName from ASP. Authentication module error ");
				isAuthenticated = false;
				throw new GenericException("Asp.Authentication Failed", "Could not obtain userName " +userName +" from ASP Authentication module", HttpStatus.BAD_REQUEST);
			}
			logger.info("Searching for userName " +userName);
			arsUsers = arsUserRepository.findByArsUserName(userName);
			logger.info("List of users" );
			// Unlike authenticate, this path also needs at least one matching ArsUser; an empty
			// result returns false without throwing.
			if (!arsUsers.isEmpty()) {
				isAuthenticated = true;
			}
			else {
				isAuthenticated = false;
			}
			return isAuthenticated;

		}catch(IllegalArgumentException e){
			logger.info("authenticate : invalid_input_error for "+userName+" "+e);
			throw  new GenericException("invalid_input_error", e.getMessage(), HttpStatus.BAD_REQUEST);
		}catch(DataAccessResourceFailureException e){
			logger.info("authenticate  : database_connection_error "+e);
			throw new GenericException("database_connection_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);

		}catch(DataAccessException e){
			logger.info("authenticate : data_access_error "+ e);
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}catch(GenericException e) {
			throw e; //rethrow the GenericException raised for a missing userName
		}catch (Exception e){
			logger.info("authenticate : internal_server_error  "+e);
			throw new GenericException("internal_server_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}

	/**
	 * This solely centers around updating the ARSUser.lastLogin
	 * For every use logging in update user Last Login
	 */

	private void updateLastLogin(ArsUser arsuser) throws GenericException {
		// Mutates the passed entity in place, so the caller's object carries the new date even
		// though the result of save is not used.
		try {
			logger.info("UpdateLastLogin() : Updating userLastLogin for "+arsuser.getUserName());
			arsuser.setLastLoginDate(new Date());
			arsUserRepository.save(arsuser);
		}catch(DataAccessResourceFailureException e){
			logger.info("updateLastLogin  : database_connection_error "+e);
			throw new GenericException("database_connection_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);

		}
		catch(DataAccessException e){
			logger.info("updateLastLogin : data_access_error "+ e);
			// Unlike the other branches, the data access case swaps the exception message for a
			// fixed text.
			throw new GenericException("data_access_error", "Unable to update user lastLoginDate", HttpStatus.INTERNAL_SERVER_ERROR);
		}
		catch (Exception e){
			logger.info("updateLastLogin : internal_server_error  "+e);
			throw new GenericException("internal_server_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}

	}


	/**
	 * This method returns the user info of the authenticated user
	 * 1. It returns the user name, last login, role names and permissions of the first matching ArsUser
	 * 2. If the user is not authenticated or not enabled, the method returns null
	 * 3. If the enabled user has no roles, a GenericException is thrown
	 * 4. Any other error is rethrown as an internal_server_error GenericException
	 * @throws GenericException 
	 */
	@Override
	public UserInfoResponse getUserRoles() throws GenericException {

		logger.info("Getting user role details ");
		UserInfoResponse userInfoResponse = null;
		Set<String> roles = new HashSet<String>();
		Set<Long> assignedRoles = null;
		try{ 

			// Relies on authenticate or authenticateUser having set isAuthenticated and arsUsers
			// earlier in this request.
			if(isAuthenticated)
			{  //if the user was authenticated
				userRoles = new ArrayList<UserRoles>();
				if (!arsUsers.isEmpty()){
					arsUser = arsUsers.get(0);
					// Only an enabled flag of "Y", in either case, continues; any other value
					// falls through and null is returned.
					if(arsUser.getEnabled().equalsIgnoreCase("Y")) { //if the user is enabled

						Set<ArsUserRoleUsages> userRoleUsages = arsUser.getArsUserRoleUsageses();
						// Runs before the role check and before getLastLoginDate is read. The
						// returned last login is therefore the time just set, and the date is
						// saved even when the user has no roles and an error follows.
						updateLastLogin(arsUser); 
						// update the user login date
						
						if (!userRoleUsages.isEmpty())
						{
							assignedRoles = new HashSet<Long>();
							// roles keeps the distinct role names for the response, while
							// assignedRoles keeps the distinct role ids for the permission lookup.
							for (ArsUserRoleUsages u : userRoleUsages)
							{ // loop thru the user roles
								UserRoles userRole= new UserRoles();
								userRole.setRoleName(u.getArsRole().getRoleName());
								userRole.setDescription(u.getArsRole().getDescription());
								userRoles.add(userRole);
								assignedRoles.add(u.getArsRole().getArsRoleId());
								roles.add(u.getArsRole().getRoleName());
							}

							userInfoResponse = new UserInfoResponse();
							userInfoResponse.setUserName(arsUser.getUserName());
							// The pattern gives a two-digit month and day, a four-digit year and
							// 24-hour time.
							SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
							userInfoResponse.setLastLogin(dateFormat.format(arsUser.getLastLoginDate()));	
							userInfoResponse.setUserRoles(roles);
							
							// Setting the permissions of the user
							logger.debug("Setting permissions of the user" );
							// The two flags go into the same object as the page entries, so the
							// response looks like {"P": {"view": true}, "editPermission": false,
							// "exportPermission": true}.
							JSONObject permissionAssociatedWithRoles = getPermissions(assignedRoles);
							if(arsUser.getEnableEdit()) {
								permissionAssociatedWithRoles.put("editPermission",  true);
							} else {
								permissionAssociatedWithRoles.put("editPermission",  false);
							}
							if(arsUser.getEnableExport()) {
								permissionAssociatedWithRoles.put("exportPermission",  true);
							} else {
								permissionAssociatedWithRoles.put("exportPermission",  false);
							}
							userInfoResponse.setPermissions(permissionAssociatedWithRoles);
							
							logger.debug("The roles of the user are :"+userInfoResponse.toString());
							return userInfoResponse;
						}
						else
						{
							logger.error("getUserRoles(): No Role found for User " +arsUser.getUserName());
							throw new GenericException("UserRole Error", "No UserRole found for " +arsUser.getUserName(), HttpStatus.BAD_REQUEST);
						}
					}
				}
				// Reached when the loaded list is empty or the user is not enabled;
				// userInfoResponse is still null at this point.
				return userInfoResponse; // user not found or not enabled 
			}
			else {
				logger.error("getUserRoles(): GUID is not Authenticated ");
				return userInfoResponse; // user not authenticated
			}
		}catch(GenericException e) {
			throw e;
		}catch (Exception e){
			// internal server error
			logger.info("updateLastLogin : internal_server_error  "+e);
			throw new GenericException("internal_server_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public List<ArsUser> getArsUsers(){
		return arsUsers;
	}

	/**
	 * Also replaces arsUsers but leaves isAuthenticated untouched, so on its own it does not make
	 * getUserRoles return data.
	 */
	@Override
	public ArsUser getArsUser(String decryptedGuid)  throws GenericException{
		String userName = getUsernameFromAspAuth(decryptedGuid);
		ArsUser arsUser = null;
		if(userName != null) {
			arsUsers = arsUserRepository.findByArsUserName(userName);
			if (!arsUsers.isEmpty()){
				arsUser = arsUsers.get(0); // Get the first matching ArsUser
			}
		}
		return arsUser;
	}

	/*
	 * Function is to get the permissions associated to a user
	 */

	public JSONObject getPermissions(Set<Long> assignedRolesSet) {

		
			// Separate the role ids by commas
		Set <String> assignedRolesString = new HashSet<String>();
		// Null ids are dropped and the set removes duplicates. The ids are then joined in HashSet
		// iteration order into one comma-separated string, so {3, 7} gives "3,7" or "7,3".
		if(assignedRolesSet != null) {
			assignedRolesSet.forEach((role) -> {
				if(role !=null ) {
					// convert the role id from long to string
					assignedRolesString.add(role.toString());
				}		
			});
		}
		logger.debug(" assignedRolesString is :"+ assignedRolesString);
		String roleIds = String.join(",", assignedRolesString);
		logger.debug(" roleIds is :"+ roleIds);

		// The repository receives all role ids as one string argument, not as a list.
		List<UserRolePermissions> userRolePermissions = userRolePermissionRepository.getUserRolePermissions(roleIds);
		logger.debug(" userRolePermissions from the repository are : "+userRolePermissions.toString());

		HashSet<String> pages = new HashSet<String>();

		Map<String, Object> permissions = new HashMap<String, Object>();

		Map<String, Boolean> pagePermissions = new HashMap<String, Boolean>(); 

		// Get all the pages from the objects

		for(UserRolePermissions userRolePermission : userRolePermissions) {
			// Collecting the page names first means each page is processed once, even when several
			// roles grant rows for it.
			pages.add(userRolePermission.getPageName());
		}

		logger.debug(" List of the pages from the repository are : "+pages.toString());

		for(String page : pages) {
			logger.debug(" Getting the permissions for the page : "+page);
			// Each page rescans the full row list, so the work grows with the number of pages
			// times the number of rows.
			List<UserRolePermissions> filteredPermissions = userRolePermissions.stream()
					.filter(permission -> permission.getPageName().equals(page))
					.collect(Collectors.toList());

			logger.debug(" filteredPermissions are : "+filteredPermissions);
			// A fresh map for each page keeps one page's permission names from leaking into
			// another page.
			pagePermissions = new HashMap<String, Boolean>();

			for(UserRolePermissions filtered: filteredPermissions) {

				//if permission is already true, and another role comes with same permission as false - it should be set as true
				if(pagePermissions.containsKey(filtered.getPermissionName()) && 
						(pagePermissions.containsKey(filtered.getPermissionName()) && pagePermissions.get(filtered.getPermissionName())) ) {
					// Trace for one permission: rows false then true store false, then the else
					// branch stores true; rows true then false store true, then this branch keeps
					// true, so the result is the same in either order.
					pagePermissions.put(filtered.getPermissionName(), true);
				} else {
					pagePermissions.put(filtered.getPermissionName(), filtered.getEnabled());
				}
			}	

			logger.debug(" Permissions for the page : "+page+" are :"+pagePermissions.toString());

			permissions.put(page, pagePermissions );

		}

		//convert the Map to JSONObject and return

		JSONObject permissionsJson = new JSONObject();
		// Only the top-level entries are copied; each page value stays a plain Map inside the
		// JSONObject.
		permissionsJson.putAll( permissions );

		logger.debug("Permissions of the user are : "+ permissionsJson.toString() );
		return permissionsJson;
	}

	@Override
	public List<String> getUsers(){
		// Delegates straight to the repository and does not depend on this request's
		// authentication state.
		return arsUserRepository.getAllUsers();
	}

}
