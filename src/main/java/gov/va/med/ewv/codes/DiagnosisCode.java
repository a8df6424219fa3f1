/*
 * A claim code that also carries a present on admission indicator, kept as an untrimmed string.
 */
package gov.va.med.ewv.codes;

/**
 * A diagnosis code with its present on admission indicator.
 */
public class DiagnosisCode extends CodeBase {

	private static final long serialVersionUID = 1L;

	private String poa;

	public DiagnosisCode(Long sequence, String value, String poa) {
		super(sequence, value);
		this.poa = poa;
	}

	public String getPoa() {
		return poa;
	}

	/**
	 * The code, followed by "-" and the indicator when there is one.
	 */
	public String getValueWithPoa() {
		// A null or all-blank indicator is dropped. Otherwise it is trimmed, so value A10 with
		// indicator " Y " gives A10-Y.
		return poa == null || poa.trim().isEmpty() ? getValue() : getValue() + "-" + poa.trim();
	}
}
