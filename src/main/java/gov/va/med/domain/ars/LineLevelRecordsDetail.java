/*
 * Maps LINE_LEVEL_RECORDS_DETAIL rows, each a service line under one ClaimLevelRecordsDetail
 * record, as an entity with accessors only. The database assigns the line's key on insert, and the
 * parent link is the clrecid foreign key, loaded lazily. Field names are the column names with
 * capitals added, so lower-casing a field name gives its column: hlptSvc02Lnitmchrgamt maps to
 * hlptsvc02lnitmchrgamt.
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
 * A service line record of a parsed 277CA claim.
 */
@Entity
@Table(name = "LINE_LEVEL_RECORDS_DETAIL", schema = "ARS_OWNER")
public class LineLevelRecordsDetail {

	/**
	 * Null until the insert runs, since IDENTITY generation leaves the value to the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "llrecid")
	private Long llrecid;

	/**
	 * Setting this field is what writes clrecid. It is lazy, so the parent may be an unloaded
	 * proxy that can be read only inside an open persistence context. Unlike the submission link
	 * in ClaimSvcLines, this field carries no JsonIgnore, so Jackson serialization of a line
	 * includes the parent.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "clrecid")
	private ClaimLevelRecordsDetail claimLevelRecordsDetail;

	/**
	 * Recid is a string column kept apart from the generated llrecid key; the mapping sets no link
	 * or uniqueness between the two.
	 */
	@Column(name = "recid")
	private String recid;

	/**
	 * The payer id is held as a string, so any leading zeros survive.
	 */
	@Column(name = "hl20nm1092100afipayerid")
	private String hl20Nm1092100aFiPayerid;

	@Column(name = "hlptref021kpyrclmidentnum")
	private String hlptRef021kPyrclmidentnum;

	@Column(name = "hlptref02d9emdclmnum")
	private String hlptRef02D9Emdclmnum;

	@Column(name = "hlptref02fjlnitmctrlnum")
	private String hlptRef02FjLnitmctrlnum;

	@Column(name = "hlptsvc011svcqualid")
	private String hlptSvc011Svcqualid;

	@Column(name = "hlptsvc012svcidntcd")
	private String hlptSvc012Svcidntcd;

	/**
	 * Each of the four modifier columns is mapped on its own, and each may be null independently
	 * of the others.
	 */
	@Column(name = "hlptsvc013prcmd1")
	private String hlptSvc013Prcmd1;

	@Column(name = "hlptsvc014prcmd2")
	private String hlptSvc014Prcmd2;

	@Column(name = "hlptsvc015prcmd3")
	private String hlptSvc015Prcmd3;

	@Column(name = "hlptsvc016prcmd4")
	private String hlptSvc016Prcmd4;

	/**
	 * Both amounts use the Double wrapper, so a missing amount reads back as null rather than
	 * zero, and callers must check before unboxing.
	 */
	@Column(name = "hlptsvc02lnitmchrgamt")
	private Double hlptSvc02Lnitmchrgamt;

	@Column(name = "hlptsvc03lnitmprvpymamt")
	private Double hlptSvc03Lnitmprvpymamt;

	/**
	 * The quantity is a whole number in a Long wrapper and is null when the column is empty.
	 */
	@Column(name = "hlptsvc07qnty")
	private Long hlptSvc07Qnty;

	/**
	 * Date-only columns, this one and the end date below: the time of day is dropped on store.
	 */
	@Column(name = "hlptdtp03dtsvcstart")
	@Temporal(TemporalType.DATE)
	private Date hlptDtp03Dtsvcstart;

	@Column(name = "hlptdtp03dtsvcend")
	@Temporal(TemporalType.DATE)
	private Date hlptDtp03Dtsvcend;

	public Long getLlrecid() {
		return this.llrecid;
	}

	public void setLlrecid(Long llrecid) {
		this.llrecid = llrecid;
	}

	public ClaimLevelRecordsDetail getClaimLevelRecordsDetail() {
		return this.claimLevelRecordsDetail;
	}

	public void setClaimLevelRecordsDetail(ClaimLevelRecordsDetail claimLevelRecordsDetail) {
		this.claimLevelRecordsDetail = claimLevelRecordsDetail;
	}

	public String getRecid() {
		return this.recid;
	}

	public void setRecid(String recid) {
		this.recid = recid;
	}

	public String getHl20Nm1092100aFiPayerid() {
		return this.hl20Nm1092100aFiPayerid;
	}

