/*
 * Base class for a claim's codes. It holds a sequence number and a value, orders codes by
 * sequence, and can renumber a list after reordering.
 */
package gov.va.med.ewv.codes;

import java.io.Serializable;
import java.util.List;

/**
 * A code of a claim with its sequence number; codes sort by sequence.
 */
public abstract class CodeBase implements Comparable<CodeBase>, Serializable {

	private static final long serialVersionUID = 1L;

	private Long sequence;
	private String value;

	protected CodeBase(Long sequence, String value) {
		this.sequence = sequence;
		this.value = value;
	}

	/**
	 * Numbers the codes 1, 2, 3 ... in list order.
	 */
	public static <T extends CodeBase> List<T> renumber(List<T> codes) {
		// Numbering starts at 1 and follows list order, so a list of three codes gets 1, 2, 3. The
		// same list is changed in place and returned.
		long sequence = 1;
		for (T code : codes) {
			code.setSequence(sequence++);
		}
		return codes;
	}

	@Override
	public int compareTo(CodeBase other) {
		// Throws NullPointerException if either sequence is null, because Long.compareTo unboxes
		// its argument.
		return sequence.compareTo(other.sequence);
	}

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
