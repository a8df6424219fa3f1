/*
 * Aggregates the parts of a claim detail returned to the client: patient header and patient data,
 * service location and billing provider, billing and admission data, procedure, diagnosis and
 * E-code containers, health care info, service lines, OHI data and claim-level ambulance data.
 * Fields are filled either by setters after the no-arg constructor or by the twelve-argument
 * constructor. The px, dx and eCodes getters read from the code containers. equals, hashCode and
 * toString instead use the separate px, dx and eCodes fields, which only their setters write.
 */
package gov.va.med.ewv.model.response;

import com.fasterxml.jackson.annotation.JsonIgnore;

import gov.va.med.ewv.codes.DiagnosisCodesContainer;
import gov.va.med.ewv.codes.ECodesContainer;
import gov.va.med.ewv.codes.ProcedureCodesContainer;
import gov.va.med.ewv.util.ServiceLine;

import java.util.List;

/**
 * 
 * @Description: Aggregation of model data elements that
 * collectively comprise the response object to the client.
 */
public class EwvClaimDetailResponse {

	private PatientHeaderInfo patientHeaderInfo;

	private PatientInfo patientInfo;

	/**
	 * serviceLocationInfo and billingProviderInfo share the VendorInfo type; which field a value
	 * sits in decides its role.
	 */
	private VendorInfo serviceLocationInfo;

	private VendorInfo billingProviderInfo;

	private BillingAndAdmissionInfo billingMiscellanous;

	@JsonIgnore
	private DiagnosisCodesContainer diagnosisCodesInfo;

	/**
	 * Not ignored, so Jackson writes both this container and the px list that getPx draws from it.
	 */
	private ProcedureCodesContainer procedureCodesInfo;
	
	/**
	 * Ignored by Jackson like diagnosisCodesInfo. Its codes reach the JSON only through geteCodes.
	 */
	@JsonIgnore
	private ECodesContainer e_CodesInfo;

	/**
	 * px, dx and eCodes are written only by their setters and read only by hashCode, equals and
	 * toString. Their getters never return them. So two responses holding the same procedure
	 * container but given different setPx values are unequal, even though getPx returns the same
	 * list for both.
	 */
	private List<String> px;

	private List<String> dx;

	private List<String> eCodes;

	private HealthCareInfoResponse healthCareInfo;

	private List<ServiceLine> serviceLinesInfo;

	private OhiInfoContainer ohiInfo;

	private AmbulanceInfo claimLevelAmbulanceInfo;
	
	/**
	 * Leaves every field null until setters are called, so each getter, including getPx, getDx and
	 * geteCodes, returns null at first.
	 */
	public EwvClaimDetailResponse() {
	}

	public PatientHeaderInfo getPatientHeaderInfo() {
		return patientHeaderInfo;
	}

	public void setPatientHeaderInfo(PatientHeaderInfo patientHeaderInfo) {
		this.patientHeaderInfo = patientHeaderInfo;
	}

	public PatientInfo getPatientInfo() {
		return patientInfo;
	}

	public void setPatientInfo(PatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}

	public VendorInfo getServiceLocationInfo() {
		return serviceLocationInfo;
	}

	public void setServiceLocationInfo(VendorInfo serviceLocationInfo) {
		this.serviceLocationInfo = serviceLocationInfo;
	}

	public VendorInfo getBillingProviderInfo() {
		return billingProviderInfo;
	}

	public void setBillingProviderInfo(VendorInfo billingProviderInfo) {
		this.billingProviderInfo = billingProviderInfo;
	}

	public BillingAndAdmissionInfo getBillingMiscellanous() {
		return billingMiscellanous;
	}

	public void setBillingMiscellanous(BillingAndAdmissionInfo billingMiscellanous) {
		this.billingMiscellanous = billingMiscellanous;
	}

	public DiagnosisCodesContainer getDiagnosisCodesInfo() {
		return diagnosisCodesInfo;
	}

	public void setDiagnosisCodesInfo(DiagnosisCodesContainer diagnosisCodesInfo) {
		this.diagnosisCodesInfo = diagnosisCodesInfo;
	}

	public ProcedureCodesContainer getProcedureCodesInfo() {
		return procedureCodesInfo;
	}

	public void setProcedureCodesInfo(ProcedureCodesContainer procedureCodesInfo) {
		this.procedureCodesInfo = procedureCodesInfo;
	}

	public ECodesContainer getE_CodesInfo() {
		return e_CodesInfo;
	}

	public void setE_CodesInfo(ECodesContainer e_CodesInfo) {
		this.e_CodesInfo = e_CodesInfo;
	}

	// The code lists are read from their containers, not from the px/dx/eCodes fields.
 	public List<String> getPx() {
 		// Returns null, not an empty list, when no procedure container has been set. Callers must
 		// check for null before iterating.
 		if (procedureCodesInfo == null) 
 		{
 			return null;
 		}
		// Delegates to the container on each call, so later changes inside procedureCodesInfo show
		// through here.
		return procedureCodesInfo.getPx();
	}

