/*
 * JPA entity for one row of ARS_ROLE, holding a generated id, the role name and a description,
 * with no mapped link back to users.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A role that users hold; its page permissions are in ARS_ROLE_PERMISSIONS.
 */
@Entity
@Table(name = "ARS_ROLE", schema = "ARS_OWNER")
public class ArsRole {

	/**
	 * Null until insert, because IDENTITY lets the database assign it. ArsUserRoleUsages refers to
	 * roles through this value in its ars_role_id column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ars_role_id")
	private Long arsRoleId;

	@Column(name = "role_name")
	private String roleName;

	@Column(name = "description")
	private String description;

	public Long getArsRoleId() {
		return this.arsRoleId;
	}

	public void setArsRoleId(Long arsRoleId) {
		this.arsRoleId = arsRoleId;
	}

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
