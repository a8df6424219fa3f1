/*
 * Holds five separate lists of HealthCareInformationLine entries, one per category of health-care
 * information, so one object can carry every category of a single response. Each list is read and
 * written only through its own getter and setter pair, and no list depends on another.
 */
package gov.va.med.ewv.model.response;

import java.util.List;

public class HealthCareInfoResponse {

	/**
	 * Every list starts as null rather than empty, so a caller reading a category that was never
	 * set gets null and must check for it before iterating.
	 */
	private List<HealthCareInformationLine> healthCareValueInformationBeanList= null;
	private List<HealthCareInformationLine> healthCareConditionInformationBeanList =null;
	private List<HealthCareInformationLine> healthCareOccurranceSpanInformationBeanList =null;
	private List<HealthCareInformationLine> healthCareOccurranceInformationBeanList =null;
	private List<HealthCareInformationLine> healthCareDRGInformationBeanList = null;
	
	public List<HealthCareInformationLine> getHealthCareValueInformationBeanList() {
		return healthCareValueInformationBeanList;
	}
	/**
	 * Setters keep the caller's list reference as passed, so later changes the caller makes to
	 * that list show through the matching getter.
	 */
	public void setHealthCareValueInformationBeanList(
			List<HealthCareInformationLine> healthCareValueInformationBeanList) {
		this.healthCareValueInformationBeanList = healthCareValueInformationBeanList;
	}
	public List<HealthCareInformationLine> getHealthCareConditionInformationBeanList() {
		return healthCareConditionInformationBeanList;
	}
	public void setHealthCareConditionInformationBeanList(
			List<HealthCareInformationLine> healthCareConditionInformationBeanList) {
		this.healthCareConditionInformationBeanList = healthCareConditionInformationBeanList;
	}
	public List<HealthCareInformationLine> getHealthCareOccurranceSpanInformationBeanList() {
		return healthCareOccurranceSpanInformationBeanList;
	}
	public void setHealthCareOccurranceSpanInformationBeanList(
			List<HealthCareInformationLine> healthCareOccurranceSpanInformationBeanList) {
		this.healthCareOccurranceSpanInformationBeanList = healthCareOccurranceSpanInformationBeanList;
	}
	public List<HealthCareInformationLine> getHealthCareOccurranceInformationBeanList() {
		return healthCareOccurranceInformationBeanList;
	}
	public void setHealthCareOccurranceInformationBeanList(
			List<HealthCareInformationLine> healthCareOccurranceInformationBeanList) {
		this.healthCareOccurranceInformationBeanList = healthCareOccurranceInformationBeanList;
	}
	public List<HealthCareInformationLine> getHealthCareDRGInformationBeanList() {
		return healthCareDRGInformationBeanList;
	}
	public void setHealthCareDRGInformationBeanList(
			List<HealthCareInformationLine> healthCareDRGInformationBeanList) {
		this.healthCareDRGInformationBeanList = healthCareDRGInformationBeanList;
	}
}
