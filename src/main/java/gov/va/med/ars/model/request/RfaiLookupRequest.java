/*
 * A mutable bean of search criteria, read through getters and setters. No field is checked or
 * parsed here, so blank and null text fields, and dates in any format, pass through unchanged.
 * Number-like values such as the NPI and TIN are strings, which keeps leading zeros.
 */
package gov.va.med.ars.model.request;

/**
 * A search for requests for additional information: one number for the simple search, or the fields of the advanced search, with paging and sorting.
 */
public class RfaiLookupRequest {

	private String number;
	private String providerName;
	private String providerNpi;
	private String providerTin;
	private String patientLastName;
	/**
	 * The lowercase f carries into the accessor names, so the bean property is patientfirstName
	 * and a client must use that exact spelling.
	 */
	private String patientfirstName;
	private String patientIdentifier;
	private String patientControlNumber;
	private String medicalRecordNumber;
	/**
	 * Kept as text; any parsing into dates is left to the code that reads them.
	 */
	private String serviceStartDate;
	private String serviceEndDate;
	/**
	 * Names the column to sort by as free text; nothing here checks it against the columns.
	 */
	private String sortColumn;
	/**
	 * A primitive, so it reads false when not set.
	 */
	private boolean descending;
	/**
	 * Both paging values are int and read 0 when not set, so a missing page size cannot be told
	 * apart from an explicit 0.
	 */
	private int pageNumber;
	private int pageSize;

	public String getNumber() {
		return this.number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getProviderName() {
		return this.providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getProviderNpi() {
		return this.providerNpi;
	}

	public void setProviderNpi(String providerNpi) {
		this.providerNpi = providerNpi;
	}

	public String getProviderTin() {
		return this.providerTin;
	}

	public void setProviderTin(String providerTin) {
		this.providerTin = providerTin;
	}

	public String getPatientLastName() {
		return this.patientLastName;
	}

	public void setPatientLastName(String patientLastName) {
		this.patientLastName = patientLastName;
	}

	public String getPatientfirstName() {
		return this.patientfirstName;
	}

	public void setPatientfirstName(String patientfirstName) {
		this.patientfirstName = patientfirstName;
	}

	public String getPatientIdentifier() {
		return this.patientIdentifier;
	}

	public void setPatientIdentifier(String patientIdentifier) {
		this.patientIdentifier = patientIdentifier;
	}

	public String getPatientControlNumber() {
		return this.patientControlNumber;
	}

	public void setPatientControlNumber(String patientControlNumber) {
		this.patientControlNumber = patientControlNumber;
	}

	public String getMedicalRecordNumber() {
		return this.medicalRecordNumber;
	}

	public void setMedicalRecordNumber(String medicalRecordNumber) {
		this.medicalRecordNumber = medicalRecordNumber;
	}

	public String getServiceStartDate() {
		return this.serviceStartDate;
	}

	public void setServiceStartDate(String serviceStartDate) {
		this.serviceStartDate = serviceStartDate;
	}

	public String getServiceEndDate() {
		return this.serviceEndDate;
	}

	public void setServiceEndDate(String serviceEndDate) {
		this.serviceEndDate = serviceEndDate;
	}

	public String getSortColumn() {
		return this.sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	/**
	 * The getter is named getDescending rather than isDescending; bean introspection still reads
	 * it as the property descending.
	 */
	public boolean getDescending() {
		return this.descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
