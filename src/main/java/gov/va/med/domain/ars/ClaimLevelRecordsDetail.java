/*
 * Maps one claim-level record row: a generated key, a separate text record id, an export status
 * string, and many parsed columns holding identifiers, names, numbers and dates. Each column has a
 * plain getter and setter. The set of line-level records is the inverse side of their link to this
 * row. JPQL must refer to this entity by its name aClrd, not by the class name.
 */
package gov.va.med.domain.ars;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The claim-level record of a parsed 277CA, and the status of its CSTAT export.
 */
@Entity(name = "aClrd")
@Table(name = "CLAIM_LEVEL_RECORDS_DETAIL", schema = "ARS_OWNER")
public class ClaimLevelRecordsDetail {

	/**
	 * The database fills this on insert; recid is a different text column and is not this key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "clrecid")
	private Long clrecid;

	/**
	 * A plain text column separate from the key; nothing in this class keeps it unique.
	 */
	@Column(name = "recid")
	private String recid;

	/**
	 * The export status is free text; this class does not limit its values, so the code that
	 * writes it decides which values exist.
	 */
	@Column(name = "cstat_status")
	private String cstatStatus;

	/**
	 * A text code stored as given; no list of allowed values is enforced here.
	 */
	@Column(name = "maintenancetypecode")
	private String maintenancetypecode;

	/**
	 * A text identifier, so any leading zeros are kept.
	 */
	@Column(name = "hl320nm1092100afipayerid")
	private String hl320Nm1092100aFiPayerid;

	/**
	 * An Integer column, so values are limited to the int range (up to 2147483647) and keep no
	 * leading zeros, unlike the String identifier columns around it.
	 */
	@Column(name = "hl319nm1092100cfibpftaxid")
	private Integer hl319Nm1092100cFiBpftaxid;

	@Column(name = "bppassignnum")
	private String bppassignnum;

	/**
	 * A Long column that holds values up to 9223372036854775807; like the Integer above, it keeps
	 * no leading zeros.
	 */
	@Column(name = "hl319nm1092100cxxbpnpid")
	private Long hl319Nm1092100cXxBpnpid;

	/**
	 * Name parts are stored as separate nullable strings; nothing here joins, trims or checks
	 * them.
	 */
	@Column(name = "hl319nm1032100cbplastname")
	private String hl319Nm1032100cBplastname;

	@Column(name = "hl319nm1042100cbpfirstname")
	private String hl319Nm1042100cBpfirstname;

	@Column(name = "hl319nm1052100cbpmiddlename")
	private String hl319Nm1052100cBpmiddlename;

	@Column(name = "hl319nm1072100cbpsfx")
	private String hl319Nm1072100cBpsfx;

	/**
	 * The sp, sub and employer columns that follow are all plain strings, stored exactly as set.
	 */
	@Column(name = "spftid")
	private String spftid;

	@Column(name = "spassignnum")
	private String spassignnum;

	@Column(name = "spnpid")
	private String spnpid;

	@Column(name = "splastname")
	private String splastname;

	@Column(name = "spfirstname")
	private String spfirstname;

	@Column(name = "spmiddlename")
	private String spmiddlename;

	@Column(name = "spsfx")
	private String spsfx;

	@Column(name = "employerid")
	private String employerid;

	@Column(name = "empname")
	private String empname;

	@Column(name = "subid")
	private String subid;

	@Column(name = "sublastname")
	private String sublastname;

	@Column(name = "subfrstname")
	private String subfrstname;

	@Column(name = "submidname")
	private String submidname;

	@Column(name = "subsfx")
	private String subsfx;

	@Column(name = "hl3ptnm1092100d1patid")
	private String hl3ptNm1092100d1Patid;

	@Column(name = "hl3ptref022200d1kpcidnum")
	private String hl3ptRef022200d1kPcidnum;

	@Column(name = "hl3ptnm1032100d1patlastname")
	private String hl3ptNm1032100d1Patlastname;

	@Column(name = "hl3ptnm1042100d1patfrstname")
	private String hl3ptNm1042100d1Patfrstname;

	@Column(name = "hl3ptnm1052100d1patmidname")
	private String hl3ptNm1052100d1Patmidname;

	@Column(name = "hl3ptnm1072100d1patnamesfx")
	private String hl3ptNm1072100d1Patnamesfx;

	/**
	 * A DATE column stores only the calendar day, so any time of day set here is lost when the
	 * value is saved and read back.
	 */
	@Column(name = "patdob")
	@Temporal(TemporalType.DATE)
	private Date patdob;

	/**
	 * A single string; this class checks no set of allowed values.
	 */
	@Column(name = "patgen")
	private String patgen;

	@Column(name = "hl3ptref022200dd9emdeoncn")
	private String hl3ptRef022200dD9Emdeoncn;

