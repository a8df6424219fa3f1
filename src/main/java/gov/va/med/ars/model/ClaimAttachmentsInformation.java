/*
 * Mutable holder for five string values of a claim attachment: report code and description, the
 * TRN02 trace number, medical record number and receiver id, with no validation or defaults.
 */
package gov.va.med.ars.model;

public class ClaimAttachmentsInformation {

	private String reportCode;
	private String reportDescription;
	private String trn02FromTraceNumber;
	private String medicalRecordNumber;	   
	private String receiverId;

	/**
	 * Leaves all five fields null, for frameworks that create the object first and fill it through
	 * setters.
	 */
	public ClaimAttachmentsInformation() {
		super();
	}

	/**
	 * Sets all five fields at once; every parameter is a String, so a swapped pair still compiles
	 * and goes unnoticed.
	 */
	public ClaimAttachmentsInformation(String reportCode, String reportDescription, String trn02FromTraceNumber,
			String medicalRecordNumber, String receiverId) {		
		this.reportCode = reportCode;
		this.reportDescription = reportDescription;
		this.trn02FromTraceNumber = trn02FromTraceNumber;
		this.medicalRecordNumber = medicalRecordNumber;
		this.receiverId = receiverId;
	}

	public String getReportCode() {
		return reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getReportDescription() {
		return reportDescription;
	}

	public void setReportDescription(String reportDescription) {
		this.reportDescription = reportDescription;
	}

	public String getTrn02FromTraceNumber() {
		return trn02FromTraceNumber;
	}

	public void setTrn02FromTraceNumber(String trn02FromTraceNumber) {
		this.trn02FromTraceNumber = trn02FromTraceNumber;
	}

	public String getMedicalRecordNumber() {
		return medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

}
