/*
 * Maps OAUTH_CLIENT_AUTHORITIES by its id column alone; the id has no generator, so callers must
 * set it.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An authority granted to an OAuth client.
 */
@Entity
@Table(name = "OAUTH_CLIENT_AUTHORITIES", schema = "ARS_OWNER")
public class OauthClientAuthorities {

	@Id
	@Column(name = "id")
	private Long id;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
