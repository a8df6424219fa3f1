/*
 * Maps one row of CLAIM_SVC_LINES to an entity with a getter and setter per column and no logic of
 * its own. Each line belongs to a ClaimSubmission through the submissionid foreign key, and the
 * database assigns the line's own key on insert. A caller therefore builds the object, links it to
 * a submission, then persists it.
 */
package gov.va.med.domain.ars;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A service line of a claim submission.
 */
@Entity
@Table(name = "CLAIM_SVC_LINES", schema = "ARS_OWNER")
public class ClaimSvcLines {

	/**
	 * Null on a new object, because IDENTITY generation leaves the value to the database, so it
	 * can be read only after the insert has run.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "submissionsvclineid")
	private Long submissionsvclineid;

	/**
	 * Setting this field is what writes submissionid. It is lazy, so it may be an unloaded proxy
	 * that can be read only inside an open persistence context. Jackson skips it, so a line's JSON
	 * carries no submission.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "submissionid")
	@JsonIgnore
	private ClaimSubmission claimSubmission;

	@Column(name = "ref02svclnnmbr")
	private String ref02svclnnmbr;

	/**
	 * Date-only column, like the to-date below: the time of day is dropped when the value is
	 * stored.
	 */
	@Column(name = "dtp03svcfrmdt")
	@Temporal(TemporalType.DATE)
	private Date dtp03svcfrmdt;

	@Column(name = "dtp03svctodt")
	@Temporal(TemporalType.DATE)
	private Date dtp03svctodt;

	@Column(name = "svc01revcd")
	private String svc01revcd;

	@Column(name = "svc01proccd")
	private String svc01proccd;

	@Column(name = "svc01mod")
	private String svc01mod;

	/**
	 * BigDecimal keeps the charge exact, free of binary rounding.
	 */
	@Column(name = "svc02chrgamt")
	private BigDecimal svc02chrgamt;

	/**
	 * Timestamps keep the time of day, but nothing in this class fills them, so whoever saves a
	 * row must set them.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	public Long getSubmissionsvclineid() {
		return this.submissionsvclineid;
	}

	public void setSubmissionsvclineid(Long submissionsvclineid) {
		this.submissionsvclineid = submissionsvclineid;
	}

	public ClaimSubmission getClaimSubmission() {
		return this.claimSubmission;
	}

	public void setClaimSubmission(ClaimSubmission claimSubmission) {
		this.claimSubmission = claimSubmission;
	}

	public String getRef02svclnnmbr() {
		return this.ref02svclnnmbr;
	}

	public void setRef02svclnnmbr(String ref02svclnnmbr) {
		this.ref02svclnnmbr = ref02svclnnmbr;
	}

	public Date getDtp03svcfrmdt() {
		return this.dtp03svcfrmdt;
	}

	public void setDtp03svcfrmdt(Date dtp03svcfrmdt) {
		this.dtp03svcfrmdt = dtp03svcfrmdt;
	}

	public Date getDtp03svctodt() {
		return this.dtp03svctodt;
	}

	public void setDtp03svctodt(Date dtp03svctodt) {
		this.dtp03svctodt = dtp03svctodt;
	}

	public String getSvc01revcd() {
		return this.svc01revcd;
	}

	public void setSvc01revcd(String svc01revcd) {
		this.svc01revcd = svc01revcd;
	}

	public String getSvc01proccd() {
		return this.svc01proccd;
	}

	public void setSvc01proccd(String svc01proccd) {
		this.svc01proccd = svc01proccd;
	}

	public String getSvc01mod() {
		return this.svc01mod;
	}

	public void setSvc01mod(String svc01mod) {
		this.svc01mod = svc01mod;
	}

	public BigDecimal getSvc02chrgamt() {
		return this.svc02chrgamt;
	}

	public void setSvc02chrgamt(BigDecimal svc02chrgamt) {
		this.svc02chrgamt = svc02chrgamt;
	}

	public Date getDatecreated() {
		return this.datecreated;
	}

	public void setDatecreated(Date datecreated) {
		this.datecreated = datecreated;
	}

	public Date getDatemodified() {
		return this.datemodified;
	}

	public void setDatemodified(Date datemodified) {
		this.datemodified = datemodified;
	}
}
