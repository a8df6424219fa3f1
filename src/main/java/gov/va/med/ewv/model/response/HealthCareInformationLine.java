/*
 * One row of a health care information list: the type name, the code, and a value. The value is a
 * currency amount, a formatted date, or null for condition and DRG codes.
 */
package gov.va.med.ewv.model.response;

/**
 * A health care information code with its amount, date or date range.
 */
public class HealthCareInformationLine {

	private String type;
	private String code;
	private String value;

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
