/*
 * Maps one request row with its header values as columns, response dates and statuses, the
 * response contact address, and links to its payer configuration, contact, service lines and code
 * rows. The payer and contact links are owned here, so their foreign key columns are written from
 * this entity. Service lines and code rows own their link back and are cascaded from here. A new
 * submission gets its key only on insert, and code rows copy that key into ClaimCodeBridgeId.
 */
package gov.va.med.domain.ars;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A request for additional information (277) sent for a claim, with its service lines, codes and contact.
 */
@Entity(name = "aclaimSubmission")
@Table(name = "CLAIM_SUBMISSION", schema = "ARS_OWNER")
public class ClaimSubmission {

	/**
	 * IDENTITY means the database assigns the key on insert, so it is null until the insert is
	 * flushed; any dependent row that needs this value must wait for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "submissionid")
	private BigInteger submissionid;

	/**
	 * Held as a BigInteger, so the Java value has no long range limit.
	 */
	@Column(name = "trn02claimindex")
	private BigInteger trn02claimIndex;

	@Column(name = "trn02pyrclmctrlnmbr")
	private String trn02pyrclmctrlnmbr;

	@Column(name = "hl1nm103pyrnm")
	private String hl1nm103pyrNm;

	@Column(name = "hl1nm109pyrid")
	private String hl1nm109pyrId;

	@Column(name = "hl1per04vamccntem")
	private String hl1per04vamccntem;

	@Column(name = "hl2nm103infrcvr")
	private String hl2nm103infRcvr;

	@Column(name = "hl2nm109svcprvtin")
	private String hl2nm109svcprvtin;

	@Column(name = "hl3nm103svcbillprvnm")
	private String hl3nm103svcbillprvnm;

	@Column(name = "hl3nm109prvnpi")
	private String hl3nm109prvnpi;

	@Column(name = "hl4nm103ptlstnm")
	private String hl4nm103ptlstnm;

	@Column(name = "hl4nm104ptftnm")
	private String hl4nm104ptftnm;

	@Column(name = "hl4nm105ptmdlnm")
	private String hl4nm105ptmdlnm;

	@Column(name = "hl4nm107ptsfx")
	private String hl4nm107ptsfx;

	@Column(name = "hl4nm109ptid")
	private String hl4nm109ptid;

	@Column(name = "ref102ptctrlnmbr")
	private String ref102ptctrlnmbr;

	@Column(name = "ref202billtype")
	private String ref202billtype;

	@Column(name = "ref302medrecnmbr")
	private String ref302medrecnmbr;

	@Column(name = "ref402clrnghsid")
	private String ref402clrnghsid;

	/**
	 * DATE columns keep only the calendar day: a value set to 14:30 on some day is stored as that
	 * day and reads back without the time.
	 */
	@Column(name = "dtp103svcfrmdt")
	@Temporal(TemporalType.DATE)
	private Date dtp103svcfrmdt;

	@Column(name = "dtp103svctodt")
	@Temporal(TemporalType.DATE)
	private Date dtp103svctodt;

	@Column(name = "dtp203responseduedate")
	@Temporal(TemporalType.DATE)
	private Date dtp203responseduedate;

	/**
	 * Statuses are free strings; nothing here limits them to a fixed set of values.
	 */
	@Column(name = "submission_status")
	private String submissionStatus;

	/**
	 * Kept separate from submission_status, so either one can change without the other.
	 */
	@Column(name = "generate277_status")
	private String generate277Status;

	/**
	 * TIMESTAMP columns keep both date and time; no lifecycle callback in this class sets them, so
	 * callers fill the created, submitted and modified values.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datesubmitted")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datesubmitted;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	/**
	 * The response contact address columns are stored as given; this class checks no length or
	 * format.
	 */
	@Column(name = "n3rspcntaddrsln")
	private String n3rspcntaddrsln;

	@Column(name = "n3rspcntaddladdrln")
	private String n3rspcntaddladdrln;

	@Column(name = "n4rspcntcity")
	private String n4rspcntcity;

	@Column(name = "n4rspcntstcd")
	private String n4rspcntstcd;

	@Column(name = "n4rspcntzpcd")
	private String n4rspcntzpcd;

	@Column(name = "n4rspcntctrycd")
	private String n4rspcntctrycd;

