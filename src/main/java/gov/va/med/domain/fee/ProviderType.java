/*
 * Maps one row of the FPPS schema's PROVIDER_TYPE table to an entity whose only mapped column, the
 * provider type code, is also its primary key.
 */
package gov.va.med.domain.fee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of provider, such as BILLING PROVIDER.
 */
@Entity
@Table(name = "PROVIDER_TYPE", schema = "FPPS")
public class ProviderType {

	@Id
	@Column(name = "provider_type_cd")
	private String providerTypeCd;

	public String getProviderTypeCd() {
		return this.providerTypeCd;
	}

	public void setProviderTypeCd(String providerTypeCd) {
		this.providerTypeCd = providerTypeCd;
	}
}
