package gov.va.med.ewv.util;

/**
 * 
 * This class "filters" inbound PDI numbers according to the requirements of the
 * downstream systems. Eg. Some systems require PDIs to be "filtered" by
 * removing spaces.
 * 
 */
public class PdiFilterUtil {

	/**
	 * Constructs a new instance.
	 */
	public PdiFilterUtil() {
	}

	/**
	 * Removes all spaces from the PDI number.
	 * 
	 * @param pdiNumber the PDI number, may be null
	 * @return the PDI number without spaces, or null
	 */
	public String filterPdiNumber(final String pdiNumber) {
		// Only the plain space character is removed. Tabs and other whitespace are kept, and null
		// passes through as null.
		String returnVal = pdiNumber;
		if (returnVal != null) {
			returnVal = returnVal.replace(" ", "");
		}
		return returnVal;
	}

	/**
	 * Removes all spaces from the PDI number.
	 * 
	 * @param pdiNumber the PDI number, may be null
	 * @return the PDI number without spaces, or null
	 */
	public String filterPdiNumberDeprecatedButWorks(final String pdiNumber) {
		String pdiReturn = pdiNumber;
		// replaceAll takes a regex, but a lone space matches literally, so the result equals
		// filterPdiNumber. Input without spaces is returned as the same instance.
		CharSequence seq = new StringBuffer().append(" ").toString();
		if ((pdiNumber != null) && (pdiNumber.contains(seq))) {
			pdiReturn = pdiNumber.replaceAll(" ", "");
		}
		return pdiReturn;
	}

}
