/*
 * Maps one supplemental info row as entity eClaimSuplInfo, keyed by a string id. It owns the link
 * to its Claim through the claim_key column, and Claim.claimSuplInfos mirrors that link.
 */
package gov.va.med.domain.ereposModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The supplemental information (PWK) of a claim: the report type and control number of its attachment.
 */
@Entity(name = "eClaimSuplInfo")
@Table(name = "CLAIM_SUPL_INFO", schema = "EREPOS")
public class ClaimSuplInfo {

	@Id
	@Column(name = "claim_supl_info_id")
	private String claimSuplInfoId;

	/**
	 * Owning side of the claim link and fetched lazily, so the claim may load only when its fields
	 * are read inside an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_key")
	private Claim claim;

	/**
	 * Both PWK values are held as plain strings and are not checked here.
	 */
	@Column(name = "pwk01rpt_type_cd")
	private String pwk01rptTypeCd;

	@Column(name = "pwk06atmnt_ctl_nbr")
	private String pwk06atmntCtlNbr;

	public String getClaimSuplInfoId() {
		return this.claimSuplInfoId;
	}

	public void setClaimSuplInfoId(String claimSuplInfoId) {
		this.claimSuplInfoId = claimSuplInfoId;
	}

	public Claim getClaim() {
		return this.claim;
	}

	public void setClaim(Claim claim) {
		this.claim = claim;
	}

	public String getPwk01rptTypeCd() {
		return this.pwk01rptTypeCd;
	}

	public void setPwk01rptTypeCd(String pwk01rptTypeCd) {
		this.pwk01rptTypeCd = pwk01rptTypeCd;
	}

	public String getPwk06atmntCtlNbr() {
		return this.pwk06atmntCtlNbr;
	}

	public void setPwk06atmntCtlNbr(String pwk06atmntCtlNbr) {
		this.pwk06atmntCtlNbr = pwk06atmntCtlNbr;
	}
}
