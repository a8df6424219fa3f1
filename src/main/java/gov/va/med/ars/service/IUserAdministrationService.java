/*
 * Reads one UserDetailsResponse by user name, returns all matching users in a GenericResponse from
 * a UserSearchRequest, edits from that same request type, and deletes given a Long.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.UserSearchRequest;
import gov.va.med.ars.model.response.GenericResponse;
import gov.va.med.ars.model.response.UserDetailsResponse;

import javafx.util.Pair;

public interface IUserAdministrationService {


	public UserDetailsResponse getUserById(String userName);

	public GenericResponse getAllUserDetails(UserSearchRequest userSearchRequest)throws GenericException;
	
	 /**
	  * Returns the same Pair<String, Boolean> shape as IUserAdminService.createUser, so callers
	  * can read both results the same way.
	  */
	 public Pair<String, Boolean> editUserByUserName(UserSearchRequest userSearchRequest)throws GenericException;

	public boolean deleteUserByUserName(Long userStatus)throws GenericException;

}
