/*
 * Plain bean of the claim view's header values, all strings as supplied by the caller, with no
 * formatting or checks here.
 */
package gov.va.med.ewv.model.response;

/**
 * The header of the claim view: the PDI (grouped for reading), the patient and the kind of claim.
 */
public class PatientHeaderInfo {

	/**
	 * Holds the PDI as displayed; EwvClaimServiceImpl runs such text back through PdiFilterUtil
	 * before looking up a claim.
	 */
	private String pdi;
	private String patientName;
	private String claimType;
	private String claimFormat;

	public String getPdi() {
		return this.pdi;
	}

	public void setPdi(String pdi) {
		this.pdi = pdi;
	}

	public String getPatientName() {
		return this.patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getClaimType() {
		return this.claimType;
	}

	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}

	public String getClaimFormat() {
		return this.claimFormat;
	}

	public void setClaimFormat(String claimFormat) {
		this.claimFormat = claimFormat;
	}
}
