/*
 * Fixed values for audit entries that record a claim attachment being viewed or downloaded.
 */
package gov.va.med.ars.constants;

public interface IAuditLogConstants {
	
	static final String METHODNAME = "AttachmentViewer";
	static final String REQUESTARGS = "ClaimAttachmentId=";
	static final String VIEWACTION = "VIEW";
	static final String DOWNLOADACTION = "DOWNLOAD";
}
