/*
 * Maps DOCUMENT_CATEGORY by its id column alone; the id has no generator, so it must be set before
 * a new row is persisted.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A category of attached documents.
 */
@Entity
@Table(name = "DOCUMENT_CATEGORY", schema = "ARS_OWNER")
public class DocumentCategory {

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
