/*
 * Pairs a page name with a permission name and whether that permission is turned on.
 */
package gov.va.med.ars.model.response;

/**
 * One permission that a role has on a page of the application.
 */
public class UserRolePermissions {

	private String pageName;
	private String permissionName;
	/**
	 * A boxed Boolean, so it can be null, and unboxing a null value in a condition throws
	 * NullPointerException.
	 */
	private Boolean enabled;

	public String getPageName() {
		return this.pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getPermissionName() {
		return this.permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public Boolean getEnabled() {
		return this.enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