	/**
	 * Double columns use binary floating point, so decimal values may not be exact; for example,
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@Column(name = "hl3ptstc042200dcca")
	private Double hl3ptStc042200dCca;

	/**
	 * Has the same floating-point behaviour as the Double column above.
	 */
	@Column(name = "hl3ptstc052200dcpa")
	private Double hl3ptStc052200dCpa;

	/**
	 * Date only, like patdob; the time of day is dropped.
	 */
	@Column(name = "hl3ptstc062200dcapd")
	@Temporal(TemporalType.DATE)
	private Date hl3ptStc062200dCapd;

	@Column(name = "hl3ptstc082200dceftd")
	@Temporal(TemporalType.DATE)
	private Date hl3ptStc082200dCeftd;

	/**
	 * Stored as text, so any leading zeros survive.
	 */
	@Column(name = "hl3ptstc092200dceftnum")
	private String hl3ptStc092200dCeftnum;

	@Column(name = "hl3ptref022200dbltbilltype")
	private String hl3ptRef022200dBltBilltype;

	/**
	 * These short-named columns are plain nullable strings; this class checks no format.
	 */
	@Column(name = "pan")
	private String pan;

	@Column(name = "ppn")
	private String ppn;

	@Column(name = "voucher")
	private String voucher;

	@Column(name = "alsi")
	private String alsi;

	@Column(name = "grpnum")
	private String grpnum;

	/**
	 * Two more date-only columns, each stored as the day alone.
	 */
	@Column(name = "hl3ptdtp032200d472d8csds")
	@Temporal(TemporalType.DATE)
	private Date hl3ptDtp032200d472D8Csds;

	@Column(name = "hl3ptdtp032200d472d8csde")
	@Temporal(TemporalType.DATE)
	private Date hl3ptDtp032200d472D8Csde;

	/**
	 * This is the inverse side: the claimLevelRecordsDetail field of each LineLevelRecordsDetail
	 * owns the foreign key, so adding to this set writes nothing by itself. No cascade is set, so
	 * line rows are persisted and removed on their own. The set starts empty rather than null.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "claimLevelRecordsDetail")
	private Set<LineLevelRecordsDetail> lineLevelRecordsDetails = new HashSet<>(0);

	public Long getClrecid() {
		return this.clrecid;
	}

	public void setClrecid(Long clrecid) {
		this.clrecid = clrecid;
	}

	public String getRecid() {
		return this.recid;
	}

	public void setRecid(String recid) {
		this.recid = recid;
	}

	public String getCstatStatus() {
		return this.cstatStatus;
	}

	/**
	 * A change reaches the database only while the entity is managed and the persistence context
	 * flushes.
	 */
	public void setCstatStatus(String cstatStatus) {
		this.cstatStatus = cstatStatus;
	}

	public String getMaintenancetypecode() {
		return this.maintenancetypecode;
	}

	public void setMaintenancetypecode(String maintenancetypecode) {
		this.maintenancetypecode = maintenancetypecode;
	}

	public String getHl320Nm1092100aFiPayerid() {
		return this.hl320Nm1092100aFiPayerid;
	}

	public void setHl320Nm1092100aFiPayerid(String hl320Nm1092100aFiPayerid) {
		this.hl320Nm1092100aFiPayerid = hl320Nm1092100aFiPayerid;
	}

	/**
	 * Returns the boxed Integer, which is null when the column is null; unboxing it into an int
	 * would then throw.
	 */
	public Integer getHl319Nm1092100cFiBpftaxid() {
		return this.hl319Nm1092100cFiBpftaxid;
	}

	public void setHl319Nm1092100cFiBpftaxid(Integer hl319Nm1092100cFiBpftaxid) {
		this.hl319Nm1092100cFiBpftaxid = hl319Nm1092100cFiBpftaxid;
	}

	public String getBppassignnum() {
		return this.bppassignnum;
	}

	public void setBppassignnum(String bppassignnum) {
		this.bppassignnum = bppassignnum;
	}

	/**
	 * A boxed Long that is null for a null column, so unbox it with care.
	 */
	public Long getHl319Nm1092100cXxBpnpid() {
		return this.hl319Nm1092100cXxBpnpid;
	}

	public void setHl319Nm1092100cXxBpnpid(Long hl319Nm1092100cXxBpnpid) {
		this.hl319Nm1092100cXxBpnpid = hl319Nm1092100cXxBpnpid;
	}

	public String getHl319Nm1032100cBplastname() {
		return this.hl319Nm1032100cBplastname;
	}

	public void setHl319Nm1032100cBplastname(String hl319Nm1032100cBplastname) {
		this.hl319Nm1032100cBplastname = hl319Nm1032100cBplastname;
	}

	public String getHl319Nm1042100cBpfirstname() {
		return this.hl319Nm1042100cBpfirstname;
	}

