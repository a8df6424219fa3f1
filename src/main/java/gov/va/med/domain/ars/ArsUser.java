/*
 * JPA entity for one row of ARS_USER, holding names and contact details, an enabled value with
 * deactivation details, three permission booleans, audit stamps and the user's role grants. The
 * grants are the inverse side of a one-to-many owned by ArsUserRoleUsages.arsUser; they load
 * lazily and cascade for every operation, so saving or removing a user also saves or removes its
 * grants. Only the id is generated, and callers set everything else through the setters or the
 * full constructor.
 */
package gov.va.med.domain.ars;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A user of the application with its flags and roles.
 */
@Entity
@Table(name = "ARS_USER", schema = "ARS_OWNER")
public class ArsUser {

	/**
	 * Null until the row is inserted, because IDENTITY lets the database assign it;
	 * ArsUserRoleUsagesId needs this value for its user part.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ars_user_id")
	private Long arsUserId;

	@Column(name = "user_name")
	private String userName;

	@Column(name = "first_name")
	private String firstName;

	@Column(name = "middle_name")
	private String middleName;

	@Column(name = "last_name")
	private String lastName;

	@Column(name = "email_address")
	private String emailAddress;

	@Column(name = "phone_number")
	private String phoneNumber;

	@Column(name = "domain")
	private String domain;

	/**
	 * Unlike the three permission flags below, enabled is a String column, so it holds whatever
	 * text callers store.
	 */
	@Column(name = "enabled")
	private String enabled;

	/**
	 * Primitive booleans default to false, so a user built with the no-argument constructor has no
	 * admin, edit or export permission until one is set.
	 */
	@Column(name = "enable_admin")
	private boolean enableAdmin;

	@Column(name = "enable_edit")
	private boolean enableEdit;

	@Column(name = "enable_export")
	private boolean enableExport;

	@Column(name = "deactivation_reason_cd")
	private String deactivationReasonCd;

	@Column(name = "deactivation_comments")
	private String deactivationComments;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "date_created")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateCreated;

	@Column(name = "modified_by")
	private String modifiedBy;

	@Column(name = "date_modified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateModified;

	@Column(name = "last_login_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastLoginDate;

	/**
	 * mappedBy makes the grant the owning side, and because the grant's join columns are
	 * read-only, the link is written through its embedded id. Starting with an empty HashSet means
	 * a new user never returns null here.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "arsUser", cascade = CascadeType.ALL)
	private Set<ArsUserRoleUsages> arsUserRoleUsageses = new HashSet<>(0);

	public ArsUser() {
	}

	/**
	 * Sets every field, but the parameter order differs from the field order: enabled comes before
	 * the names and the three flags are reversed, so positional callers must follow it. The given
	 * set is stored as passed, so a null argument replaces the empty default.
	 */
	public ArsUser(Long arsUserId, String userName, String enabled, String lastName, String firstName, String middleName, String phoneNumber, String emailAddress, Date lastLoginDate, String deactivationReasonCd, String deactivationComments, String createdBy, Date dateCreated, String modifiedBy, Date dateModified, boolean enableExport, boolean enableEdit, boolean enableAdmin, String domain, Set<ArsUserRoleUsages> arsUserRoleUsageses) {
		this.arsUserId = arsUserId;
		this.userName = userName;
		this.enabled = enabled;
		this.lastName = lastName;
		this.firstName = firstName;
		this.middleName = middleName;
		this.phoneNumber = phoneNumber;
		this.emailAddress = emailAddress;
		this.lastLoginDate = lastLoginDate;
		this.deactivationReasonCd = deactivationReasonCd;
		this.deactivationComments = deactivationComments;
		this.createdBy = createdBy;
		this.dateCreated = dateCreated;
		this.modifiedBy = modifiedBy;
		this.dateModified = dateModified;
		this.enableExport = enableExport;
		this.enableEdit = enableEdit;
		this.enableAdmin = enableAdmin;
		this.domain = domain;
		this.arsUserRoleUsageses = arsUserRoleUsageses;
	}

	public Long getArsUserId() {
		return this.arsUserId;
	}

	public void setArsUserId(Long arsUserId) {
		this.arsUserId = arsUserId;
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

	public String getMiddleName() {
		return this.middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailAddress() {
		return this.emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getEnabled() {
		return this.enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public boolean getEnableAdmin() {
		return this.enableAdmin;
	}

	public void setEnableAdmin(boolean enableAdmin) {
		this.enableAdmin = enableAdmin;
	}

	public boolean getEnableEdit() {
		return this.enableEdit;
	}

	public void setEnableEdit(boolean enableEdit) {
		this.enableEdit = enableEdit;
	}

	public boolean getEnableExport() {
		return this.enableExport;
	}

	public void setEnableExport(boolean enableExport) {
		this.enableExport = enableExport;
	}

	public String getDeactivationReasonCd() {
		return this.deactivationReasonCd;
	}

	public void setDeactivationReasonCd(String deactivationReasonCd) {
		this.deactivationReasonCd = deactivationReasonCd;
	}

	public String getDeactivationComments() {
		return this.deactivationComments;
	}

	public void setDeactivationComments(String deactivationComments) {
		this.deactivationComments = deactivationComments;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getModifiedBy() {
		return this.modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public Date getLastLoginDate() {
		return this.lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	/**
	 * Returns the live set, so adding to it changes which grants cascade saves with this user.
	 */
	public Set<ArsUserRoleUsages> getArsUserRoleUsageses() {
		return this.arsUserRoleUsageses;
	}

	public void setArsUserRoleUsageses(Set<ArsUserRoleUsages> arsUserRoleUsageses) {
		this.arsUserRoleUsageses = arsUserRoleUsageses;
	}
}
