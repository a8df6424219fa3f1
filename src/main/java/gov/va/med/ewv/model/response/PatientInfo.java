/*
 * Plain bean of the patient part of the claim view: name parts, identifier, birth date, gender,
 * account number and an address. Every value is a string held exactly as set, so dates and the
 * address must arrive already formatted, and any field may be null.
 */
package gov.va.med.ewv.model.response;

/**
 * The patient of a claim.
 */
public class PatientInfo {

	private String lastName;
	private String firstName;
	private String patientIdNumber;
	private String dateOfBirth;
	private String gender;
	private String accountNumber;
	/**
	 * One combined string, not separate street, city and zip fields.
	 */
	private String address;

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getPatientIdNumber() {
		return this.patientIdNumber;
	}

	public void setPatientIdNumber(String patientIdNumber) {
		this.patientIdNumber = patientIdNumber;
	}

	public String getDateOfBirth() {
		return this.dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getGender() {
		return this.gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
