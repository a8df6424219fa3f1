/*
 * Holds one adjustment for a single payer: a reason code, long and short descriptions, a quantity,
 * five amount strings and an adjustment type, all reached through accessors, several of which
 * override Adjustment. The constructor is the only place in this class where amounts go through
 * EwvUtils.formatAsCurrency. The adjustment type is not a constructor argument and has to be set
 * afterwards.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.ewv.util.AdjustmentType;
import gov.va.med.ewv.util.EwvUtils;

import java.io.Serializable;

/**
 * 
 * @Description: Represents a claim adjustment pertaining to one (for OHI,
 *               secondary insurance) payer.
 */
public class ClaimOhiAdjustment extends Adjustment implements Serializable {

	private static final long serialVersionUID = 3822039878303611586L;

	/**
	 * The constructor fills this from its claimAdjustmentReasonCode argument. The getter and
	 * setter use the shorter reasonCode name.
	 */
	private String reasonCode;
	private String descriptionLong;
	private String descriptionShort;
	/**
	 * Kept as text, so no numeric check or conversion happens here.
	 */
	private String quantity;

	/**
	 * Each amount field holds the text formatAsCurrency returned if it came through the
	 * constructor, or the raw string if it came through its setter.
	 */
	private String coAmount;
	private String crAmount;
	private String oaAmount;
	private String piAmount;
	private String prAmount;

	/**
	 * Not a constructor parameter, so it stays null until setAdjustmentType is called.
	 */
	private AdjustmentType adjustmentType;

	public ClaimOhiAdjustment(String primaryPayerId, String claimAdjustmentReasonCode, String descriptionLong,
			String descriptionShort, String quantity, String coAmount, String crAmount, String oaAmount,
			String piAmount, String prAmount) {

		super();

		this.reasonCode = claimAdjustmentReasonCode;
		this.descriptionLong = descriptionLong;
		this.descriptionShort = descriptionShort;
		this.quantity = quantity;

		// Formatting happens once, at construction. What comes back for null or non-numeric input
		// is decided by EwvUtils.
		this.coAmount = EwvUtils.formatAsCurrency(coAmount);
		this.crAmount = EwvUtils.formatAsCurrency(crAmount);
		this.oaAmount = EwvUtils.formatAsCurrency(oaAmount);
		this.piAmount = EwvUtils.formatAsCurrency(piAmount);
		this.prAmount = EwvUtils.formatAsCurrency(prAmount);

	}

	@Override
	public String getReasonCode() {
		return reasonCode;
	}

	@Override
	public void setReasonCode(String claimAdjustmentReasonCode) {
		this.reasonCode = claimAdjustmentReasonCode;
	}

	@Override
	public String getDescriptionLong() {
		return descriptionLong;
	}

	@Override
	public void setDescriptionLong(String descriptionLong) {
		this.descriptionLong = descriptionLong;
	}

	@Override
	public String getDescriptionShort() {
		return descriptionShort;
	}

	@Override
	public void setDescriptionShort(String descriptionShort) {
		this.descriptionShort = descriptionShort;
	}

	@Override
	public AdjustmentType getAdjustmentType() {
		return adjustmentType;
	}

	@Override
	public void setAdjustmentType(AdjustmentType adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	@Override
	public String getQuantity() {
		return quantity;
	}

	@Override
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	@Override
	public String getCoAmount() {
		return coAmount;
	}

	/**
	 * Unlike the constructor, the amount setters store their argument unchanged. A raw value
	 * passed here is what getCoAmount returns later, so callers must pass already formatted text
	 * if it should look like constructor-built amounts.
	 */
	public void setCoAmount(String coAmount) {
		this.coAmount = coAmount;
	}

	@Override
	public String getCrAmount() {
		return crAmount;
	}

	public void setCrAmount(String crAmount) {
		this.crAmount = crAmount;
	}

	@Override
	public String getOaAmount() {
		return oaAmount;
	}

	public void setOaAmount(String oaAmount) {
		this.oaAmount = oaAmount;
	}

	@Override
	public String getPiAmount() {
		return piAmount;
	}

	public void setPiAmount(String piAmount) {
		this.piAmount = piAmount;
	}

	@Override
	public String getPrAmount() {
		return prAmount;
	}

	public void setPrAmount(String prAmount) {
		this.prAmount = prAmount;
	}

}
