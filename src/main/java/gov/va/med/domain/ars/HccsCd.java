/*
 * Maps HCCS_CD rows as a plain entity with accessors: each row is a status category code with its
 * description, a validity window, active and archive flags and audit timestamps. The database
 * assigns the key, and JPQL must refer to the entity as ahccsCd. Nothing here filters by the flags
 * or the dates, so callers that want only current codes must check those themselves.
 */
package gov.va.med.domain.ars;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A health care claim status category code.
 */
@Entity(name = "ahccsCd")
@Table(name = "HCCS_CD", schema = "ARS_OWNER")
public class HccsCd {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "hccs_id")
	private Long hccsId;

	@Column(name = "stchccstatuscat_cd")
	private String stchccstatuscatCd;

	@Column(name = "stchccstatuscat_cd_desc")
	private String stchccstatuscatCdDesc;

	/**
	 * The window dates are date-only, so the time of day is dropped; whether the end date is
	 * inclusive is not decided in this class.
	 */
	@Column(name = "startdate")
	@Temporal(TemporalType.DATE)
	private Date startdate;

	@Column(name = "enddate")
	@Temporal(TemporalType.DATE)
	private Date enddate;

	/**
	 * These single-character flags are held as Character, so a NULL column reads back as null, and
	 * code comparing them must handle null before unboxing.
	 */
	@Column(name = "isactive")
	private Character isactive;

	@Column(name = "isarchive")
	private Character isarchive;

	/**
	 * Timestamps keep the time of day; this class never sets them itself.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	public Long getHccsId() {
		return this.hccsId;
	}

	public void setHccsId(Long hccsId) {
		this.hccsId = hccsId;
	}

	public String getStchccstatuscatCd() {
		return this.stchccstatuscatCd;
	}

	public void setStchccstatuscatCd(String stchccstatuscatCd) {
		this.stchccstatuscatCd = stchccstatuscatCd;
	}

	public String getStchccstatuscatCdDesc() {
		return this.stchccstatuscatCdDesc;
	}

	public void setStchccstatuscatCdDesc(String stchccstatuscatCdDesc) {
		this.stchccstatuscatCdDesc = stchccstatuscatCdDesc;
	}

	public Date getStartdate() {
		return this.startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return this.enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Character getIsactive() {
		return this.isactive;
	}

	public void setIsactive(Character isactive) {
		this.isactive = isactive;
	}

	public Character getIsarchive() {
		return this.isarchive;
	}

	public void setIsarchive(Character isarchive) {
		this.isarchive = isarchive;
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
