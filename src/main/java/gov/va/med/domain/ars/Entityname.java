/*
 * Maps ENTITYNAME by its id column alone; the id has no generator, so callers set it before
 * persisting.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An entity (NM1) named in a 275 attachment: patient, provider or payer.
 */
@Entity
@Table(name = "ENTITYNAME", schema = "ARS_OWNER")
public class Entityname {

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
