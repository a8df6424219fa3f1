/*
 * Read-only contract of two String getters, trn02 and medicalrecordnumber, with no setters.
 */
package gov.va.med.ars.model;

public interface Trn02AndMedRecNum {
	
	public String getTrn02();

	public String getMedicalrecordnumber();

}
