/*
 * Plain bean of the billing part of the claim view, every value a ready-formatted string.
 * EwvBillingMiscInfoServiceImpl always sets claim type, statement dates and total charge. It sets
 * bill type, admission date, admission type and patient status only for institutional claims, so
 * for any other claim those four stay null.
 */
package gov.va.med.ewv.model.response;

/**
 * The billing of a claim and, for an institutional claim, the admission.
 */
public class BillingAndAdmissionInfo {

	/**
	 * Holds the claim type's toString text, or null when no type was passed in.
	 */
	private String claimType;
	private String statementDates;
	private String totalCharge;
	private String billType;
	private String admissionDate;
	private String admissionType;
	private String patientStatus;

	public String getClaimType() {
		return this.claimType;
	}

	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}

	public String getStatementDates() {
		return this.statementDates;
	}

	public void setStatementDates(String statementDates) {
		this.statementDates = statementDates;
	}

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
}
