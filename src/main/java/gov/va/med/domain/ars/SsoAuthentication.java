/*
 * Maps one row of the sign-on table to a plain bean; guid is the primary key, so each guid
 * resolves to at most one ntname.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A single sign-on session: the user name that a sign-in guid stands for.
 */
@Entity
@Table(name = "SSO_AUTHENTICATION", schema = "ARS_OWNER")
public class SsoAuthentication {

	@Id
	@Column(name = "guid")
	private String guid;

	@Column(name = "ntname")
	private String ntname;

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getNtname() {
		return this.ntname;
	}

	public void setNtname(String ntname) {
		this.ntname = ntname;
	}
}
