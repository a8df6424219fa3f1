/*
 * Holds one service line of the claim view as a plain mutable bean: its number, dates, codes,
 * modifiers, units and charge as display strings, plus its medical equipment lines and its
 * ambulance transport. It has no logic: callers fill it through the setters and read it through
 * the getters. The setters store the list and the ambulance object by reference, so later changes
 * a caller makes to them show through this object.
 */
package gov.va.med.ewv.util;

import gov.va.med.ewv.model.response.AmbulanceInfo;
import gov.va.med.ewv.model.response.MedicalEquipmentLine;

import java.util.List;

/**
 * A service line of the claim view, with its medical equipment and ambulance transport.
 */
public class ServiceLine {

	private String lineNumber;
	private String serviceDates;
	private String revenueCode;
	private String procedureCode;
	private String modifiers;
	/**
	 * Units and charge are kept as text, so nothing here parses, formats or adds them up.
	 */
	private String units;
	private String charge;
	/**
	 * Stays null until the setter is called, and the getter returns the same list instance that
	 * was set, not a copy.
	 */
	private List<MedicalEquipmentLine> medicalEquipmentLines;
	/**
	 * Stays null unless setAmbulanceInfo is called.
	 */
	private AmbulanceInfo ambulanceInfo;

	public String getLineNumber() {
		return this.lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	public String getServiceDates() {
		return this.serviceDates;
	}

	public void setServiceDates(String serviceDates) {
		this.serviceDates = serviceDates;
	}

	public String getRevenueCode() {
		return this.revenueCode;
	}

	public void setRevenueCode(String revenueCode) {
		this.revenueCode = revenueCode;
	}

	public String getProcedureCode() {
		return this.procedureCode;
	}

	public void setProcedureCode(String procedureCode) {
		this.procedureCode = procedureCode;
	}

	public String getModifiers() {
		return this.modifiers;
	}

	public void setModifiers(String modifiers) {
		this.modifiers = modifiers;
	}

	public String getUnits() {
		return this.units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getCharge() {
		return this.charge;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public List<MedicalEquipmentLine> getMedicalEquipmentLines() {
		return this.medicalEquipmentLines;
	}

	public void setMedicalEquipmentLines(List<MedicalEquipmentLine> medicalEquipmentLines) {
		this.medicalEquipmentLines = medicalEquipmentLines;
	}

	public AmbulanceInfo getAmbulanceInfo() {
		return this.ambulanceInfo;
	}

	public void setAmbulanceInfo(AmbulanceInfo ambulanceInfo) {
		this.ambulanceInfo = ambulanceInfo;
	}
}
