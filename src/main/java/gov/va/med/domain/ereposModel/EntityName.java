/*
 * Maps one name row as entity eEntityName, keyed by entityNameId. Each row links both to a Claim
 * by claim_key and to a TxnSet by the composite file number and ST02 key. Name parts and ids are
 * held as separate strings and no method joins them, so a caller that needs a full name builds it
 * itself.
 */
package gov.va.med.domain.ereposModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * An entity (NM1) named in a claim's transaction set: patient, subscriber, receiver or provider.
 */
@Entity(name = "eEntityName")
@Table(name = "ENTITY_NAME", schema = "EREPOS")
public class EntityName {

	@Id
	@Column(name = "entity_name_id")
	private Long entityNameId;

	/**
	 * Fetched lazily. Unlike with ClaimSuplInfo, Claim maps no inverse set for these rows, so they
	 * are reached only by query or from this side.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_key")
	private Claim claim;

	/**
	 * Uses the same composite join as EntityAdtlId.txnSet: both columns must match a TxnSetId for
	 * the link to resolve.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "file_number", referencedColumnName = "file_number"),
			@JoinColumn(name = "st02txn_ctl_nbr", referencedColumnName = "st02txn_ctl_nbr") })
	private TxnSet txnSet;

	@Column(name = "loop_id")
	private String loopId;

	@Column(name = "nm101enty_id_cd")
	private String nm101entyIdCd;

	@Column(name = "nm103last_nm")
	private String nm103lastNm;

	@Column(name = "nm104fst_nm")
	private String nm104fstNm;

	@Column(name = "nm105mid_nm")
	private String nm105midNm;

	@Column(name = "nm107nm_sfx")
	private String nm107nmSfx;

	/**
	 * nm109idCd and nm109sbsrId map separate columns despite the shared nm109 prefix, and nothing
	 * here keeps them in step.
	 */
	@Column(name = "nm109id_cd")
	private String nm109idCd;

	@Column(name = "nm109sbsr_id")
	private String nm109sbsrId;

	public Long getEntityNameId() {
		return this.entityNameId;
	}

	public void setEntityNameId(Long entityNameId) {
		this.entityNameId = entityNameId;
	}

	public Claim getClaim() {
		return this.claim;
	}

	public void setClaim(Claim claim) {
		this.claim = claim;
	}

	public TxnSet getTxnSet() {
		return this.txnSet;
	}

	public void setTxnSet(TxnSet txnSet) {
		this.txnSet = txnSet;
	}

	public String getLoopId() {
		return this.loopId;
	}

	public void setLoopId(String loopId) {
		this.loopId = loopId;
	}

	public String getNm101entyIdCd() {
		return this.nm101entyIdCd;
	}

	public void setNm101entyIdCd(String nm101entyIdCd) {
		this.nm101entyIdCd = nm101entyIdCd;
	}

	public String getNm103lastNm() {
		return this.nm103lastNm;
	}

	public void setNm103lastNm(String nm103lastNm) {
		this.nm103lastNm = nm103lastNm;
	}

	public String getNm104fstNm() {
		return this.nm104fstNm;
	}

	public void setNm104fstNm(String nm104fstNm) {
		this.nm104fstNm = nm104fstNm;
	}

	public String getNm105midNm() {
		return this.nm105midNm;
	}

	public void setNm105midNm(String nm105midNm) {
		this.nm105midNm = nm105midNm;
	}

	public String getNm107nmSfx() {
		return this.nm107nmSfx;
	}

	public void setNm107nmSfx(String nm107nmSfx) {
		this.nm107nmSfx = nm107nmSfx;
	}

	public String getNm109idCd() {
		return this.nm109idCd;
	}

	public void setNm109idCd(String nm109idCd) {
		this.nm109idCd = nm109idCd;
	}

	public String getNm109sbsrId() {
		return this.nm109sbsrId;
	}

	public void setNm109sbsrId(String nm109sbsrId) {
		this.nm109sbsrId = nm109sbsrId;
	}
}
