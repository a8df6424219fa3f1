package gov.va.med.ewv.codes;

import java.io.Serializable;

/**
 * Serializable holder for a code with its long and short remarks. Every field is mutable and may
 * be null.
 */
public class RemittanceCode implements Serializable  {
	/**
	 * The fixed id keeps previously serialized instances readable after compatible changes.
	 * Changing it makes those stored forms fail to deserialize.
	 */
	private static final long serialVersionUID = 6054774451311974389L;
	
	private String code = null;
	private String remarkLong = null;
	private String remarkShort = null;
	
	/**
	 * @param code - the code value to assign.
	 * @param remarkLong - the long reference lookup remark
	 * @param remarkShort - the short verbiage description
	 */
	public RemittanceCode(String code, String remarkLong, String remarkShort) {
		this.code = code;
		this.remarkLong = remarkLong;
		this.remarkShort = remarkShort;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the remarkLong
	 */
	public String getRemarkLong() {
		return remarkLong;
	}

	/**
	 * @param remarkLong the remarkLong to set
	 */
	public void setRemarkLong(String remarkLong) {
		this.remarkLong = remarkLong;
	}

	/**
	 * @return the remarkShort
	 */
	public String getRemarkShort() {
		return remarkShort;
	}

	/**
	 * @param remarkShort the remarkShort to set
	 */
	public void setRemarkShort(String remarkShort) {
		this.remarkShort = remarkShort;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
