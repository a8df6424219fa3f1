/*
 * Carries one attachment-request entry: a status code, loinc codes with two modifier slots, a
 * claim level, an attachments string and an optional service line number. Every field is marked so
 * that Jackson leaves it out of serialized JSON while it is null, so unset values disappear from
 * the output instead of appearing as null. equals and hashCode both cover all seven fields, so
 * instances can serve as set elements or map keys as long as they are not changed afterwards.
 */
package gov.va.med.ars.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;

public class RfaiAttachmentResponse {

	/**
	 * NON_NULL applies field by field, so a response with only some values set serializes to a
	 * JSON object holding just those keys.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String statusCode;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String loincCodes;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String loincModCodes1;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String loincModCodes2;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String claimLevel;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private String attachments;
	/**
	 * Boxed Long so that it can be null and therefore omitted. The six-argument constructor never
	 * sets it, so callers must use setServiceLine when a line number applies.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private Long serviceLine;

	public RfaiAttachmentResponse() {
		super();
	}

	/**
	 * Prints six fields for logging and leaves out serviceLine. The value after the loincModCodes=
	 * label is loincModCodes1.
	 */
	@Override
	public String toString() {
		return "RfaiAttachmentResponse [statusCode=" + statusCode
				+ ", loincCodes=" + loincCodes + ", loincModCodes="
				+ loincModCodes1 + ", loincModCodes2=" + loincModCodes2
				+ ", claimLevel=" + claimLevel + ", attachments=" + attachments
				+ "]";
	}

	/**
	 * Sets every field except serviceLine, which stays null and is dropped from JSON output.
	 */
	public RfaiAttachmentResponse(String statusCode, String loincCodes,
			String loincModCodes1, String loincModCodes2, String claimLevel,
			String attachments) {
		super();
		this.statusCode = statusCode;
		this.loincCodes = loincCodes;
		this.loincModCodes1 = loincModCodes1;
		this.loincModCodes2 = loincModCodes2;
		this.claimLevel = claimLevel;
		this.attachments = attachments;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getLoincCodes() {
		return loincCodes;
	}

	public void setLoincCodes(String loincCodes) {
		this.loincCodes = loincCodes;
	}

	public String getLoincModCodes1() {
		return loincModCodes1;
	}

	public void setLoincModCodes1(String loincModCodes) {
		this.loincModCodes1 = loincModCodes;
	}

	public String getLoincModCodes2() {
		return loincModCodes2;
	}

	public void setLoincModCodes2(String loincModCodes2) {
		this.loincModCodes2 = loincModCodes2;
	}

	public String getClaimLevel() {
		return claimLevel;
	}

	public void setClaimLevel(String claimLevel) {
		this.claimLevel = claimLevel;
	}

	public String getAttachments() {
		return attachments;
	}

	public void setAttachments(String attachments) {
		this.attachments = attachments;
	}

	public Long getServiceLine() {
		return serviceLine;
	}

	public void setServiceLine(Long serviceLine) {
		this.serviceLine = serviceLine;
	}

	/**
	 * Uses the same seven fields as equals, so equal objects hash alike. Each step multiplies the
	 * running result by 31 and adds the field's hash, with null counting as 0. For an all-null
	 * instance this gives 31 to the seventh power, 27512614111, which wraps in int arithmetic to
	 * 1742810335.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result +	 ((attachments == null) ? 0 : attachments.hashCode());
		result = prime * result + ((claimLevel == null) ? 0 : claimLevel.hashCode());
		result = prime	* result + ((loincCodes == null) ? 0 : loincCodes.hashCode());
		result = prime	* result + ((loincModCodes1 == null) ? 0 : loincModCodes1.hashCode());
		result = prime	* result + ((loincModCodes2 == null) ? 0 : loincModCodes2.hashCode());
		result = prime	* result + ((serviceLine == null) ? 0 : serviceLine.hashCode());
		result = prime	* result + ((statusCode == null) ? 0 : statusCode.hashCode());
		return result;
	}

	/**
	 * Requires exactly the same runtime class, so a subclass instance is never equal to a base
	 * instance. Fields are compared in turn, two nulls count as a match, and the first mismatch
	 * returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RfaiAttachmentResponse other = (RfaiAttachmentResponse) obj;
		if (attachments == null) {
			if (other.attachments != null)
				return false;
		} else if (!attachments.equals(other.attachments))
			return false;
		if (claimLevel == null) {
			if (other.claimLevel != null)
				return false;
		} else if (!claimLevel.equals(other.claimLevel))
			return false;
		if (loincCodes == null) {
			if (other.loincCodes != null)
				return false;
		} else if (!loincCodes.equals(other.loincCodes))
			return false;
		if (loincModCodes1 == null) {
			if (other.loincModCodes1 != null)
				return false;
		} else if (!loincModCodes1.equals(other.loincModCodes1))
			return false;
		if (loincModCodes2 == null) {
			if (other.loincModCodes2 != null)
				return false;
		} else if (!loincModCodes2.equals(other.loincModCodes2))
			return false;
		if (serviceLine == null) {
			if (other.serviceLine != null)
				return false;
		} else if (!serviceLine.equals(other.serviceLine))
			return false;
		if (statusCode == null) {
			if (other.statusCode != null)
				return false;
		} else if (!statusCode.equals(other.statusCode))
			return false;
		return true;
	}
	
	

}
