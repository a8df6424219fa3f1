/*
 * Creates a user from a UserSearchRequest and returns a javafx Pair holding a String and a
 * Boolean.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.UserSearchRequest;

import javafx.util.Pair;

public interface IUserAdminService {

	public Pair<String, Boolean> createUser(UserSearchRequest userSearchRequest) throws GenericException;

}
