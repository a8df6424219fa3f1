/*
 * Entity for one payer adjustment row. It holds two independent lazy many-to-one links, one to a
 * claim OHI record and one to a service line, plus the group code, reason code and description,
 * amount and quantity. Nothing in the class requires either link to be set or forbids setting
 * both. Which link is filled is what places the adjustment at claim level or at line level.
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
 * An adjustment (CAS) of an other health insurance payer, for the claim or for one service line.
 */
@Entity
@Table(name = "EWV_OHI_ADJUSTMENT", schema = "EWV")
public class EwvOhiAdjustment {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * Joined on claim_ohi_guid. A null foreign key in the table reads as a null reference here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_ohi_guid")
	private EwvClaimOhi ewvClaimOhi;

	/**
	 * Joined on service_line_guid and loaded lazily. Each of the two links is fetched separately
	 * on its first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "service_line_guid")
	private EwvServiceLines ewvServiceLines;

	@Column(name = "group_code")
	private String groupCode;

	@Column(name = "reason_code")
	private String reasonCode;

	@Column(name = "reason_description")
	private String reasonDescription;

	/**
	 * Amount and quantity are kept as text, so any total must parse them first. A blank or
	 * non-numeric value fails at that parsing step, not when the row is loaded.
	 */
	@Column(name = "amount")
	private String amount;

	@Column(name = "quantity")
	private String quantity;

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public EwvClaimOhi getEwvClaimOhi() {
		return this.ewvClaimOhi;
	}

	public void setEwvClaimOhi(EwvClaimOhi ewvClaimOhi) {
		this.ewvClaimOhi = ewvClaimOhi;
	}

	public EwvServiceLines getEwvServiceLines() {
		return this.ewvServiceLines;
	}

	public void setEwvServiceLines(EwvServiceLines ewvServiceLines) {
		this.ewvServiceLines = ewvServiceLines;
	}

	public String getGroupCode() {
		return this.groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getReasonCode() {
		return this.reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonDescription() {
		return this.reasonDescription;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getQuantity() {
		return this.quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
}
