/*
 * Abstract contract for one adjustment row of the view. A row has a reason code, long and short
 * descriptions, a type saying whether it applies to the claim or a service line, a quantity, and
 * one amount per group code. The amounts have getters but no setters here, so each subclass must
 * supply them itself.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.ewv.util.AdjustmentType;

/**
 * An adjustment that an other health insurance payer made, for one reason code, with its amounts
 * by group code (CO, CR, OA, PI, PR).
 */
public abstract class Adjustment {

	public abstract String getReasonCode();

	public abstract void setReasonCode(String reasonCode);

	public abstract String getDescriptionLong();

	public abstract void setDescriptionLong(String descriptionLong);

	public abstract String getDescriptionShort();

	public abstract void setDescriptionShort(String descriptionShort);

	public abstract AdjustmentType getAdjustmentType();

	public abstract void setAdjustmentType(AdjustmentType adjustmentType);

	public abstract String getQuantity();

	public abstract void setQuantity(String quantity);

	public abstract String getCoAmount();

	public abstract String getCrAmount();

	public abstract String getOaAmount();

	public abstract String getPiAmount();

	public abstract String getPrAmount();
}
