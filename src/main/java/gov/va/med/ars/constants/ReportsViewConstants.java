/*
 * Field keys for the reports view, covering attachment, claim, facility, provider, patient and
 * date fields.
 */
package gov.va.med.ars.constants;

public interface ReportsViewConstants {
	public static final String ATTACH_ID_LX = "attachIdLx";
	public static final String ATTACHMENT_ID = "attachmentId";
	/**
	 * CLAIM_IDENTIFIER holds externalClaimId here, while the claim attachment view keys the same
	 * constant name as claimId, so the two sets are not interchangeable.
	 */
	public static final String CLAIM_IDENTIFIER = "externalClaimId";
	public static final String FACILITY = "facility";
	public static final String PROVIDER_NAME = "providerName";
	public static final String PROVIDER_ZIP = "providerZip";
	public static final String PROVIDER_NPI = "providerNpi";
	public static final String PATIENT_FIRST_NAME = "patientFirstName";
	/**
	 * PATIENT_LAST_NAME maps to patientName, matching the attachment view key.
	 */
	public static final String PATIENT_LAST_NAME = "patientName";
	public static final String PATIENT_IDENTIFIER = "patientIdentifierNumber";
	public static final String PATIENT_CONTROL_NUMBER = "patientControlNumber";
	public static final String CLAIM_SERVICE_START_DATE = "claimServiceStartDate";
	public static final String CLAIM_SERVICE_END_DATE = "claimServiceEndDate";
	public static final String ATTACHMENT_CONTROL_NUMBER = "attachmentControlNumber";
	public static final String REPORT_CODE = "reportCode";
	public static final String STATUS = "status";
	public static final String DATE_RECEIVED = "dateReceived";
	public static final String PATIENT_DOB = "patientDob";
}
