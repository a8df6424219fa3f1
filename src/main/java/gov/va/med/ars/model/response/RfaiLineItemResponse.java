/*
 * Holds one service line's id, service dates as text, revenue code, procedure code, modifiers and
 * charge amount. It can be built empty and filled by setters, or filled all at once by the
 * seven-argument constructor.
 */
package gov.va.med.ars.model.response;

import java.math.BigDecimal;

/**
 * A service line of a claim as a request for additional information shows it.
 */
public class RfaiLineItemResponse {

	private Long serviceLineId;
	private String serviceFrom;
	private String serviceTo;
	private String revenueCode;
	private String procedureCode;
	/**
	 * All modifiers share one string, and nothing here splits or joins them.
	 */
	private String modifiers;
	/**
	 * BigDecimal keeps the exact decimal amount with no binary rounding, and it is null until set.
	 */
	private BigDecimal chargeAmount;

	/**
	 * Declared explicitly because declaring the other constructor removes the default no-arg one.
	 */
	public RfaiLineItemResponse() {
	}

	/**
	 * Arguments bind by position and five of the seven are Strings, so swapping, for example,
	 * revenueCode and procedureCode still compiles with no error.
	 */
	public RfaiLineItemResponse(Long serviceLineId, String serviceFrom, String serviceTo, String revenueCode, String procedureCode, String modifiers, BigDecimal chargeAmount) {
		this.serviceLineId = serviceLineId;
		this.serviceFrom = serviceFrom;
		this.serviceTo = serviceTo;
		this.revenueCode = revenueCode;
		this.procedureCode = procedureCode;
		this.modifiers = modifiers;
		this.chargeAmount = chargeAmount;
	}

	public Long getServiceLineId() {
		return this.serviceLineId;
	}

	public void setServiceLineId(Long serviceLineId) {
		this.serviceLineId = serviceLineId;
	}

	public String getServiceFrom() {
		return this.serviceFrom;
	}

	public void setServiceFrom(String serviceFrom) {
		this.serviceFrom = serviceFrom;
	}

	public String getServiceTo() {
		return this.serviceTo;
	}

	public void setServiceTo(String serviceTo) {
		this.serviceTo = serviceTo;
	}

	public String getRevenueCode() {
		return this.revenueCode;
	}

	public void setRevenueCode(String revenueCode) {
		this.revenueCode = revenueCode;
	}

	public String getProcedureCode() {
		return this.procedureCode;
	}

	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}

	public String getModifiers() {
		return this.modifiers;
	}

	public void setModifiers(String modifiers) {
		this.modifiers = modifiers;
	}

	public BigDecimal getChargeAmount() {
		return this.chargeAmount;
	}

	public void setChargeAmount(BigDecimal chargeAmount) {
		this.chargeAmount = chargeAmount;
	}
}
