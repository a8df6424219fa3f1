/*
 * Maps one electronic claim row as JPA entity fEwClaims, keyed by a string guid. The claim's
 * patient, billing vendor, service location, coded health data and ambulance details are flat
 * columns. Every scalar column, including dates, total charge and weight, is mapped as a String,
 * so parsing, formatting and numeric checks happen outside this class. Six lazily loaded sets hang
 * off the claim. Each is the inverse side of an ewvClaims field in its child entity, so that child
 * field owns the foreign key and must be set for a row to join.
 */
package gov.va.med.domain.ewv;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * An electronic claim as the claim view shows it, found by its PDI.
 */
@Entity(name = "fEwClaims")
@Table(name = "EWV_CLAIMS", schema = "EWV")
public class EwvClaims {

	/**
	 * Primary key; child tables join to it, as EwvClaimOhi does through its claim_guid column.
	 */
	@Id
	@Column(name = "guid")
	private String guid;

	@Column(name = "pdi")
	private String pdi;

	/**
	 * No mapped relationship; any join to another table on this value must be written in a query.
	 */
	@Column(name = "edi_claim_key")
	private String ediClaimKey;

	@Column(name = "claim_type")
	private String claimType;

	/**
	 * A String, unlike the Date-typed patientDob of Transactions. Comparing the two needs parsing
	 * into one form, and this class fixes no format.
	 */
	@Column(name = "patient_dob")
	private String patientDob;

	/**
	 * Held as text; this class neither masks nor formats it.
	 */
	@Column(name = "patient_id_number")
	private String patientIdNumber;

	@Column(name = "invoice_patient_account_num")
	private String invoicePatientAccountNum;

	/**
	 * Statement from and to dates are strings, so sorting or range checks on them compare text,
	 * not dates.
	 */
	@Column(name = "invoice_statement_from_date")
	private String invoiceStatementFromDate;

	@Column(name = "invoice_statement_to_date")
	private String invoiceStatementToDate;

	@Column(name = "billing_vendor_name")
	private String billingVendorName;

	/**
	 * Vendor NPI and tax id are strings, so any leading zeros are kept as stored.
	 */
	@Column(name = "billing_vendor_npi")
	private String billingVendorNpi;

	@Column(name = "billing_vendor_tax_id_num")
	private String billingVendorTaxIdNum;

	/**
	 * Each hccodes field holds its coded value as one string column; the sets further down map
	 * separate child rows instead.
	 */
	@Column(name = "hccodes_poa_notes")
	private String hccodesPoaNotes;

	@Column(name = "hccodes_principal_diagnosis")
	private String hccodesPrincipalDiagnosis;

	@Column(name = "hccodes_admitting_diagnosis")
	private String hccodesAdmittingDiagnosis;

	/**
	 * Spelled vists in both the column and the field. Renaming either means changing the mapping
	 * and every query that names the property.
	 */
	@Column(name = "hccodes_reason_for_vists")
	private String hccodesReasonForVists;

	@Column(name = "hccodes_e_code")
	private String hccodesECode;

	@Column(name = "hccodes_principal_procedure")
	private String hccodesPrincipalProcedure;

	@Column(name = "hccodes_principal_proc_date")
	private String hccodesPrincipalProcDate;

	@Column(name = "patient_last_name")
	private String patientLastName;

	@Column(name = "patient_first_name")
	private String patientFirstName;

	@Column(name = "patient_gender")
	private String patientGender;

	/**
	 * Addresses are single strings, with no street, city or zip parts split out.
	 */
	@Column(name = "patient_address")
	private String patientAddress;

	@Column(name = "billing_vendor_address")
	private String billingVendorAddress;

	@Column(name = "service_location_name")
	private String serviceLocationName;

	@Column(name = "service_location_npi")
	private String serviceLocationNpi;

	@Column(name = "service_location_address")
	private String serviceLocationAddress;

	/**
	 * Money held as text: a caller must parse it, and handle null or empty values, before any
	 * arithmetic.
	 */
	@Column(name = "total_charge")
	private String totalCharge;

	/**
	 * Text code; nothing here validates it.
	 */
	@Column(name = "bill_type")
	private String billType;

	/**
	 * Admission date, admission type and patient status are strings, with no format or code set
	 * enforced here.
	 */
	@Column(name = "admission_date")
	private String admissionDate;

	@Column(name = "admission_type")
	private String admissionType;

	@Column(name = "patient_status")
	private String patientStatus;

	/**
	 * Ambulance fields are strings even for distance and weight, so units and numbers are whatever
	 * the column holds.
	 */
	@Column(name = "ambulance_transport_reason")
	private String ambulanceTransportReason;

	@Column(name = "ambulance_transport_distance")
	private String ambulanceTransportDistance;

