/*
 * Maps ARS_OWNER.BINARY275 as a JPA entity that carries only its key column.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The binary content of a received 275 transaction.
 */
@Entity
@Table(name = "BINARY275", schema = "ARS_OWNER")
public class Binary275 {

	/**
	 * With no generator, the caller must assign the id before persisting.
	 */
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