	public void setPx(List<String> px) {
		this.px = px;
	}

	public List<String> getDx() {
 		if (diagnosisCodesInfo == null) 
 		{
 			return null;
 		}
 		
		// Goes through getDiagnosisCodesInfo, which returns the same field that was just checked
		// for null.
		return getDiagnosisCodesInfo().getDx();
	}

	public void setDx(List<String> dx) {
		this.dx = dx;
	}

	public List<String> geteCodes() {
 		if (e_CodesInfo == null) 
 		{
 			return null;
 		}
 		
		// Returns whatever the E-code container holds. The null check above only covers a missing
		// container, not a missing list inside it.
		return e_CodesInfo.geteCodes();
	}

	public void seteCodes(List<String> eCodes) {
		this.eCodes = eCodes;
	}

	public HealthCareInfoResponse getHealthCareInfo() {
		return healthCareInfo;
	}

	public void setHealthCareInfo(HealthCareInfoResponse healthCareInfo) {
		this.healthCareInfo = healthCareInfo;
	}

	public List<ServiceLine> getServiceLinesInfo() {
		return serviceLinesInfo;
	}

	public void setServiceLinesInfo(List<ServiceLine> serviceLinesInfo) {
		this.serviceLinesInfo = serviceLinesInfo;
	}

	public OhiInfoContainer getOhiInfo() {
		return ohiInfo;
	}

	public void setOhiInfo(OhiInfoContainer ohiInfo) {
		this.ohiInfo = ohiInfo;
	}

	public AmbulanceInfo getClaimLevelAmbulanceInfo() {
		return claimLevelAmbulanceInfo;
	}

	public void setClaimLevelAmbulanceInfo(AmbulanceInfo claimLevelAmbulanceInfo) {
		this.claimLevelAmbulanceInfo = claimLevelAmbulanceInfo;
	}

	/**
	 * Sets twelve of the fifteen fields. px, dx and eCodes are not parameters and stay null,
	 * although getPx, getDx and geteCodes still return codes from the containers passed in.
	 */
	public EwvClaimDetailResponse(PatientHeaderInfo patientHeaderInfo, PatientInfo patientInfo,
			VendorInfo serviceLocationInfo, VendorInfo billingProviderInfo, BillingAndAdmissionInfo billingMiscellanous,
			DiagnosisCodesContainer diagnosisCodesInfo, ProcedureCodesContainer procedureCodesInfo,
			ECodesContainer e_CodesInfo,
			HealthCareInfoResponse healthCareInfo, List<ServiceLine> serviceLinesInfo, OhiInfoContainer ohiInfo,
			AmbulanceInfo claimLevelAmbulanceInfo) {
		super();
		this.patientHeaderInfo = patientHeaderInfo;
		this.patientInfo = patientInfo;
		this.serviceLocationInfo = serviceLocationInfo;
		this.billingProviderInfo = billingProviderInfo;
		this.billingMiscellanous = billingMiscellanous;
		this.diagnosisCodesInfo = diagnosisCodesInfo;
		this.procedureCodesInfo = procedureCodesInfo;
		this.e_CodesInfo = e_CodesInfo;
		this.healthCareInfo = healthCareInfo;
		this.serviceLinesInfo = serviceLinesInfo;
		this.ohiInfo = ohiInfo;
		this.claimLevelAmbulanceInfo = claimLevelAmbulanceInfo;
	}

