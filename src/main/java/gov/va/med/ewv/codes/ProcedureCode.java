/*
 * A claim code that carries the procedure date as an unparsed string. Ordering still comes only
 * from the inherited sequence.
 */
package gov.va.med.ewv.codes;

/**
 * A procedure code with the date of the procedure.
 */
public class ProcedureCode extends CodeBase {

	private static final long serialVersionUID = 1L;

	private String date;

	public ProcedureCode(Long sequence, String value, String date) {
		super(sequence, value);
		this.date = date;
	}

	public String getDate() {
		return date;
	}
}
