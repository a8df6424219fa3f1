/*
 * Entity for one procedure line of a claim. It holds a sequence, a procedure code with four
 * modifiers, a service date range and a billed amount, plus lazy links to its claim and to a
 * revenue code row. It owns the claim_index foreign key that Claim.claimProcedures is mapped by,
 * so setClaim is what links a line to its claim when saved.
 */
package gov.va.med.domain.fee;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A service line (procedure) of a claim.
 */
@Entity
@Table(name = "CLAIM_PROCEDURE", schema = "FPPS")
public class ClaimProcedure {

	/**
	 * The Long key has no generator, so it must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "claim_procedure_id")
	private Long claimProcedureId;

	/**
	 * Owning side of Claim.claimProcedures. The claim is fetched only when first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_index")
	private Claim claim;

	/**
	 * The sequence is a Long, so sorting lines by it is numeric: 2 comes before 10, unlike the
	 * text line numbers of EwvServiceLines.
	 */
	@Column(name = "claim_procedure_seq")
	private Long claimProcedureSeq;

	@Column(name = "proc_code")
	private String procCode;

	@Column(name = "modifier1")
	private String modifier1;

	@Column(name = "modifier2")
	private String modifier2;

	@Column(name = "modifier3")
	private String modifier3;

	@Column(name = "modifier4")
	private String modifier4;

	/**
	 * The revenue code is a relation joined on revenue_cd, not a string. Reading its fields loads
	 * the RevenueCode row lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "revenue_cd")
	private RevenueCode revenueCode;

	/**
	 * Both dates keep only the calendar day. Nothing here checks that the from date is not after
	 * the to date.
	 */
	@Column(name = "service_from_date")
	@Temporal(TemporalType.DATE)
	private Date serviceFromDate;

	@Column(name = "service_to_date")
	@Temporal(TemporalType.DATE)
	private Date serviceToDate;

	/**
	 * The BigDecimal amount keeps exact cents, so summing lines with add gives no floating-point
	 * drift. A null amount throws if passed to add.
	 */
	@Column(name = "billed_amount")
	private BigDecimal billedAmount;

	public Long getClaimProcedureId() {
		return this.claimProcedureId;
	}

	public void setClaimProcedureId(Long claimProcedureId) {
		this.claimProcedureId = claimProcedureId;
	}

	public Claim getClaim() {
		return this.claim;
	}

	public void setClaim(Claim claim) {
		this.claim = claim;
	}

	public Long getClaimProcedureSeq() {
		return this.claimProcedureSeq;
	}

	public void setClaimProcedureSeq(Long claimProcedureSeq) {
		this.claimProcedureSeq = claimProcedureSeq;
	}

	public String getProcCode() {
		return this.procCode;
	}

	public void setProcCode(String procCode) {
		this.procCode = procCode;
	}

	public String getModifier1() {
		return this.modifier1;
	}

	public void setModifier1(String modifier1) {
		this.modifier1 = modifier1;
	}

	public String getModifier2() {
		return this.modifier2;
	}

	public void setModifier2(String modifier2) {
		this.modifier2 = modifier2;
	}

	public String getModifier3() {
		return this.modifier3;
	}

	public void setModifier3(String modifier3) {
		this.modifier3 = modifier3;
	}

	public String getModifier4() {
		return this.modifier4;
	}

	public void setModifier4(String modifier4) {
		this.modifier4 = modifier4;
	}

	public RevenueCode getRevenueCode() {
		return this.revenueCode;
	}

	public void setRevenueCode(RevenueCode revenueCode) {
		this.revenueCode = revenueCode;
	}

	public Date getServiceFromDate() {
		return this.serviceFromDate;
	}

	public void setServiceFromDate(Date serviceFromDate) {
		this.serviceFromDate = serviceFromDate;
	}

	public Date getServiceToDate() {
		return this.serviceToDate;
	}

	public void setServiceToDate(Date serviceToDate) {
		this.serviceToDate = serviceToDate;
	}

	public BigDecimal getBilledAmount() {
		return this.billedAmount;
	}

	public void setBilledAmount(BigDecimal billedAmount) {
		this.billedAmount = billedAmount;
	}
}
