/*
 * Entity for one procedure code row of a claim. It owns the claim_guid foreign key back to its
 * claim, and stores a numeric sequence, the code and its date.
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
 * An other procedure code of an electronic claim, with its date.
 */
@Entity
@Table(name = "EWV_PROCEDURE_CODES", schema = "EWV")
public class EwvProcedureCodes {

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

	@Column(name = "proc_seq")
	private BigDecimal procSeq;

	@Column(name = "procedure_code")
	private String procedureCode;

	/**
	 * The procedure date is a String, not a mapped date. Its format is whatever the table holds,
	 * so comparing or sorting dates needs parsing first.
	 */
	@Column(name = "procedure_date")
	private String procedureDate;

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

	public BigDecimal getProcSeq() {
		return this.procSeq;
	}

	public void setProcSeq(BigDecimal procSeq) {
		this.procSeq = procSeq;
	}

	public String getProcedureCode() {
		return this.procedureCode;
	}

	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}

	public String getProcedureDate() {
		return this.procedureDate;
	}

	public void setProcedureDate(String procedureDate) {
		this.procedureDate = procedureDate;
	}
}
