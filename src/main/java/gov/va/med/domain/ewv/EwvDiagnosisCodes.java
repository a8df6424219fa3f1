/*
 * Entity for one diagnosis code row of a claim. It owns the claim_guid foreign key that ties the
 * row to its claim, and stores a sequence number, the code and a POA indicator.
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
 * An other diagnosis code of an electronic claim.
 */
@Entity
@Table(name = "EWV_DIAGNOSIS_CODES", schema = "EWV")
public class EwvDiagnosisCodes {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * Lazy link to the owning claim. The claim row is loaded on first access, which needs an open
	 * persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_guid")
	private EwvClaims ewvClaims;

	/**
	 * The sequence is a BigDecimal, so ordering by it is numeric rather than textual: 2 comes
	 * before 10.
	 */
	@Column(name = "diag_seq")
	private BigDecimal diagSeq;

	@Column(name = "diagnosis_code")
	private String diagnosisCode;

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

	public BigDecimal getDiagSeq() {
		return this.diagSeq;
	}

	public void setDiagSeq(BigDecimal diagSeq) {
		this.diagSeq = diagSeq;
	}

	public String getDiagnosisCode() {
		return this.diagnosisCode;
	}

	public void setDiagnosisCode(String diagnosisCode) {
		this.diagnosisCode = diagnosisCode;
	}

	public String getPoaIndicator5010() {
		return this.poaIndicator5010;
	}

	public void setPoaIndicator5010(String poaIndicator5010) {
		this.poaIndicator5010 = poaIndicator5010;
	}
}
