/*
 * Maps a row of the FPPS VA_FACILITY table to an entity whose single mapped column, the facility
 * code, serves as its primary key.
 */
package gov.va.med.domain.fee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A VA facility that claims belong to.
 */
@Entity
@Table(name = "VA_FACILITY", schema = "FPPS")
public class VaFacility {

	@Id
	@Column(name = "va_facility_cd")
	private String vaFacilityCd;

	public String getVaFacilityCd() {
		return this.vaFacilityCd;
	}

	public void setVaFacilityCd(String vaFacilityCd) {
		this.vaFacilityCd = vaFacilityCd;
	}
}
