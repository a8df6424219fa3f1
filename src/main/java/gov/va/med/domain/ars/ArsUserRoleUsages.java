/*
 * JPA entity for one row of ARS_USER_ROLE_USAGES, granting one role to one user and keyed by an
 * embedded id of the two ids. The arsUser and arsRole associations read the same columns as the
 * key but are insertable=false and updatable=false. Only the embedded id therefore decides which
 * user and role are stored, and setting just the associations writes nothing to those columns.
 */
package gov.va.med.domain.ars;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The grant of one role to one user.
 */
@Entity
@Table(name = "ARS_USER_ROLE_USAGES", schema = "ARS_OWNER")
public class ArsUserRoleUsages {

	/**
	 * Must be set before persisting, because nothing generates it.
	 */
	@EmbeddedId
	private ArsUserRoleUsagesId id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ars_user_id", insertable = false, updatable = false)
	private ArsUser arsUser;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ars_role_id", insertable = false, updatable = false)
	private ArsRole arsRole;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "date_created")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateCreated;

	public ArsUserRoleUsagesId getId() {
		return this.id;
	}

	public void setId(ArsUserRoleUsagesId id) {
		this.id = id;
	}

	public ArsUser getArsUser() {
		return this.arsUser;
	}

	public void setArsUser(ArsUser arsUser) {
		this.arsUser = arsUser;
	}

	public ArsRole getArsRole() {
		return this.arsRole;
	}

	public void setArsRole(ArsRole arsRole) {
		this.arsRole = arsRole;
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
}
