/*
 * Entity for one E-code row of a claim. It owns the claim_guid foreign key back to its claim, and
 * stores a numeric sequence, the code and a POA indicator.
 */
package gov.va.med.domain.ewv;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An external cause of injury code (E-code) of an electronic claim.
 */
@Entity
@Table(name = "EWV_E_CODES_5010", schema = "EWV")
public class EwvECodes5010 {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * Lazy link to the owning claim, loaded on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_guid")
	private EwvClaims ewvClaims;

	@Column(name = "sequence_num")
	private BigDecimal sequenceNum;

	/**
	 * The field is named eCode, so JPA field access and JPQL use eCode. Under JavaBeans rules,
	 * however, the accessors getECode and setECode describe a property named ECode, so bean-based
	 * tools see a different name.
	 */
	@Column(name = "e_code")
	private String eCode;

	@Column(name = "poa_indicator_5010")
	private String poaIndicator5010;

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

	public BigDecimal getSequenceNum() {
		return this.sequenceNum;
	}

	public void setSequenceNum(BigDecimal sequenceNum) {
		this.sequenceNum = sequenceNum;
	}

	public String getECode() {
		return this.eCode;
	}

	public void setECode(String eCode) {
		this.eCode = eCode;
	}

	public String getPoaIndicator5010() {
		return this.poaIndicator5010;
	}

	public void setPoaIndicator5010(String poaIndicator5010) {
		this.poaIndicator5010 = poaIndicator5010;
	}
}
