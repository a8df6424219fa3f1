/*
 * Request naming an attachment by attachmentId and attachIdLx, plus an unmatched837Id. Each null
 * field is left out of JSON output, and only the default constructor exists.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class Unmatched837Request {
	
	@JsonInclude(value = Include.NON_NULL)
	String attachmentId;
	
	@JsonInclude(value = Include.NON_NULL)
	String attachIdLx;
	
	@JsonInclude(value = Include.NON_NULL)
	String unmatched837Id;

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getUnmatched837Id() {
		return unmatched837Id;
	}

	public void setUnmatched837Id(String unmatched837Id) {
		this.unmatched837Id = unmatched837Id;
	}

	public String getAttachIdLx() {
		return attachIdLx;
	}

	/**
	 * The parameter is named attachmentIdLx, but the value lands in attachIdLx, which is also the
	 * JSON property name.
	 */
	public void setAttachIdLx(String attachmentIdLx) {
		this.attachIdLx = attachmentIdLx;
	}

}
