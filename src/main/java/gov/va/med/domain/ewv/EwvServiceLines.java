/*
 * Entity for one service line of a claim. It holds dates of service, revenue and procedure codes
 * with up to four modifiers, charge, units and ambulance details, all as text. It owns the
 * claim_guid foreign key back to its claim. It is also the inverse side of a one-to-many toward
 * its DME rows, which own the service_line_guid key. Both relations load lazily.
 */
package gov.va.med.domain.ewv;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A service line of an electronic claim.
 */
@Entity
@Table(name = "EWV_SERVICE_LINES", schema = "EWV")
public class EwvServiceLines {

	/**
	 * The key has no generator, so guid must be assigned before the entity is persisted.
	 */
	@Id
	@Column(name = "guid")
	private BigDecimal guid;

	/**
	 * Owning side of the link to the claim. Changing this reference and flushing rewrites
	 * claim_guid.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "claim_guid")
	private EwvClaims ewvClaims;

	/**
	 * The line number is text, so sorting lines by it is lexical: "10" comes before "2".
	 */
	@Column(name = "line_number")
	private String lineNumber;

	/**
	 * Begin and end dates are strings with no parsing or range check here, so an end date before
	 * the begin date is stored as given.
	 */
	@Column(name = "begin_date_of_service")
	private String beginDateOfService;

	@Column(name = "end_date_of_service")
	private String endDateOfService;

	@Column(name = "revenue_code")
	private String revenueCode;

	@Column(name = "procedure_code")
	private String procedureCode;

	/**
	 * Four fixed modifier columns, one per slot. The mapping has no place for a fifth modifier.
	 */
	@Column(name = "modifier1")
	private String modifier1;

	@Column(name = "modifier2")
	private String modifier2;

	@Column(name = "modifier3")
	private String modifier3;

	@Column(name = "modifier4")
	private String modifier4;

	/**
	 * Charge and units are text, so any total must parse them first. A blank value throws when
	 * passed to new BigDecimal.
	 */
	@Column(name = "charge")
	private String charge;

	@Column(name = "units")
	private String units;

	/**
	 * The three ambulance columns are plain strings. Nothing ties them to the procedure or revenue
	 * code.
	 */
	@Column(name = "ambulance_transport_reason")
	private String ambulanceTransportReason;

	@Column(name = "ambulance_transport_distance")
	private String ambulanceTransportDistance;

	@Column(name = "ambulance_patient_weight")
	private String ambulancePatientWeight;

	/**
	 * Inverse side: mappedBy names the ewvServiceLines field of EwvSvcLineDme, which holds the
	 * foreign key. Adding a row to this set alone writes nothing; the DME row's own
	 * setEwvServiceLines must be called for the link to persist. The set starts empty, so a new
	 * instance never returns null here.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvServiceLines")
	private Set<EwvSvcLineDme> ewvSvcLineDmes = new HashSet<>(0);

	public BigDecimal getGuid() {
		return this.guid;
	}

	public void setGuid(BigDecimal guid) {
		this.guid = guid;
	}

	public EwvClaims getEwvClaims() {
		return this.ewvClaims;
	}

	public void setEwvClaims(EwvClaims ewvClaims) {
		this.ewvClaims = ewvClaims;
	}

	public String getLineNumber() {
		return this.lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	public String getBeginDateOfService() {
		return this.beginDateOfService;
	}

	public void setBeginDateOfService(String beginDateOfService) {
		this.beginDateOfService = beginDateOfService;
	}

	public String getEndDateOfService() {
		return this.endDateOfService;
	}

	public void setEndDateOfService(String endDateOfService) {
		this.endDateOfService = endDateOfService;
	}

	public String getRevenueCode() {
		return this.revenueCode;
	}

	public void setRevenueCode(String revenueCode) {
		this.revenueCode = revenueCode;
	}

	public String getProcedureCode() {
		return this.procedureCode;
	}

	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}

	public String getModifier1() {
		return this.modifier1;
	}

	public void setModifier1(String modifier1) {
		this.modifier1 = modifier1;
	}

	public String getModifier2() {
		return this.modifier2;
	}

	public void setModifier2(String modifier2) {
		this.modifier2 = modifier2;
	}

	public String getModifier3() {
		return this.modifier3;
	}

	public void setModifier3(String modifier3) {
		this.modifier3 = modifier3;
	}

	public String getModifier4() {
		return this.modifier4;
	}

	public void setModifier4(String modifier4) {
		this.modifier4 = modifier4;
	}

	public String getCharge() {
		return this.charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public String getUnits() {
		return this.units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getAmbulanceTransportReason() {
		return this.ambulanceTransportReason;
	}

	public void setAmbulanceTransportReason(String ambulanceTransportReason) {
		this.ambulanceTransportReason = ambulanceTransportReason;
	}

	public String getAmbulanceTransportDistance() {
		return this.ambulanceTransportDistance;
	}

	public void setAmbulanceTransportDistance(String ambulanceTransportDistance) {
		this.ambulanceTransportDistance = ambulanceTransportDistance;
	}

	public String getAmbulancePatientWeight() {
		return this.ambulancePatientWeight;
	}

	public void setAmbulancePatientWeight(String ambulancePatientWeight) {
		this.ambulancePatientWeight = ambulancePatientWeight;
	}

	public Set<EwvSvcLineDme> getEwvSvcLineDmes() {
		return this.ewvSvcLineDmes;
	}

	/**
	 * Replaces the set reference itself. Passing null makes the getter return null, because only
	 * the field initializer supplies an empty set.
	 */
	public void setEwvSvcLineDmes(Set<EwvSvcLineDme> ewvSvcLineDmes) {
		this.ewvSvcLineDmes = ewvSvcLineDmes;
	}
}
