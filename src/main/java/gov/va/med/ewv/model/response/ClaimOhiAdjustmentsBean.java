/*
 * Pairs one payer identifier with the list of adjustments for that payer, as a serializable
 * DTOBase.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.ewv.util.DTOBase;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Desc: JavaBean to accommodate adjustments data in the context of a payer.
 */

public class ClaimOhiAdjustmentsBean extends DTOBase implements Serializable {

	private static final long serialVersionUID = -3364557281280364105L;

	private String ohiPayerId;

	/**
	 * Holds the list reference passed to the constructor. With no setter, it changes only through
	 * the list object that getAllClaimAdjustments hands out.
	 */
	private List<Adjustment> allClaimAdjustments;

	public ClaimOhiAdjustmentsBean(String ohiPayerId, List<Adjustment> adjustmentsList) {

		super();
		this.ohiPayerId = ohiPayerId;
		this.allClaimAdjustments = adjustmentsList;
	}

	public String getOhiPayerId() {
		return ohiPayerId;
	}

	public void setOhiPayerId(String ohiPayerId) {
		this.ohiPayerId = ohiPayerId;
	}

	public List<Adjustment> getAllClaimAdjustments() {
		return allClaimAdjustments;
	}

}
