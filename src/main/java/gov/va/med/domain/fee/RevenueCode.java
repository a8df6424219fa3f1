/*
 * Maps a row of the FPPS REVENUE_CODE table to an entity keyed by its revenue code, which is its
 * only mapped column.
 */
package gov.va.med.domain.fee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A revenue code.
 */
@Entity
@Table(name = "REVENUE_CODE", schema = "FPPS")
public class RevenueCode {

	@Id
	@Column(name = "revenue_cd")
	private String revenueCd;

	public String getRevenueCd() {
		return this.revenueCd;
	}

	public void setRevenueCd(String revenueCd) {
		this.revenueCd = revenueCd;
	}
}
