/*
 * Read-only view exposing a claim key string and a report string.
 */
package gov.va.med.ars.util;

public interface IEreposDataOnly {

	String getClaimkey1();
	String getReport();
	
}
