/*
 * Collects user checks and lookups: methods taking a String return a username, a boolean verdict
 * or an ArsUser. getUserRoles takes no argument, and the two list methods are the only ones that
 * declare no GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.UserInfoResponse;
import gov.va.med.domain.ars.ArsUser;

import java.util.List;

public interface IAuthenticatorService {
	
	public String getUsernameFromAspAuth(String aspAuth) throws GenericException;
	
	public boolean authenticate(String groupName) throws GenericException;

	public boolean authenticateUser(String username) throws GenericException;
	
	public UserInfoResponse getUserRoles() throws GenericException;
	
	public List<ArsUser> getArsUsers();
	
	public ArsUser getArsUser(String username) throws GenericException;

	public List<String> getUsers();
}