	/**
	 * Folds fifteen fields in with result = 31 * result + fieldHash, counting a null field as 0.
	 * With every field null this gives 31 to the 15th power, wrapped to int. The fields must match
	 * those compared in equals so that equal objects hash alike; a new field has to be added to
	 * both methods.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((billingMiscellanous == null) ? 0 : billingMiscellanous.hashCode());
		result = prime * result + ((billingProviderInfo == null) ? 0 : billingProviderInfo.hashCode());
		result = prime * result + ((claimLevelAmbulanceInfo == null) ? 0 : claimLevelAmbulanceInfo.hashCode());
		result = prime * result + ((diagnosisCodesInfo == null) ? 0 : diagnosisCodesInfo.hashCode());
		result = prime * result + ((dx == null) ? 0 : dx.hashCode());
		result = prime * result + ((eCodes == null) ? 0 : eCodes.hashCode());
		result = prime * result + ((e_CodesInfo == null) ? 0 : e_CodesInfo.hashCode());
		result = prime * result + ((healthCareInfo == null) ? 0 : healthCareInfo.hashCode());
		result = prime * result + ((ohiInfo == null) ? 0 : ohiInfo.hashCode());
		result = prime * result + ((patientHeaderInfo == null) ? 0 : patientHeaderInfo.hashCode());
		result = prime * result + ((patientInfo == null) ? 0 : patientInfo.hashCode());
		result = prime * result + ((procedureCodesInfo == null) ? 0 : procedureCodesInfo.hashCode());
		result = prime * result + ((px == null) ? 0 : px.hashCode());
		result = prime * result + ((serviceLinesInfo == null) ? 0 : serviceLinesInfo.hashCode());
		result = prime * result + ((serviceLocationInfo == null) ? 0 : serviceLocationInfo.hashCode());
		return result;
	}

	/**
	 * Compares the same fifteen fields, with each pair null-safe: two nulls match, and a null
	 * against a non-null does not. The getClass test means an instance of a subclass never equals
	 * an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EwvClaimDetailResponse other = (EwvClaimDetailResponse) obj;
		// Each nested type's own equals decides field equality, so the result depends on those
		// classes defining value equality.
		if (billingMiscellanous == null) {
			if (other.billingMiscellanous != null)
				return false;
		} else if (!billingMiscellanous.equals(other.billingMiscellanous))
			return false;
		if (billingProviderInfo == null) {
			if (other.billingProviderInfo != null)
				return false;
		} else if (!billingProviderInfo.equals(other.billingProviderInfo))
			return false;
		if (claimLevelAmbulanceInfo == null) {
			if (other.claimLevelAmbulanceInfo != null)
				return false;
		} else if (!claimLevelAmbulanceInfo.equals(other.claimLevelAmbulanceInfo))
			return false;
		if (diagnosisCodesInfo == null) {
			if (other.diagnosisCodesInfo != null)
				return false;
		} else if (!diagnosisCodesInfo.equals(other.diagnosisCodesInfo))
			return false;
		// Compares the stored dx field, not what getDx returns, in line with hashCode.
		if (dx == null) {
			if (other.dx != null)
				return false;
		} else if (!dx.equals(other.dx))
			return false;
		if (eCodes == null) {
			if (other.eCodes != null)
				return false;
		} else if (!eCodes.equals(other.eCodes))
			return false;
		if (e_CodesInfo == null) {
			if (other.e_CodesInfo != null)
				return false;
		} else if (!e_CodesInfo.equals(other.e_CodesInfo))
			return false;
		if (healthCareInfo == null) {
			if (other.healthCareInfo != null)
				return false;
		} else if (!healthCareInfo.equals(other.healthCareInfo))
			return false;
		if (ohiInfo == null) {
			if (other.ohiInfo != null)
				return false;
		} else if (!ohiInfo.equals(other.ohiInfo))
			return false;
		if (patientHeaderInfo == null) {
			if (other.patientHeaderInfo != null)
				return false;
		} else if (!patientHeaderInfo.equals(other.patientHeaderInfo))
			return false;
		if (patientInfo == null) {
			if (other.patientInfo != null)
				return false;
		} else if (!patientInfo.equals(other.patientInfo))
			return false;
		if (procedureCodesInfo == null) {
			if (other.procedureCodesInfo != null)
				return false;
		} else if (!procedureCodesInfo.equals(other.procedureCodesInfo))
			return false;
		if (px == null) {
			if (other.px != null)
				return false;
		} else if (!px.equals(other.px))
			return false;
		if (serviceLinesInfo == null) {
			if (other.serviceLinesInfo != null)
				return false;
		} else if (!serviceLinesInfo.equals(other.serviceLinesInfo))
			return false;
		if (serviceLocationInfo == null) {
			if (other.serviceLocationInfo != null)
				return false;
		} else if (!serviceLocationInfo.equals(other.serviceLocationInfo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints every field as stored, including the px, dx and eCodes fields rather than the
		// codes held in the containers. Nested values appear through their own toString, and null
		// fields print as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("EwvClaimDetailResponse [patientHeaderInfo=");
		builder.append(patientHeaderInfo);
		builder.append(", patientInfo=");
		builder.append(patientInfo);
		builder.append(", serviceLocationInfo=");
		builder.append(serviceLocationInfo);
		builder.append(", billingProviderInfo=");
		builder.append(billingProviderInfo);
		builder.append(", billingMiscellanous=");
		builder.append(billingMiscellanous);
		builder.append(", diagnosisCodesInfo=");
		builder.append(diagnosisCodesInfo);
		builder.append(", procedureCodesInfo=");
		builder.append(procedureCodesInfo);
		builder.append(", e_CodesInfo=");
		builder.append(e_CodesInfo);
		builder.append(", px=");
		builder.append(px);
		builder.append(", dx=");
		builder.append(dx);
		builder.append(", eCodes=");
		builder.append(eCodes);
		builder.append(", healthCareInfo=");
		builder.append(healthCareInfo);
		builder.append(", serviceLinesInfo=");
		builder.append(serviceLinesInfo);
		builder.append(", ohiInfo=");
		builder.append(ohiInfo);
		builder.append(", claimLevelAmbulanceInfo=");
		builder.append(claimLevelAmbulanceInfo);
		builder.append("]");
		return builder.toString();
	}

}
