/*
 * Pairs a role name with its description.
 */
package gov.va.med.ars.model.response;

/**
 * A role of the signed-in user.
 */
public class UserRoles {

	/**
	 * Both fields are free text and null until set.
	 */
	private String roleName;
	private String description;

	public String getRoleName() {
		return this.roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
