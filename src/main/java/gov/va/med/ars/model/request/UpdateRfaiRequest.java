/*
 * A mutable bean of three values for one submission; none of them is checked here.
 */
package gov.va.med.ars.model.request;

import java.math.BigInteger;

/**
 * A new status and response due date (MM/dd/yyyy) for a submitted request for additional information.
 */
public class UpdateRfaiRequest {

	/**
	 * A BigInteger holds an id of any length without overflow; it is null when the request omits
	 * it.
	 */
	private BigInteger submissionId;
	private String submissionStatus;
	/**
	 * Kept as text and not parsed, so a date in another format is not rejected here.
	 */
	private String responseDueDate;

	public BigInteger getSubmissionId() {
		return this.submissionId;
	}

	public void setSubmissionId(BigInteger submissionId) {
		this.submissionId = submissionId;
	}

	public String getSubmissionStatus() {
		return this.submissionStatus;
	}

	public void setSubmissionStatus(String submissionStatus) {
		this.submissionStatus = submissionStatus;
	}

	public String getResponseDueDate() {
		return this.responseDueDate;
	}

	public void setResponseDueDate(String responseDueDate) {
		this.responseDueDate = responseDueDate;
	}
}
