/*
 * Holds the procedure part of a claim, fixed at construction. getPx renders the stored code list
 * as display strings for the view.
 */
package gov.va.med.ewv.codes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The procedure codes of a claim: the principal procedure with its date, and all codes in order.
 */
public class ProcedureCodesContainer implements Serializable {

	private static final long serialVersionUID = 1L;

	private String principalProcedure;
	private String dateOfProcedure;
	private List<ProcedureCode> procedureCodes;

	public ProcedureCodesContainer(String principalProcedure, String dateOfProcedure, List<ProcedureCode> procedureCodes) {
		this.principalProcedure = principalProcedure;
		this.dateOfProcedure = dateOfProcedure;
		this.procedureCodes = procedureCodes;
	}

	public String getPrincipalProcedure() {
		return principalProcedure;
	}

	public String getDateOfProcedure() {
		return dateOfProcedure;
	}

	/**
	 * Each code, followed by its date when it has one.
	 */
	public List<String> getPx() {
		List<String> px = new ArrayList<>();
		for (ProcedureCode code : procedureCodes) {
			String date = code.getDate();
			// The code is joined to its trimmed date with one space only when the date is
			// non-blank; an undated or blank-dated code shows alone. A null list throws
			// NullPointerException in the loop above.
			px.add(date == null || date.trim().isEmpty() ? code.getValue() : code.getValue() + " " + date.trim());
		}
		return px;
	}
}
