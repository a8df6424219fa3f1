/*
 * A mutable bean holding the list of ids and one flag.
 */
package gov.va.med.ars.model.request;

import java.util.List;

/**
 * The attachment ids (attachIdLx) to archive, or with status false to make active again.
 */
public class JsonArrayModel {

	/**
	 * Null when it is not set.
	 */
	private List<String> acceptedValues;
	/**
	 * A primitive, so a request that omits it reads as false.
	 */
	private boolean status;

	public List<String> getAcceptedValues() {
		return this.acceptedValues;
	}

	public void setAcceptedValues(List<String> acceptedValues) {
		this.acceptedValues = acceptedValues;
	}

	public boolean isStatus() {
		return this.status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
