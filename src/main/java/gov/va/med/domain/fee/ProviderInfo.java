/*
 * Entity for a provider row of a claim. It holds last name, NPI and TIN, with lazy links to its
 * claim and to a provider type row. A claim may have several of these, one per provider type. It
 * owns the claim_index key that Claim.providerInfos is mapped by.
 */
package gov.va.med.domain.fee;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A provider of a claim, of one provider type.
 */
@Entity
@Table(name = "PROVIDER_INFO", schema = "FPPS")
public class ProviderInfo {

	/**
	 * The Long key has no generator, so it must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "provider_info_id")
	private Long providerInfoId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_index")
	private Claim claim;

	/**
	 * Joined on provider_type_cd and loaded lazily. Checking the type outside an open persistence
	 * context needs the row fetched first.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "provider_type_cd")
	private ProviderType providerType;

	@Column(name = "last_name")
	private String lastName;

	/**
	 * NPI and TIN are strings, so leading zeros are kept as given.
	 */
	@Column(name = "provider_npi")
	private String providerNpi;

	@Column(name = "provider_tin")
	private String providerTin;

	public Long getProviderInfoId() {
		return this.providerInfoId;
	}

	public void setProviderInfoId(Long providerInfoId) {
		this.providerInfoId = providerInfoId;
	}

	public Claim getClaim() {
		return this.claim;
	}

	public void setClaim(Claim claim) {
		this.claim = claim;
	}

	public ProviderType getProviderType() {
		return this.providerType;
	}

	public void setProviderType(ProviderType providerType) {
		this.providerType = providerType;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getProviderNpi() {
		return this.providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getProviderTin() {
		return this.providerTin;
	}

	public void setProviderTin(String providerTin) {
		this.providerTin = providerTin;
	}
}
