/*
 * Maps the zip code table as an entity that holds only its numeric id primary key and no other
 * column.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A zip code.
 */
@Entity
@Table(name = "ZIPCODE", schema = "ARS_OWNER")
public class Zipcode {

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