	/**
	 * This side owns the payer_index column; with lazy fetch, the payer may be loaded on first
	 * access, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "payer_index")
	private PayerConfig payerConfig;

	/**
	 * This side owns contactuserid; ClaimContact.claimSubmissions mirrors it but writes nothing,
	 * so set this field to change the link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "contactuserid")
	private ClaimContact claimContact;

	/**
	 * This is the inverse side with CascadeType.ALL: persisting, merging or removing the
	 * submission does the same to its lines. There is no orphanRemoval, so taking a line out of
	 * the set does not delete its row; each line's own claimSubmission reference decides its
	 * foreign key.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claimSubmission", cascade = CascadeType.ALL)
	private Set<ClaimSvcLines> claimSvcLineses = new HashSet<>(0);

	/**
	 * Uses the same cascade as the lines. ClaimCodeBridge keeps object identity for equals, so two
	 * bridge objects with equal ClaimCodeBridgeId values both stay in this set and both get
	 * inserted. Their submissionid column comes from the embedded id, not from the back reference.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claimSubmission", cascade = CascadeType.ALL)
	private Set<ClaimCodeBridge> claimCodeBridges = new HashSet<>(0);

	/**
	 * Returns null for a submission that has not yet been inserted.
	 */
	public BigInteger getSubmissionid() {
		return this.submissionid;
	}

	public void setSubmissionid(BigInteger submissionid) {
		this.submissionid = submissionid;
	}

	public BigInteger getTrn02claimIndex() {
		return this.trn02claimIndex;
	}

	public void setTrn02claimIndex(BigInteger trn02claimIndex) {
		this.trn02claimIndex = trn02claimIndex;
	}

	public String getTrn02pyrclmctrlnmbr() {
		return this.trn02pyrclmctrlnmbr;
	}

	public void setTrn02pyrclmctrlnmbr(String trn02pyrclmctrlnmbr) {
		this.trn02pyrclmctrlnmbr = trn02pyrclmctrlnmbr;
	}

	public String getHl1nm103pyrNm() {
		return this.hl1nm103pyrNm;
	}

	public void setHl1nm103pyrNm(String hl1nm103pyrNm) {
		this.hl1nm103pyrNm = hl1nm103pyrNm;
	}

	public String getHl1nm109pyrId() {
		return this.hl1nm109pyrId;
	}

	public void setHl1nm109pyrId(String hl1nm109pyrId) {
		this.hl1nm109pyrId = hl1nm109pyrId;
	}

	public String getHl1per04vamccntem() {
		return this.hl1per04vamccntem;
	}

	public void setHl1per04vamccntem(String hl1per04vamccntem) {
		this.hl1per04vamccntem = hl1per04vamccntem;
	}

	public String getHl2nm103infRcvr() {
		return this.hl2nm103infRcvr;
	}

	public void setHl2nm103infRcvr(String hl2nm103infRcvr) {
		this.hl2nm103infRcvr = hl2nm103infRcvr;
	}

	public String getHl2nm109svcprvtin() {
		return this.hl2nm109svcprvtin;
	}

	public void setHl2nm109svcprvtin(String hl2nm109svcprvtin) {
		this.hl2nm109svcprvtin = hl2nm109svcprvtin;
	}

	public String getHl3nm103svcbillprvnm() {
		return this.hl3nm103svcbillprvnm;
	}

	public void setHl3nm103svcbillprvnm(String hl3nm103svcbillprvnm) {
		this.hl3nm103svcbillprvnm = hl3nm103svcbillprvnm;
	}

	public String getHl3nm109prvnpi() {
		return this.hl3nm109prvnpi;
	}

	public void setHl3nm109prvnpi(String hl3nm109prvnpi) {
		this.hl3nm109prvnpi = hl3nm109prvnpi;
	}

	public String getHl4nm103ptlstnm() {
		return this.hl4nm103ptlstnm;
	}

	public void setHl4nm103ptlstnm(String hl4nm103ptlstnm) {
		this.hl4nm103ptlstnm = hl4nm103ptlstnm;
	}

	public String getHl4nm104ptftnm() {
		return this.hl4nm104ptftnm;
	}

	public void setHl4nm104ptftnm(String hl4nm104ptftnm) {
		this.hl4nm104ptftnm = hl4nm104ptftnm;
	}

	public String getHl4nm105ptmdlnm() {
		return this.hl4nm105ptmdlnm;
	}

	public void setHl4nm105ptmdlnm(String hl4nm105ptmdlnm) {
		this.hl4nm105ptmdlnm = hl4nm105ptmdlnm;
	}

	public String getHl4nm107ptsfx() {
		return this.hl4nm107ptsfx;
	}

	public void setHl4nm107ptsfx(String hl4nm107ptsfx) {
		this.hl4nm107ptsfx = hl4nm107ptsfx;
	}

	public String getHl4nm109ptid() {
		return this.hl4nm109ptid;
	}

	public void setHl4nm109ptid(String hl4nm109ptid) {
		this.hl4nm109ptid = hl4nm109ptid;
	}

	public String getRef102ptctrlnmbr() {
		return this.ref102ptctrlnmbr;
	}

	public void setRef102ptctrlnmbr(String ref102ptctrlnmbr) {
		this.ref102ptctrlnmbr = ref102ptctrlnmbr;
	}

	public String getRef202billtype() {
		return this.ref202billtype;
	}

	public void setRef202billtype(String ref202billtype) {
		this.ref202billtype = ref202billtype;
	}

	public String getRef302medrecnmbr() {
		return this.ref302medrecnmbr;
	}