	public void setHl319Nm1042100cBpfirstname(String hl319Nm1042100cBpfirstname) {
		this.hl319Nm1042100cBpfirstname = hl319Nm1042100cBpfirstname;
	}

	public String getHl319Nm1052100cBpmiddlename() {
		return this.hl319Nm1052100cBpmiddlename;
	}

	public void setHl319Nm1052100cBpmiddlename(String hl319Nm1052100cBpmiddlename) {
		this.hl319Nm1052100cBpmiddlename = hl319Nm1052100cBpmiddlename;
	}

	public String getHl319Nm1072100cBpsfx() {
		return this.hl319Nm1072100cBpsfx;
	}

	public void setHl319Nm1072100cBpsfx(String hl319Nm1072100cBpsfx) {
		this.hl319Nm1072100cBpsfx = hl319Nm1072100cBpsfx;
	}

	public String getSpftid() {
		return this.spftid;
	}

	public void setSpftid(String spftid) {
		this.spftid = spftid;
	}

	public String getSpassignnum() {
		return this.spassignnum;
	}

	public String getSpnpid() {
		return this.spnpid;
	}

	public void setSpnpid(String spnpid) {
		this.spnpid = spnpid;
	}

	public String getSplastname() {
		return this.splastname;
	}

	public void setSplastname(String splastname) {
		this.splastname = splastname;
	}

	public String getSpfirstname() {
		return this.spfirstname;
	}

	public void setSpfirstname(String spfirstname) {
		this.spfirstname = spfirstname;
	}

	public String getSpmiddlename() {
		return this.spmiddlename;
	}

	public void setSpmiddlename(String spmiddlename) {
		this.spmiddlename = spmiddlename;
	}

	public String getSpsfx() {
		return this.spsfx;
	}

	public void setSpsfx(String spsfx) {
		this.spsfx = spsfx;
	}

	public String getEmployerid() {
		return this.employerid;
	}

	public void setEmployerid(String employerid) {
		this.employerid = employerid;
	}

	public String getEmpname() {
		return this.empname;
	}

	public void setEmpname(String empname) {
		this.empname = empname;
	}

	public String getSubid() {
		return this.subid;
	}

	public void setSubid(String subid) {
		this.subid = subid;
	}

	public String getSublastname() {
		return this.sublastname;
	}

	public void setSublastname(String sublastname) {
		this.sublastname = sublastname;
	}

	public String getSubfrstname() {
		return this.subfrstname;
	}

	public void setSubfrstname(String subfrstname) {
		this.subfrstname = subfrstname;
	}

	public String getSubmidname() {
		return this.submidname;
	}

	public void setSubmidname(String submidname) {
		this.submidname = submidname;
	}

	public String getSubsfx() {
		return this.subsfx;
	}

	public void setSubsfx(String subsfx) {
		this.subsfx = subsfx;
	}

	public String getHl3ptNm1092100d1Patid() {
		return this.hl3ptNm1092100d1Patid;
	}

	public void setHl3ptNm1092100d1Patid(String hl3ptNm1092100d1Patid) {
		this.hl3ptNm1092100d1Patid = hl3ptNm1092100d1Patid;
	}

	public String getHl3ptRef022200d1kPcidnum() {
		return this.hl3ptRef022200d1kPcidnum;
	}

	public void setHl3ptRef022200d1kPcidnum(String hl3ptRef022200d1kPcidnum) {
		this.hl3ptRef022200d1kPcidnum = hl3ptRef022200d1kPcidnum;
	}

	public String getHl3ptNm1032100d1Patlastname() {
		return this.hl3ptNm1032100d1Patlastname;
	}

	public void setHl3ptNm1032100d1Patlastname(String hl3ptNm1032100d1Patlastname) {
		this.hl3ptNm1032100d1Patlastname = hl3ptNm1032100d1Patlastname;
	}

	public String getHl3ptNm1042100d1Patfrstname() {
		return this.hl3ptNm1042100d1Patfrstname;
	}

	public void setHl3ptNm1042100d1Patfrstname(String hl3ptNm1042100d1Patfrstname) {
		this.hl3ptNm1042100d1Patfrstname = hl3ptNm1042100d1Patfrstname;
	}

	public String getHl3ptNm1052100d1Patmidname() {
		return this.hl3ptNm1052100d1Patmidname;
	}

	public void setHl3ptNm1052100d1Patmidname(String hl3ptNm1052100d1Patmidname) {
		this.hl3ptNm1052100d1Patmidname = hl3ptNm1052100d1Patmidname;
	}

	public String getHl3ptNm1072100d1Patnamesfx() {
		return this.hl3ptNm1072100d1Patnamesfx;
	}

