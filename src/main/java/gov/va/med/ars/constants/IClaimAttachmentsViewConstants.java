/*
 * Field keys for the claim attachment view, naming attachment, claim, patient and provider fields,
 * service dates and the report type code.
 */
package gov.va.med.ars.constants;

public interface IClaimAttachmentsViewConstants {

public static final String ATTACHMENT_ID_LX = "attachIdLx";
public static final String ATTACHMENT_ID = "attachId";
public static final String ATTACHMENT_CONTROL_NUMBER = "attachCtrNumber";
public static final String CLAIM_IDENTIFIER = "claimId";
public static final String STATUS = "status";
public static final String PATIENT_FIRST_NAME = "patientFirstName";
/**
 * The last-name key holds patientName, so lookups must use this constant and not a literal built
 * from its name.
 */
public static final String PATIENT_LAST_NAME = "patientName";
public static final String PATIENT_CONTROL_NUMBER = "patientCtrNumber";
public static final String PATIENT_IDENTIFIER = "patientIdentifier";

public static final String PROVIDER_NAME = "providerName";
public static final String PROVIDER_NPI = "providerNpi";
public static final String MEDICAL_RECORD_NUMBER = "medicalRecordNumber";
public static final String PAYER_CONTROL_NUMBER = "payerControlNumber";
public static final String REPORT_CODE = "reportTypeCode";
public static final String CLAIM_SERVICE_START_DATE = "claimServiceStartDate";
public static final String CLAIM_SERVICE_END_DATE = "claimServiceEndDate";
public static final String ATTACHMENT_TYPE = "attachType";
/**
 * EXTERNAL_CLAIM_ID (externalClaimId) is a separate key from CLAIM_IDENTIFIER (claimId).
 */
public static final String EXTERNAL_CLAIM_ID = "externalClaimId";


}
