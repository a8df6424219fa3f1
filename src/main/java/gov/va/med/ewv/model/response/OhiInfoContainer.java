/*
 * Wraps the per-payer adjustment beans in the order the claim's payers were iterated. The list is
 * stored as given.
 */
package gov.va.med.ewv.model.response;

import java.util.List;

/**
 * The other health insurance of a claim: per payer, its claim and service line adjustments.
 */
public class OhiInfoContainer {

	private List<ClaimOhiAdjustmentsBean> ohiAdjustments;

	public List<ClaimOhiAdjustmentsBean> getOhiAdjustments() {
		return this.ohiAdjustments;
	}

	public void setOhiAdjustments(List<ClaimOhiAdjustmentsBean> ohiAdjustments) {
		this.ohiAdjustments = ohiAdjustments;
	}
}
