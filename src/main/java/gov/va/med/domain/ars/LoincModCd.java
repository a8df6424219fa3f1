/*
 * Maps LOINC_MOD_CD rows to a modifier code with its description, validity dates, active and
 * archive flags and audit timestamps, keyed by a database-assigned id and named aloincModCd in
 * JPQL. It has the same column layout as LoincCd apart from the type link, and like LoincCd it
 * does no filtering of its own.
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
 * A LOINC modifier code.
 */
@Entity(name = "aloincModCd")
@Table(name = "LOINC_MOD_CD", schema = "ARS_OWNER")
public class LoincModCd {

	/**
	 * Null until the insert runs, since IDENTITY leaves the value to the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "loinc_mod_id")
	private Long loincModId;

	/**
	 * The code and its description are free strings, and this mapping declares no uniqueness on
	 * the code.
	 */
	@Column(name = "stcloinc_cd_mod")
	private String stcloincCdMod;

	@Column(name = "stcloinc_cd_mod_desc")
	private String stcloincCdModDesc;

	/**
	 * Date-only bounds; the time of day is not stored.
	 */
	@Column(name = "startdate")
	@Temporal(TemporalType.DATE)
	private Date startdate;

	@Column(name = "enddate")
	@Temporal(TemporalType.DATE)
	private Date enddate;

	/**
	 * Nullable Character flags; check for null before unboxing.
	 */
	@Column(name = "isactive")
	private Character isactive;

	@Column(name = "isarchive")
	private Character isarchive;

	/**
	 * Timestamps keep the time of day and are never set by this class.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	public Long getLoincModId() {
		return this.loincModId;
	}

	public void setLoincModId(Long loincModId) {
		this.loincModId = loincModId;
	}

	public String getStcloincCdMod() {
		return this.stcloincCdMod;
	}

	public void setStcloincCdMod(String stcloincCdMod) {
		this.stcloincCdMod = stcloincCdMod;
	}

	public String getStcloincCdModDesc() {
		return this.stcloincCdModDesc;
	}

	public void setStcloincCdModDesc(String stcloincCdModDesc) {
		this.stcloincCdModDesc = stcloincCdModDesc;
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
