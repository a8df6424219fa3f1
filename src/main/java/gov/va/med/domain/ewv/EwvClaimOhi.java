/*
 * Maps one payer row of an electronic claim, keyed by a numeric guid. It owns the claim_guid link
 * to EwvClaims, which mirrors it in ewvClaimOhis. It is itself the inverse side of its
 * EwvOhiAdjustment rows.
 */
package gov.va.med.domain.ewv;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * An other health insurance payer of an electronic claim, with its adjustments.
 */
@Entity
@Table(name = "EWV_CLAIM_OHI", schema = "EWV")
public class EwvClaimOhi {

	/**
	 * The key is a BigDecimal, unlike the String guid of EwvClaims.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_guid")
	private EwvClaims ewvClaims;

	@Column(name = "ohi_payer_id")
	private String ohiPayerId;

	/**
	 * Inverse side, owned by EwvOhiAdjustment.ewvClaimOhi; it loads lazily and starts as an empty
	 * set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaimOhi")
	private Set<EwvOhiAdjustment> ewvOhiAdjustments = new HashSet<>(0);

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public EwvClaims getEwvClaims() {
		return this.ewvClaims;
	}

	public void setEwvClaims(EwvClaims ewvClaims) {
		this.ewvClaims = ewvClaims;
	}

	public String getOhiPayerId() {
		return this.ohiPayerId;
	}

	public void setOhiPayerId(String ohiPayerId) {
		this.ohiPayerId = ohiPayerId;
	}

	public Set<EwvOhiAdjustment> getEwvOhiAdjustments() {
		return this.ewvOhiAdjustments;
	}

	public void setEwvOhiAdjustments(Set<EwvOhiAdjustment> ewvOhiAdjustments) {
		this.ewvOhiAdjustments = ewvOhiAdjustments;
	}
}
