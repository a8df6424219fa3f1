/*
 * Describes one payer entry: its index, identifier and description as strings, plus an archive
 * flag. It has a full constructor and a no-argument one for setter-based binding.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class PayerInfoRequest {

	private String payerIndex;
	private String payerIdentifier;
	private String payerIdentifierDesc;
	/**
	 * archive is a primitive, so NON_NULL never omits it; an unset value is written as false.
	 */
	@JsonInclude(value = Include.NON_NULL)
	private boolean archive;

	/**
	 * Fills every field; the three strings share a type, so the compiler does not check their
	 * order.
	 */
	public PayerInfoRequest(String payerIndex, String payerIdentifier, String payerIdentifierDesc, boolean archive) {
		super();
		this.payerIndex = payerIndex;
		this.payerIdentifier = payerIdentifier;
		this.payerIdentifierDesc = payerIdentifierDesc;
		this.archive = archive;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

	public String getPayerIndex() {
		return payerIndex;
	}

	public PayerInfoRequest() {
		super();
	}

	public void setPayerIndex(String payerIndex) {
		this.payerIndex = payerIndex;
	}

	public String getPayerIdentifier() {
		return payerIdentifier;
	}

	public void setPayerIdentifier(String payerIdentifier) {
		this.payerIdentifier = payerIdentifier;
	}

	public String getPayerIdentifierDesc() {
		return payerIdentifierDesc;
	}

	public void setPayerIdentifierDesc(String payerIdentifierDesc) {
		this.payerIdentifierDesc = payerIdentifierDesc;
	}

}
