/*
 * Holds an attachment's stored paths, id, report code and report code description, all set at once
 * through its only constructor.
 */
package gov.va.med.ars.model.response;

import java.util.List;

/**
 * An attachment of a claim (PDI): its stored paths, its id and its report type.
 */
public class PdiRelatedInfoResponse {

	private List<String> attachmentPath;
	private String attachmentId;
	private String reportCode;
	private String reportCodeDescription;

	/**
	 * This is the only constructor, so Java supplies no no-arg one and every instance needs all
	 * four values when it is created. The path list is kept by reference, not copied, so later
	 * changes to the caller's list show up here.
	 */
	public PdiRelatedInfoResponse(List<String> attachmentPath, String attachmentId, String reportCode, String reportCodeDescription) {
		this.attachmentPath = attachmentPath;
		this.attachmentId = attachmentId;
		this.reportCode = reportCode;
		this.reportCodeDescription = reportCodeDescription;
	}

	public List<String> getAttachmentPath() {
		return this.attachmentPath;
	}

	public void setAttachmentPath(List<String> attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	public String getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getReportCode() {
		return this.reportCode;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getReportCodeDescription() {
		return this.reportCodeDescription;
	}

	public void setReportCodeDescription(String reportCodeDescription) {
		this.reportCodeDescription = reportCodeDescription;
	}
}
