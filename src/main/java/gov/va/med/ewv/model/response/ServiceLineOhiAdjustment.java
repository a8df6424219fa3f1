/*
 * Represents one adjustment row of a service line as a serializable Adjustment subtype, carrying
 * two descriptions, a reason code, a quantity, an adjustment type and five amount strings. The
 * constructor fills every field except the adjustment type and passes each amount through
 * EwvUtils.formatAsCurrency, while the setters store values unchanged.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.ewv.util.AdjustmentType;
import gov.va.med.ewv.util.EwvUtils;

import java.io.Serializable;

public class ServiceLineOhiAdjustment extends Adjustment implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    private String descriptionLong;
    private String descriptionShort;
    private String reasonCode;
    private String quantity;
    /**
     * The constructor does not set this, so it stays null until setAdjustmentType is called, and
     * readers must allow for a missing type.
     */
    private AdjustmentType adjustmentType = null;
    private String coAmount;
    private String crAmount;
    private String oaAmount;
    private String piAmount;
    private String prAmount;

    public ServiceLineOhiAdjustment(
			String descriptionLong, 
			String descriptionShort, 
			String reasonCode,
			String quantity,
			String coAmount,
			String crAmount,
			String oaAmount,
			String piAmount,
			String prAmount) {
    	this.descriptionLong = descriptionLong;
    	this.descriptionShort = descriptionShort;
    	this.reasonCode = reasonCode;
    	this.quantity = quantity;
		// The five amounts are formatted on the way in, so the getters return the formatted form
		// of any value given to the constructor.
		this.coAmount = EwvUtils.formatAsCurrency(coAmount);
		this.crAmount = EwvUtils.formatAsCurrency(crAmount);
		this.oaAmount = EwvUtils.formatAsCurrency(oaAmount);
		this.piAmount = EwvUtils.formatAsCurrency(piAmount);
		this.prAmount = EwvUtils.formatAsCurrency(prAmount);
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
	public String getReasonCode() {
		return reasonCode;
	}
	@Override
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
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
	public AdjustmentType getAdjustmentType() {
		return adjustmentType;
	}
	@Override
	public void setAdjustmentType(AdjustmentType adjustmentType) {
		this.adjustmentType = adjustmentType;
	}
	@Override
	public String getCoAmount() {
		return coAmount;
	}
	/**
	 * The amount setters skip formatting, so a value set here is returned exactly as passed and
	 * can differ in form from one supplied through the constructor.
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
