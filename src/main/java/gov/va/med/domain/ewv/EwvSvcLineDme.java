/*
 * Entity for the durable equipment details of a service line: length of need, rental and purchase
 * prices, and frequency, all as text. It owns the service_line_guid foreign key that the service
 * line's DME set is mapped by.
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
 * The durable medical equipment of a service line.
 */
@Entity
@Table(name = "EWV_SVC_LINE_DME", schema = "EWV")
public class EwvSvcLineDme {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * This field is the mappedBy target of EwvServiceLines.ewvSvcLineDmes, so setting it is what
	 * persists the link. Keeping the parent's in-memory set in step is up to the caller.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "service_line_guid")
	private EwvServiceLines ewvServiceLines;

	@Column(name = "length_of_need")
	private String lengthOfNeed;

	/**
	 * Prices are text, so parse them before comparing: as strings, "9.00" sorts after "10.00".
	 */
	@Column(name = "rental_price")
	private String rentalPrice;

	@Column(name = "purchase_price")
	private String purchasePrice;

	@Column(name = "frequency")
	private String frequency;

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public EwvServiceLines getEwvServiceLines() {
		return this.ewvServiceLines;
	}

	public void setEwvServiceLines(EwvServiceLines ewvServiceLines) {
		this.ewvServiceLines = ewvServiceLines;
	}

	public String getLengthOfNeed() {
		return this.lengthOfNeed;
	}

	public void setLengthOfNeed(String lengthOfNeed) {
		this.lengthOfNeed = lengthOfNeed;
	}

	public String getRentalPrice() {
		return this.rentalPrice;
	}

	public void setRentalPrice(String rentalPrice) {
		this.rentalPrice = rentalPrice;
	}

	public String getPurchasePrice() {
		return this.purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getFrequency() {
		return this.frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
}
