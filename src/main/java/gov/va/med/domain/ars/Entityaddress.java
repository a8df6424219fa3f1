/*
 * Maps ENTITYADDRESS by its id column alone; the id has no generator, so callers set it before
 * persisting.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An address (N3/N4) of an entity named in a 275 attachment.
 */
@Entity
@Table(name = "ENTITYADDRESS", schema = "ARS_OWNER")
public class Entityaddress {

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
