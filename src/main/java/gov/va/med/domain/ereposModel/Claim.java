/*
 * Maps one claim row as JPA entity eClaim, keyed by claimKey. fileNumber and st02txnCtlNbr hold
 * the same two values that make up a TxnSetId, but no relationship to TxnSet is mapped here.
 * Supplemental info rows link back through ClaimSuplInfo.claim, and that side owns the claim_key
 * foreign key.
 */
package gov.va.med.domain.ereposModel;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A claim (837) as received, in the transaction set it came in.
 */
@Entity(name = "eClaim")
@Table(name = "CLAIM", schema = "EREPOS")
public class Claim {

	@Id
	@Column(name = "claim_key")
	private String claimKey;

	@Column(name = "file_number")
	private String fileNumber;

	@Column(name = "st02txn_ctl_nbr")
	private String st02txnCtlNbr;

	@Column(name = "receiver_id")
	private String receiverId;

	@Column(name = "clm01pt_acct_nbr")
	private String clm01ptAcctNbr;

	@Column(name = "clm05fcly_type_cd")
	private String clm05fclyTypeCd;

	@Column(name = "clm05clm_frq_cd")
	private String clm05clmFrqCd;

	@Column(name = "nm109bill_prvd_id")
	private String nm109billPrvdId;

	/**
	 * Inverse side of ClaimSuplInfo.claim: changes to this set are not written to the database, so
	 * a link is made by setting claim on the ClaimSuplInfo. The set loads lazily on first access,
	 * which needs an open persistence context. It starts empty, so a new Claim returns an empty
	 * set rather than null until the setter replaces it.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claim")
	private Set<ClaimSuplInfo> claimSuplInfos = new HashSet<>(0);

	public String getClaimKey() {
		return this.claimKey;
	}

	public void setClaimKey(String claimKey) {
		this.claimKey = claimKey;
	}

	public String getFileNumber() {
		return this.fileNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public String getSt02txnCtlNbr() {
		return this.st02txnCtlNbr;
	}

	public void setSt02txnCtlNbr(String st02txnCtlNbr) {
		this.st02txnCtlNbr = st02txnCtlNbr;
	}

	public String getReceiverId() {
		return this.receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public String getClm01ptAcctNbr() {
		return this.clm01ptAcctNbr;
	}

	public void setClm01ptAcctNbr(String clm01ptAcctNbr) {
		this.clm01ptAcctNbr = clm01ptAcctNbr;
	}

	public String getClm05fclyTypeCd() {
		return this.clm05fclyTypeCd;
	}

	public void setClm05fclyTypeCd(String clm05fclyTypeCd) {
		this.clm05fclyTypeCd = clm05fclyTypeCd;
	}

	public String getClm05clmFrqCd() {
		return this.clm05clmFrqCd;
	}

	public void setClm05clmFrqCd(String clm05clmFrqCd) {
		this.clm05clmFrqCd = clm05clmFrqCd;
	}

	public String getNm109billPrvdId() {
		return this.nm109billPrvdId;
	}

	public void setNm109billPrvdId(String nm109billPrvdId) {
		this.nm109billPrvdId = nm109billPrvdId;
	}

	public Set<ClaimSuplInfo> getClaimSuplInfos() {
		return this.claimSuplInfos;
	}

	/**
	 * Replaces the set reference outright; passing null makes the getter return null.
	 */
	public void setClaimSuplInfos(Set<ClaimSuplInfo> claimSuplInfos) {
		this.claimSuplInfos = claimSuplInfos;
	}
}
