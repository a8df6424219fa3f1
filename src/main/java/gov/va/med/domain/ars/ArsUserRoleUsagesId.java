/*
 * Composite key of a role grant, holding the role id and the user id as primitive longs, so
 * neither can be null and a new key starts at 0 and 0. equals and hashCode both use exactly these
 * two fields, and the class is Serializable, as JPA requires of an embedded id.
 */
package gov.va.med.domain.ars;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The key of a role grant: the role and the user.
 */
@Embeddable
public class ArsUserRoleUsagesId implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ars_role_id")
	private long arsRoleId;

	@Column(name = "ars_user_id")
	private long arsUserId;

	public ArsUserRoleUsagesId() {
	}

	/**
	 * Takes the role first and the user second; swapping the arguments silently builds a different
	 * key.
	 */
	public ArsUserRoleUsagesId(long arsRoleId, long arsUserId) {
		this.arsRoleId = arsRoleId;
		this.arsUserId = arsUserId;
	}

	public long getArsRoleId() {
		return this.arsRoleId;
	}

	public void setArsRoleId(long arsRoleId) {
		this.arsRoleId = arsRoleId;
	}

	public long getArsUserId() {
		return this.arsUserId;
	}

	public void setArsUserId(long arsUserId) {
		this.arsUserId = arsUserId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ArsUserRoleUsagesId)) {
			return false;
		}
		ArsUserRoleUsagesId that = (ArsUserRoleUsagesId) other;
		return java.util.Objects.equals(arsRoleId, that.arsRoleId)
				&& java.util.Objects.equals(arsUserId, that.arsUserId);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(arsRoleId, arsUserId);
	}
}
