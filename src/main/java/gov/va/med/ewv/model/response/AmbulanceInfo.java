/*
 * Plain bean of the three ambulance transport values, kept as unformatted strings.
 * EwvAmbulanceAndServiceLinesInfoServiceImpl fills it, and it may return null instead of an empty
 * bean.
 */
package gov.va.med.ewv.model.response;

/**
 * The ambulance transport of a claim or a service line.
 */
public class AmbulanceInfo {

	private String transportReason;
	private String transportDistance;
	private String patientWeight;

	public String getTransportReason() {
		return this.transportReason;
	}

	public void setTransportReason(String transportReason) {
		this.transportReason = transportReason;
	}

	public String getTransportDistance() {
		return this.transportDistance;
	}

	public void setTransportDistance(String transportDistance) {
		this.transportDistance = transportDistance;
	}

	public String getPatientWeight() {
		return this.patientWeight;
	}

	public void setPatientWeight(String patientWeight) {
		this.patientWeight = patientWeight;
	}
}
