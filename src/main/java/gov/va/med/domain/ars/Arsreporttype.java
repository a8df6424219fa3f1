/*
 * Maps one row of ARS_OWNER.ARSREPORTTYPE to a JPA entity keyed by its code string, with a plain
 * getter and setter per column.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An attachment report type code and its definition.
 */
@Entity(name = "aarsreporttype")
@Table(name = "ARSREPORTTYPE", schema = "ARS_OWNER")
public class Arsreporttype {

	/**
	 * The key has no generator, so the code must be set before persisting; JPQL queries must use
	 * the entity name aarsreporttype, not the class name.
	 */
	@Id
	@Column(name = "code")
	private String code;

	@Column(name = "definition")
	private String definition;

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDefinition() {
		return this.definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}
}
