/*
 * Maps LOINC_TYPE_LOOKUP by a string key, idCd, which has no generator. LoincCd joins to it on
 * id_cd, so a code's id_cd holds one of these keys.
 */
package gov.va.med.domain.ars;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The level a LOINC code applies to: claim or line.
 */
@Entity
@Table(name = "LOINC_TYPE_LOOKUP", schema = "ARS_OWNER")
public class LoincTypeLookup {

	@Id
	@Column(name = "id_cd")
	private String idCd;

	public String getIdCd() {
		return this.idCd;
	}

	public void setIdCd(String idCd) {
		this.idCd = idCd;
	}
}
