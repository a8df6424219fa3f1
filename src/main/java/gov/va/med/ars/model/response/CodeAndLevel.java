/*
 * Pairs a line number with a status code id, a LOINC code id and two modifier ids, as a plain bean
 * that RfaiResponse holds in its set of requested codes.
 */
package gov.va.med.ars.model.response;

/**
 * A requested status code with its LOINC code and modifiers (ids; 0 for none), for the claim (line number 0) or a service line.
 */
public class CodeAndLevel {

	/**
	 * Kept as text, while the ids below are primitive longs that read 0 until set.
	 */
	private String lineNumber;
	/**
	 * equals and hashCode are not overridden, so a set compares instances by identity and keeps
	 * two instances that hold equal values as separate members.
	 */
	private long claimStatus;
	private long loincCode;
	private long loincCodeModifier1;
	private long loincCodeModifier2;

	public String getLineNumber() {
		return this.lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	public long getClaimStatus() {
		return this.claimStatus;
	}

	public void setClaimStatus(long claimStatus) {
		this.claimStatus = claimStatus;
	}

	public long getLoincCode() {
		return this.loincCode;
	}

	public void setLoincCode(long loincCode) {
		this.loincCode = loincCode;
	}

	public long getLoincCodeModifier1() {
		return this.loincCodeModifier1;
	}

	public void setLoincCodeModifier1(long loincCodeModifier1) {
		this.loincCodeModifier1 = loincCodeModifier1;
	}

	public long getLoincCodeModifier2() {
		return this.loincCodeModifier2;
	}

	public void setLoincCodeModifier2(long loincCodeModifier2) {
		this.loincCodeModifier2 = loincCodeModifier2;
	}
}