	public void setHl20Nm1092100aFiPayerid(String hl20Nm1092100aFiPayerid) {
		this.hl20Nm1092100aFiPayerid = hl20Nm1092100aFiPayerid;
	}

	public String getHlptRef021kPyrclmidentnum() {
		return this.hlptRef021kPyrclmidentnum;
	}

	public void setHlptRef021kPyrclmidentnum(String hlptRef021kPyrclmidentnum) {
		this.hlptRef021kPyrclmidentnum = hlptRef021kPyrclmidentnum;
	}

	public String getHlptRef02D9Emdclmnum() {
		return this.hlptRef02D9Emdclmnum;
	}

	public void setHlptRef02D9Emdclmnum(String hlptRef02D9Emdclmnum) {
		this.hlptRef02D9Emdclmnum = hlptRef02D9Emdclmnum;
	}

	public String getHlptRef02FjLnitmctrlnum() {
		return this.hlptRef02FjLnitmctrlnum;
	}

	public void setHlptRef02FjLnitmctrlnum(String hlptRef02FjLnitmctrlnum) {
		this.hlptRef02FjLnitmctrlnum = hlptRef02FjLnitmctrlnum;
	}

	public String getHlptSvc011Svcqualid() {
		return this.hlptSvc011Svcqualid;
	}

	public void setHlptSvc011Svcqualid(String hlptSvc011Svcqualid) {
		this.hlptSvc011Svcqualid = hlptSvc011Svcqualid;
	}

	public String getHlptSvc012Svcidntcd() {
		return this.hlptSvc012Svcidntcd;
	}

	public void setHlptSvc012Svcidntcd(String hlptSvc012Svcidntcd) {
		this.hlptSvc012Svcidntcd = hlptSvc012Svcidntcd;
	}

	public String getHlptSvc013Prcmd1() {
		return this.hlptSvc013Prcmd1;
	}

	public void setHlptSvc013Prcmd1(String hlptSvc013Prcmd1) {
		this.hlptSvc013Prcmd1 = hlptSvc013Prcmd1;
	}

	public String getHlptSvc014Prcmd2() {
		return this.hlptSvc014Prcmd2;
	}

	public void setHlptSvc014Prcmd2(String hlptSvc014Prcmd2) {
		this.hlptSvc014Prcmd2 = hlptSvc014Prcmd2;
	}

	public String getHlptSvc015Prcmd3() {
		return this.hlptSvc015Prcmd3;
	}

	public void setHlptSvc015Prcmd3(String hlptSvc015Prcmd3) {
		this.hlptSvc015Prcmd3 = hlptSvc015Prcmd3;
	}

	public String getHlptSvc016Prcmd4() {
		return this.hlptSvc016Prcmd4;
	}

	public void setHlptSvc016Prcmd4(String hlptSvc016Prcmd4) {
		this.hlptSvc016Prcmd4 = hlptSvc016Prcmd4;
	}

	public Double getHlptSvc02Lnitmchrgamt() {
		return this.hlptSvc02Lnitmchrgamt;
	}

	public void setHlptSvc02Lnitmchrgamt(Double hlptSvc02Lnitmchrgamt) {
		this.hlptSvc02Lnitmchrgamt = hlptSvc02Lnitmchrgamt;
	}

	public Double getHlptSvc03Lnitmprvpymamt() {
		return this.hlptSvc03Lnitmprvpymamt;
	}

	public void setHlptSvc03Lnitmprvpymamt(Double hlptSvc03Lnitmprvpymamt) {
		this.hlptSvc03Lnitmprvpymamt = hlptSvc03Lnitmprvpymamt;
	}

	public Long getHlptSvc07Qnty() {
		return this.hlptSvc07Qnty;
	}

	public void setHlptSvc07Qnty(Long hlptSvc07Qnty) {
		this.hlptSvc07Qnty = hlptSvc07Qnty;
	}

	public Date getHlptDtp03Dtsvcstart() {
		return this.hlptDtp03Dtsvcstart;
	}

	public void setHlptDtp03Dtsvcstart(Date hlptDtp03Dtsvcstart) {
		this.hlptDtp03Dtsvcstart = hlptDtp03Dtsvcstart;
	}

	public Date getHlptDtp03Dtsvcend() {
		return this.hlptDtp03Dtsvcend;
	}

	public void setHlptDtp03Dtsvcend(Date hlptDtp03Dtsvcend) {
		this.hlptDtp03Dtsvcend = hlptDtp03Dtsvcend;
	}
}
