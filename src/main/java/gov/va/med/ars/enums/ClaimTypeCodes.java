package gov.va.med.ars.enums;

/**
 * The Enum ClaimTypeCodes.
 */
public enum ClaimTypeCodes {

	/**
	 * Code elsewhere can match these by name, so renaming a constant changes what valueOf accepts.
	 */
	PENDING, ACTIVE, INACTIVE, DELETED
	
}
