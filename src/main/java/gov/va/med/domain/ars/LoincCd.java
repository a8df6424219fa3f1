/*
 * Maps LOINC_CD rows to an entity holding a code, its description, the LoincTypeLookup row it
 * belongs to, a validity window, active and archive flags and audit timestamps. The database
 * assigns the key, and JPQL must call the entity aloincCd. No filtering by the flags or dates
 * happens here.
 */
package gov.va.med.domain.ars;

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

/**
 * A LOINC code that a request for additional information asks for.
 */
@Entity(name = "aloincCd")
@Table(name = "LOINC_CD", schema = "ARS_OWNER")
public class LoincCd {

	/**
	 * Null on a new instance until the database assigns it during the insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "loinc_id")
	private Long loincId;

	@Column(name = "stcloinc_cd")
	private String stcloincCd;

	@Column(name = "stcloinc_cd_desc")
	private String stcloincCdDesc;

	/**
	 * Many-to-one link to LoincTypeLookup through id_cd, which joins to that type's string primary
	 * key; setting this field is what writes id_cd. It is loaded lazily, so it can be an unloaded
	 * proxy until it is read inside an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_cd")
	private LoincTypeLookup claimLineBridge;

	/**
	 * The window bounds are date-only, so the time of day is dropped.
	 */
	@Column(name = "startdate")
	@Temporal(TemporalType.DATE)
	private Date startdate;

	@Column(name = "enddate")
	@Temporal(TemporalType.DATE)
	private Date enddate;

	/**
	 * Character wrappers, so a NULL column reads as null and must be checked before unboxing or
	 * comparing to a char.
	 */
	@Column(name = "isactive")
	private Character isactive;

	@Column(name = "isarchive")
	private Character isarchive;

	/**
	 * Audit timestamps keep the time of day; nothing in this class fills them.
	 */
	@Column(name = "datecreated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datecreated;

	@Column(name = "datemodified")
	@Temporal(TemporalType.TIMESTAMP)
	private Date datemodified;

	public Long getLoincId() {
		return this.loincId;
	}

	public void setLoincId(Long loincId) {
		this.loincId = loincId;
	}

	public String getStcloincCd() {
		return this.stcloincCd;
	}

	public void setStcloincCd(String stcloincCd) {
		this.stcloincCd = stcloincCd;
	}

	public String getStcloincCdDesc() {
		return this.stcloincCdDesc;
	}

	public void setStcloincCdDesc(String stcloincCdDesc) {
		this.stcloincCdDesc = stcloincCdDesc;
	}

	public LoincTypeLookup getClaimLineBridge() {
		return this.claimLineBridge;
	}

	public void setClaimLineBridge(LoincTypeLookup claimLineBridge) {
		this.claimLineBridge = claimLineBridge;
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
