/*
 * Plain bean reused for both the billing provider and the service location. Name, NPI, tax
 * identifier and one address string are held as set, with no validation.
 */
package gov.va.med.ewv.model.response;

/**
 * A provider of a claim: the billing provider or the service location.
 */
public class VendorInfo {

	private String name;
	private String npi;
	private String taxId;
	private String address;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNpi() {
		return this.npi;
	}

	public void setNpi(String npi) {
		this.npi = npi;
	}

	public String getTaxId() {
		return this.taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