	public void setHl3ptNm1072100d1Patnamesfx(String hl3ptNm1072100d1Patnamesfx) {
		this.hl3ptNm1072100d1Patnamesfx = hl3ptNm1072100d1Patnamesfx;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changing it in place changes the
	 * entity's state.
	 */
	public Date getPatdob() {
		return this.patdob;
	}

	public void setPatdob(Date patdob) {
		this.patdob = patdob;
	}

	public String getPatgen() {
		return this.patgen;
	}

	public void setPatgen(String patgen) {
		this.patgen = patgen;
	}

	public String getHl3ptRef022200dD9Emdeoncn() {
		return this.hl3ptRef022200dD9Emdeoncn;
	}

	public void setHl3ptRef022200dD9Emdeoncn(String hl3ptRef022200dD9Emdeoncn) {
		this.hl3ptRef022200dD9Emdeoncn = hl3ptRef022200dD9Emdeoncn;
	}

	/**
	 * May be null; arithmetic on the unboxed value then throws NullPointerException.
	 */
	public Double getHl3ptStc042200dCca() {
		return this.hl3ptStc042200dCca;
	}

	public void setHl3ptStc042200dCca(Double hl3ptStc042200dCca) {
		this.hl3ptStc042200dCca = hl3ptStc042200dCca;
	}

	public Double getHl3ptStc052200dCpa() {
		return this.hl3ptStc052200dCpa;
	}

	public void setHl3ptStc052200dCpa(Double hl3ptStc052200dCpa) {
		this.hl3ptStc052200dCpa = hl3ptStc052200dCpa;
	}

	/**
	 * On a value read back from the database, only the day part has meaning.
	 */
	public Date getHl3ptStc062200dCapd() {
		return this.hl3ptStc062200dCapd;
	}

	public void setHl3ptStc062200dCapd(Date hl3ptStc062200dCapd) {
		this.hl3ptStc062200dCapd = hl3ptStc062200dCapd;
	}

	public Date getHl3ptStc082200dCeftd() {
		return this.hl3ptStc082200dCeftd;
	}

	public void setHl3ptStc082200dCeftd(Date hl3ptStc082200dCeftd) {
		this.hl3ptStc082200dCeftd = hl3ptStc082200dCeftd;
	}

	public String getHl3ptStc092200dCeftnum() {
		return this.hl3ptStc092200dCeftnum;
	}

	public void setHl3ptStc092200dCeftnum(String hl3ptStc092200dCeftnum) {
		this.hl3ptStc092200dCeftnum = hl3ptStc092200dCeftnum;
	}

	public String getHl3ptRef022200dBltBilltype() {
		return this.hl3ptRef022200dBltBilltype;
	}

	public void setHl3ptRef022200dBltBilltype(String hl3ptRef022200dBltBilltype) {
		this.hl3ptRef022200dBltBilltype = hl3ptRef022200dBltBilltype;
	}

	/**
	 * From here on, each getter and setter pair just returns or stores its field; none of them
	 * validate, trim or convert.
	 */
	public String getPan() {
		return this.pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getPpn() {
		return this.ppn;
	}

	public void setPpn(String ppn) {
		this.ppn = ppn;
	}

	public String getVoucher() {
		return this.voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	public String getAlsi() {
		return this.alsi;
	}

	public void setAlsi(String alsi) {
		this.alsi = alsi;
	}

	public String getGrpnum() {
		return this.grpnum;
	}

	public void setGrpnum(String grpnum) {
		this.grpnum = grpnum;
	}

	/**
	 * Returns the stored Date itself, so altering it in place changes the entity without a call to
	 * the setter.
	 */
	public Date getHl3ptDtp032200d472D8Csds() {
		return this.hl3ptDtp032200d472D8Csds;
	}

	public void setHl3ptDtp032200d472D8Csds(Date hl3ptDtp032200d472D8Csds) {
		this.hl3ptDtp032200d472D8Csds = hl3ptDtp032200d472D8Csds;
	}

	public Date getHl3ptDtp032200d472D8Csde() {
		return this.hl3ptDtp032200d472D8Csde;
	}

	public void setHl3ptDtp032200d472D8Csde(Date hl3ptDtp032200d472D8Csde) {
		this.hl3ptDtp032200d472D8Csde = hl3ptDtp032200d472D8Csde;
	}

	/**
	 * Returns the live collection; because fetching is lazy, reading it may need an open
	 * persistence context.
	 */
	public Set<LineLevelRecordsDetail> getLineLevelRecordsDetails() {
		return this.lineLevelRecordsDetails;
	}

	/**
	 * Replacing this set changes no line row's foreign key, because this side does not own it.
	 */
	public void setLineLevelRecordsDetails(Set<LineLevelRecordsDetail> lineLevelRecordsDetails) {
		this.lineLevelRecordsDetails = lineLevelRecordsDetails;
	}
}
