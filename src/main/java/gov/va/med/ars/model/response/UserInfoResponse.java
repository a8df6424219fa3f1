/*
 * Describes the signed-in user for a client: user name, last login, role names, a permissions JSON
 * object, edit and export flags kept as strings, and an optional attachment id. Only attachmentId
 * carries the Jackson annotation that omits it while null.
 */
package gov.va.med.ars.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Set;

import net.minidev.json.JSONObject;

public class UserInfoResponse {
	private String userName;
	private String lastLogin;
	/**
	 * The set is stored by reference, so later changes made through the caller's set show up here.
	 */
	private Set<String> userRoles;
	private JSONObject permissions;
	private String enableEdit;
	private String enableExport;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String attachmentId;
	
	public String getEnableEdit() {
		return enableEdit;
	}

	public void setEnableEdit(String enableEdit) {
		this.enableEdit = enableEdit;
	}

	public String getEnableExport() {
		return enableExport;
	}

	public void setEnableExport(String enableExport) {
		this.enableExport = enableExport;
	}

	public UserInfoResponse() {
		super();
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public Set<String> getUserRoles() {
		return userRoles;
	}

	public void setUserRoles(Set<String> userRoles) {
		this.userRoles = userRoles;
	}

	public JSONObject getPermissions() {
		return permissions;
	}

	public void setPermissions(JSONObject permissions) {
		this.permissions = permissions;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}
	/**
	 * Sets only the user name, last login and roles. Permissions, both flags and attachmentId stay
	 * null until their setters run.
	 */
	public UserInfoResponse(String userName,
			String lastLogin, Set<String> userRoles) {
		super();
		this.userName = userName;
		this.lastLogin = lastLogin;
		this.userRoles = userRoles;
	}
	
	
	

}
