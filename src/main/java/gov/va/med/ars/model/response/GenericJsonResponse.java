/*
 * Reports a single true or false result as a bean.
 */
package gov.va.med.ars.model.response;

/**
 * The outcome of a change.
 */
public class GenericJsonResponse {

	/**
	 * False until set.
	 */
	private boolean result;

	public boolean getResult() {
		return this.result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
