/*
 * Holds one user's id, names, contact details, domain, status, the admin, edit and export flags,
 * and who created and last changed the record, as a plain bean of getters and setters.
 */
package gov.va.med.ars.model.response;

/**
 * A user as listed; status is Active or Inactive, the flags Yes or No.
 */
public class UserDetailsResponse {

	/**
	 * Boxed, so it is null until set. The user fields match UserSearchRequest by name and type,
	 * but this class has no paging, sort or inactive-user settings.
	 */
	private Long userId;
	private String userName;
	private String firstName;
	private String lastName;
	/**
	 * Email and phone are strings with no validation.
	 */
	private String email;
	private String phone;
	private String domain;
	/**
	 * Status and the three flags are free text, with no check here on their values.
	 */
	private String status;
	private String admin;
	private String edit;
	private String export;
	/**
	 * createdBy and modifiedBy are plain strings, and nothing here records when a change happened.
	 */
	private String createdBy;
	private String modifiedBy;

	public Long getUserId() {
		return this.userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAdmin() {
		return this.admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
	}

	public String getEdit() {
		return this.edit;
	}

	public void setEdit(String edit) {
		this.edit = edit;
	}

	public String getExport() {
		return this.export;
	}

	public void setExport(String export) {
		this.export = export;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getModifiedBy() {
		return this.modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}
}
