/*
 * Maps CLAIMATTACHMENTS by its id column alone; the id has no generator, so a caller must set it
 * before persisting a new row.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One attached document (LX loop) of a 275 attachment; the claim attachments view reads its columns.
 */
@Entity
@Table(name = "CLAIMATTACHMENTS", schema = "ARS_OWNER")
public class Claimattachments {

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
