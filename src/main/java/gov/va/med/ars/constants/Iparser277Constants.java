/*
 * X12 segment identifiers for the interchange header, functional group header, name and contact
 * segments.
 */
package gov.va.med.ars.constants;

public interface Iparser277Constants {
	public static final String ISA = "ISA";
	public static final String PER = "PER";
	public static final String NM1 = "NM1";
	public static final String GS = "GS";

}
