/*
 * Plain bean of one durable equipment entry of a service line. The service layer passes length of
 * need and frequency through as read. It formats both prices as currency strings, so callers get
 * display text rather than numbers.
 */
package gov.va.med.ewv.model.response;

/**
 * The durable medical equipment of a service line.
 */
public class MedicalEquipmentLine {

	private String lengthOfNeed;
	private String rentalPrice;
	private String purchasePrice;
	private String frequency;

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
