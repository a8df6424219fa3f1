/*
 * Read-only view exposing attachment path, attachment id, report code and description.
 */
package gov.va.med.ars.util;

public interface IPdiRelatedInfo {

	String getAttachmentPath();
	String getAttachmentId();
	String getReportCode();
	String getReportCodeDescription();
	
}
