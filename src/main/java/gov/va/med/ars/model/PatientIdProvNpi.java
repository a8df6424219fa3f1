/*
 * Read-only contract of two String getters, patientid and providernpi, with no setters.
 */
package gov.va.med.ars.model;

public interface PatientIdProvNpi {
	
	public String getPatientid();
	
	public String getProvidernpi();
	
}
