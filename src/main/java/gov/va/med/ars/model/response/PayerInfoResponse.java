/*
 * Holds a payer's index, identifier, description and archived flag.
 */
package gov.va.med.ars.model.response;

/**
 * A payer as listed.
 */
public class PayerInfoResponse {

	/**
	 * Boxed, so it is null until set.
	 */
	private Long payerIndex;
	/**
	 * The identifier and its description are separate free-text fields.
	 */
	private String payerIdentifier;
	private String payerIdentifierDesc;
	/**
	 * Primitive, so it is false until set. The accessors keep the Is in their names, giving
	 * getIsArchived and setIsArchived.
	 */
	private boolean isArchived;

	public Long getPayerIndex() {
		return this.payerIndex;
	}

	public void setPayerIndex(Long payerIndex) {
		this.payerIndex = payerIndex;
	}

	public String getPayerIdentifier() {
		return this.payerIdentifier;
	}

	public void setPayerIdentifier(String payerIdentifier) {
		this.payerIdentifier = payerIdentifier;
	}

	public String getPayerIdentifierDesc() {
		return this.payerIdentifierDesc;
	}

	public void setPayerIdentifierDesc(String payerIdentifierDesc) {
		this.payerIdentifierDesc = payerIdentifierDesc;
	}

	public boolean getIsArchived() {
		return this.isArchived;
	}

	public void setIsArchived(boolean isArchived) {
		this.isArchived = isArchived;
	}
}