	public void setRef302medrecnmbr(String ref302medrecnmbr) {
		this.ref302medrecnmbr = ref302medrecnmbr;
	}

	public String getRef402clrnghsid() {
		return this.ref402clrnghsid;
	}

	public void setRef402clrnghsid(String ref402clrnghsid) {
		this.ref402clrnghsid = ref402clrnghsid;
	}

	public Date getDtp103svcfrmdt() {
		return this.dtp103svcfrmdt;
	}

	public void setDtp103svcfrmdt(Date dtp103svcfrmdt) {
		this.dtp103svcfrmdt = dtp103svcfrmdt;
	}

	public Date getDtp103svctodt() {
		return this.dtp103svctodt;
	}

	public void setDtp103svctodt(Date dtp103svctodt) {
		this.dtp103svctodt = dtp103svctodt;
	}

	public Date getDtp203responseduedate() {
		return this.dtp203responseduedate;
	}

	public void setDtp203responseduedate(Date dtp203responseduedate) {
		this.dtp203responseduedate = dtp203responseduedate;
	}

	public String getSubmissionStatus() {
		return this.submissionStatus;
	}

	public void setSubmissionStatus(String submissionStatus) {
		this.submissionStatus = submissionStatus;
	}

	public String getGenerate277Status() {
		return this.generate277Status;
	}

	public void setGenerate277Status(String generate277Status) {
		this.generate277Status = generate277Status;
	}

	public Date getDatecreated() {
		return this.datecreated;
	}

	public void setDatecreated(Date datecreated) {
		this.datecreated = datecreated;
	}

	public Date getDatesubmitted() {
		return this.datesubmitted;
	}

	public void setDatesubmitted(Date datesubmitted) {
		this.datesubmitted = datesubmitted;
	}

	public Date getDatemodified() {
		return this.datemodified;
	}

	public void setDatemodified(Date datemodified) {
		this.datemodified = datemodified;
	}

	public String getN3rspcntaddrsln() {
		return this.n3rspcntaddrsln;
	}

	public void setN3rspcntaddrsln(String n3rspcntaddrsln) {
		this.n3rspcntaddrsln = n3rspcntaddrsln;
	}

	public String getN3rspcntaddladdrln() {
		return this.n3rspcntaddladdrln;
	}

	public void setN3rspcntaddladdrln(String n3rspcntaddladdrln) {
		this.n3rspcntaddladdrln = n3rspcntaddladdrln;
	}

	public String getN4rspcntcity() {
		return this.n4rspcntcity;
	}

	public void setN4rspcntcity(String n4rspcntcity) {
		this.n4rspcntcity = n4rspcntcity;
	}

	public String getN4rspcntstcd() {
		return this.n4rspcntstcd;
	}

	public void setN4rspcntstcd(String n4rspcntstcd) {
		this.n4rspcntstcd = n4rspcntstcd;
	}

	public String getN4rspcntzpcd() {
		return this.n4rspcntzpcd;
	}

	public void setN4rspcntzpcd(String n4rspcntzpcd) {
		this.n4rspcntzpcd = n4rspcntzpcd;
	}

	public String getN4rspcntctrycd() {
		return this.n4rspcntctrycd;
	}

	public void setN4rspcntctrycd(String n4rspcntctrycd) {
		this.n4rspcntctrycd = n4rspcntctrycd;
	}

	public PayerConfig getPayerConfig() {
		return this.payerConfig;
	}

	/**
	 * Setting a payer changes payer_index on the next flush, because this side owns the column.
	 */
	public void setPayerConfig(PayerConfig payerConfig) {
		this.payerConfig = payerConfig;
	}

	public ClaimContact getClaimContact() {
		return this.claimContact;
	}

	/**
	 * Set this, not the contact's set, to change contactuserid.
	 */
	public void setClaimContact(ClaimContact claimContact) {
		this.claimContact = claimContact;
	}

	/**
	 * Returns the live set; adding a line to it and then saving the submission cascades the insert
	 * of the new line.
	 */
	public Set<ClaimSvcLines> getClaimSvcLineses() {
		return this.claimSvcLineses;
	}

	/**
	 * Replacing the whole set swaps the collection the provider tracks; the old lines are not
	 * deleted, because there is no orphan removal.
	 */
	public void setClaimSvcLineses(Set<ClaimSvcLines> claimSvcLineses) {
		this.claimSvcLineses = claimSvcLineses;
	}

	/**
	 * Also a live set. For a new code row, set its embedded submissionid to this entity's key
	 * before the insert, or the column stays null.
	 */
	public Set<ClaimCodeBridge> getClaimCodeBridges() {
		return this.claimCodeBridges;
	}

	/**
	 * Likewise for code rows: replacing the set deletes none of the old rows.
	 */
	public void setClaimCodeBridges(Set<ClaimCodeBridge> claimCodeBridges) {
		this.claimCodeBridges = claimCodeBridges;
	}
}
