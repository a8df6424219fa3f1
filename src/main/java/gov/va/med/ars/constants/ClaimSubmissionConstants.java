/*
 * Shared string keys for claim submissions: request and result field names, the matching database
 * column names, the submission status values and the template names tied to those statuses.
 */
package gov.va.med.ars.constants;

/**
 * Because the constants live in an interface, any class can reach them as
 * ClaimSubmissionConstants.NAME or by implementing it.
 */
public interface ClaimSubmissionConstants {

	/**
	 * These are field names on the request and result side. Most differ from their database
	 * columns below, for example providerNpi versus hl3nm109prvnpi.
	 */
	public static final String PROVIDER_NAME = "providerName";
	public static final String	PROVIDER_NPI =	"providerNpi";
	public static final String	PROVIDER_TIN= "providerTin";
	public static final String	PATIENT_LAST_NAME = "patientLastName";
	public static final String	PATIENT_FIRST_NAME = "patientfirstName";
	public static final String	PATIENT_ID = "patientId";
	public static final String	PATIENT_CONTROL_NUMBER =	"patientControlNumber";
	public static final String	LINE_ITEM_CONTROL_NUMBER =	"lineItemControlNumber";
	public static final String	MEDICAL_RECORD_NUMBER =	"medicalRecordNumber";
	public static final String	DATE_SUBMITTED =	"datesubmitted";
	public static final String	REQUIRED_RESPONSE_DATE =	"requiredResponseDate";
	public static final String PATIENT_NAME = "patientName";
	public static final String PDI_CLAIM_ID = "pdiClaimId";
	public static final String SUBMISSION_ID = "submissionId";
	public static final String STATUS = "status";
	
	/**
	 * Database column names. DATE_SUBMITTED and DATE_SUBMITTED_DB_COLUMN share the value
	 * datesubmitted, while the other fields have column names that differ from their field keys.
	 */
	public static final String SUBMISSION_ID_DB_COLUMN = "submissionid";
	public static final String Claim_PDI_DB_COLUMN_NAME = "trn02fppsClaimId";
	public static final String PROVIDER_NAME_DB_COLUMN = "hl3nm103svcbillprvnm";
	public static final String	PROVIDER_NPI_DB_COLUMN = "hl3nm109prvnpi";
	public static final String	PROVIDER_TIN_DB_COLUMN = "hl2nm109svcprvtin";
	public static final String	PATIENT_LAST_NAME_DB_COLUMN = "hl4nm103ptlstnm";
	public static final String	PATIENT_FIRST_NAME_DB_COLUMN = "hl4nm104ptftnm";
	public static final String	PATIENT_ID_DB_COLUMN = "hl4nm109ptid";
	public static final String	PATIENT_CONTROL_NUMBER_DB_COLUMN =	"ref102ptctrlnmbr";
	public static final String	MEDICAL_RECORD_NUMBER_DB_COLUMN = "ef302medrecnmbr";
	public static final String RESPONSE_DUE_DATE_DB_COLUMN = "dtp203responseduedate"; 
	public static final String	DATE_SUBMITTED_DB_COLUMN = "datesubmitted";
	public static final String SUBMISSION_STATUS_DB_COLUMN = "submissionStatus";
	
	/**
	 * Status values stored for a submission. Comparisons must match exactly, including the upper
	 * case and the space in MANUALLY CLOSED.
	 */
	public static final String SUBMISSION_SUBMITTED_STATUS = "SUBMITTED";
	public static final String SUBMISSION_PENDING_STATUS = "PENDING";
	public static final String SUBMISSION_ERROR_STATUS = "ERROR";
	public static final String SUBMISSION_COMPLETE_STATUS = "COMPLETE";
	public static final String SUBMISSION_ABANDONED_STATUS = "ABANDONED";
	public static final String SUBMISSION_CLOSED_STATUS = "CLOSED";
	public static final String SUBMISSION_MANUALLY_CLOSED_STATUS = "MANUALLY CLOSED";
	
	/**
	 * Template keys named after the submission statuses. The manually closed key is named
	 * MANUALLY_CLOSED, without the _TEMPLATE suffix the others carry.
	 */
	public static final String SUBMITTED_TEMPLATE = "submittedTemplate";
	public static final String ERROR_TEMPLATE = "errorTemplate";
	public static final String ABANDONED_TEMPLATE = "abandonedTemplate";
	public static final String COMPLETE_TEMPLATE = "completeTemplate";
	public static final String MANUALLY_CLOSED = "manuallyClosedTemplate";
	public static final String PENDING_TEMPLATE = "pendingTemplate";
	public static final String CLOSED_TEMPLATE = "completeTemplate";
}