	@Column(name = "ambulance_patient_weight")
	private String ambulancePatientWeight;

	/**
	 * Each of these six sets is mapped by an ewvClaims field in its child entity, so rows are
	 * linked by setting that field; adding to a set alone does not change the database. They load
	 * on first access and need an open persistence context then.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvServiceLines> ewvServiceLineses = new HashSet<>(0);

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvDiagnosisCodes> ewvDiagnosisCodeses = new HashSet<>(0);

	/**
	 * Property names such as ewvServiceLineses and ewvECodes5010s are what queries must use,
	 * spelling included.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvECodes5010> ewvECodes5010s = new HashSet<>(0);

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvProcedureCodes> ewvProcedureCodeses = new HashSet<>(0);

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvHealthInformation> ewvHealthInformations = new HashSet<>(0);

	/**
	 * Mirrors EwvClaimOhi.ewvClaims, the owning side whose claim_guid column points to guid.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ewvClaims")
	private Set<EwvClaimOhi> ewvClaimOhis = new HashSet<>(0);

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getPdi() {
		return this.pdi;
	}

	public void setPdi(String pdi) {
		this.pdi = pdi;
	}

	public String getEdiClaimKey() {
		return this.ediClaimKey;
	}

	public void setEdiClaimKey(String ediClaimKey) {
		this.ediClaimKey = ediClaimKey;
	}

	/**
	 * Free text; nothing in this class limits it to a set of claim types.
	 */
	public String getClaimType() {
		return this.claimType;
	}

	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}

	/**
	 * Returns the raw column text, with no parsing or validation.
	 */
	public String getPatientDob() {
		return this.patientDob;
	}

	public void setPatientDob(String patientDob) {
		this.patientDob = patientDob;
	}

	public String getPatientIdNumber() {
		return this.patientIdNumber;
	}

	public void setPatientIdNumber(String patientIdNumber) {
		this.patientIdNumber = patientIdNumber;
	}

	public String getInvoicePatientAccountNum() {
		return this.invoicePatientAccountNum;
	}

	public void setInvoicePatientAccountNum(String invoicePatientAccountNum) {
		this.invoicePatientAccountNum = invoicePatientAccountNum;
	}

	public String getInvoiceStatementFromDate() {
		return this.invoiceStatementFromDate;
	}

	public void setInvoiceStatementFromDate(String invoiceStatementFromDate) {
		this.invoiceStatementFromDate = invoiceStatementFromDate;
	}

	public String getInvoiceStatementToDate() {
		return this.invoiceStatementToDate;
	}

	public void setInvoiceStatementToDate(String invoiceStatementToDate) {
		this.invoiceStatementToDate = invoiceStatementToDate;
	}

	public String getBillingVendorName() {
		return this.billingVendorName;
	}

	public void setBillingVendorName(String billingVendorName) {
		this.billingVendorName = billingVendorName;
	}

	public String getBillingVendorNpi() {
		return this.billingVendorNpi;
	}

	public void setBillingVendorNpi(String billingVendorNpi) {
		this.billingVendorNpi = billingVendorNpi;
	}

	public String getBillingVendorTaxIdNum() {
		return this.billingVendorTaxIdNum;
	}

	public void setBillingVendorTaxIdNum(String billingVendorTaxIdNum) {
		this.billingVendorTaxIdNum = billingVendorTaxIdNum;
	}

	public String getHccodesPoaNotes() {
		return this.hccodesPoaNotes;
	}

	public void setHccodesPoaNotes(String hccodesPoaNotes) {
		this.hccodesPoaNotes = hccodesPoaNotes;
	}

	public String getHccodesPrincipalDiagnosis() {
		return this.hccodesPrincipalDiagnosis;
	}

	public void setHccodesPrincipalDiagnosis(String hccodesPrincipalDiagnosis) {
		this.hccodesPrincipalDiagnosis = hccodesPrincipalDiagnosis;
	}

	public String getHccodesAdmittingDiagnosis() {
		return this.hccodesAdmittingDiagnosis;
	}

	public void setHccodesAdmittingDiagnosis(String hccodesAdmittingDiagnosis) {
		this.hccodesAdmittingDiagnosis = hccodesAdmittingDiagnosis;
	}

	public String getHccodesReasonForVists() {
		return this.hccodesReasonForVists;
	}

	public void setHccodesReasonForVists(String hccodesReasonForVists) {
		this.hccodesReasonForVists = hccodesReasonForVists;
	}

	public String getHccodesECode() {
		return this.hccodesECode;
	}

	public void setHccodesECode(String hccodesECode) {
		this.hccodesECode = hccodesECode;
	}

	public String getHccodesPrincipalProcedure() {
		return this.hccodesPrincipalProcedure;
	}

	public void setHccodesPrincipalProcedure(String hccodesPrincipalProcedure) {
		this.hccodesPrincipalProcedure = hccodesPrincipalProcedure;
	}

	public String getHccodesPrincipalProcDate() {
		return this.hccodesPrincipalProcDate;
	}

	public void setHccodesPrincipalProcDate(String hccodesPrincipalProcDate) {
		this.hccodesPrincipalProcDate = hccodesPrincipalProcDate;
	}

	public String getPatientLastName() {
		return this.patientLastName;
	}

	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public String getPatientFirstName() {
		return this.patientFirstName;
	}

	public void setPatientFirstName(String patientFirstName) {
		this.patientFirstName = patientFirstName;
	}

	public String getPatientGender() {
		return this.patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}

	public String getPatientAddress() {
		return this.patientAddress;
	}

	public void setPatientAddress(String patientAddress) {
		this.patientAddress = patientAddress;
	}

	public String getBillingVendorAddress() {
		return this.billingVendorAddress;
	}

	public void setBillingVendorAddress(String billingVendorAddress) {
		this.billingVendorAddress = billingVendorAddress;
	}

	public String getServiceLocationName() {
		return this.serviceLocationName;
	}

	public void setServiceLocationName(String serviceLocationName) {
		this.serviceLocationName = serviceLocationName;
	}

	public String getServiceLocationNpi() {
		return this.serviceLocationNpi;
	}

	public void setServiceLocationNpi(String serviceLocationNpi) {
		this.serviceLocationNpi = serviceLocationNpi;
	}

	public String getServiceLocationAddress() {
		return this.serviceLocationAddress;
	}

	public void setServiceLocationAddress(String serviceLocationAddress) {
		this.serviceLocationAddress = serviceLocationAddress;
	}

	/**
	 * Returns the unparsed text, which is null when the column is NULL.
	 */
	public String getTotalCharge() {
		return this.totalCharge;
	}

	public void setTotalCharge(String totalCharge) {
		this.totalCharge = totalCharge;
	}

	public String getBillType() {
		return this.billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getAdmissionDate() {
		return this.admissionDate;
	}

	public void setAdmissionDate(String admissionDate) {
		this.admissionDate = admissionDate;
	}

	public String getAdmissionType() {
		return this.admissionType;
	}

	public void setAdmissionType(String admissionType) {
		this.admissionType = admissionType;
	}

	public String getPatientStatus() {
		return this.patientStatus;
	}

	public void setPatientStatus(String patientStatus) {
		this.patientStatus = patientStatus;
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

	/**
	 * Returns the live set, not a copy, so changes made through it alter this object's state
	 * directly.
	 */
	public Set<EwvServiceLines> getEwvServiceLineses() {
		return this.ewvServiceLineses;
	}

	/**
	 * Replaces the set reference and discards the initial empty set; a null argument makes the
	 * getter return null.
	 */
	public void setEwvServiceLineses(Set<EwvServiceLines> ewvServiceLineses) {
		this.ewvServiceLineses = ewvServiceLineses;
	}

	public Set<EwvDiagnosisCodes> getEwvDiagnosisCodeses() {
		return this.ewvDiagnosisCodeses;
	}

	public void setEwvDiagnosisCodeses(Set<EwvDiagnosisCodes> ewvDiagnosisCodeses) {
		this.ewvDiagnosisCodeses = ewvDiagnosisCodeses;
	}

	public Set<EwvECodes5010> getEwvECodes5010s() {
		return this.ewvECodes5010s;
	}

	public void setEwvECodes5010s(Set<EwvECodes5010> ewvECodes5010s) {
		this.ewvECodes5010s = ewvECodes5010s;
	}

	public Set<EwvProcedureCodes> getEwvProcedureCodeses() {
		return this.ewvProcedureCodeses;
	}

	public void setEwvProcedureCodeses(Set<EwvProcedureCodes> ewvProcedureCodeses) {
		this.ewvProcedureCodeses = ewvProcedureCodeses;
	}

	public Set<EwvHealthInformation> getEwvHealthInformations() {
		return this.ewvHealthInformations;
	}

	public void setEwvHealthInformations(Set<EwvHealthInformation> ewvHealthInformations) {
		this.ewvHealthInformations = ewvHealthInformations;
	}

	/**
	 * Reading this set triggers the lazy load of payer rows, and each payer lazily holds its own
	 * adjustments. Reading adjustments for every payer may therefore cost a further load per
	 * payer.
	 */
	public Set<EwvClaimOhi> getEwvClaimOhis() {
		return this.ewvClaimOhis;
	}

	public void setEwvClaimOhis(Set<EwvClaimOhi> ewvClaimOhis) {
		this.ewvClaimOhis = ewvClaimOhis;
	}
}
