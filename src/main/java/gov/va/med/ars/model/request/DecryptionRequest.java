/*
 * Request carrying getNtname and an optional attachmentId, which is left out of JSON output when
 * null.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class DecryptionRequest {

	String getNtname;
	@JsonInclude(value = Include.NON_NULL)
	String attachmentId;
	
	public DecryptionRequest() {
		super();
	}

	/**
	 * Leaves attachmentId null, so it is omitted on serialization.
	 */
	public DecryptionRequest(String getNtname) {
		super();
		this.getNtname = getNtname;
	}
	
	public DecryptionRequest(String getNtname, String attachmentId) {
		super();
		this.getNtname = getNtname;
		this.attachmentId = attachmentId;
	}

	/**
	 * Because the accessor is getGetNtname, bean binding names the JSON property getNtname.
	 */
	public String getGetNtname() {
		return getNtname;
	}

	public void setGetNtname(String getNtname) {
		this.getNtname = getNtname;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}


}
