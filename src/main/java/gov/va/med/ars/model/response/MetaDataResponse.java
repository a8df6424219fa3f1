/*
 * Holds a run of daily storage figures, with their dates as text, and one growth figure.
 */
package gov.va.med.ars.model.response;

import java.util.List;

/**
 * The storage used on each of the last seven days (MM/dd/yyyy), and how much it grew since the week before.
 */
public class MetaDataResponse {

	/**
	 * These are two separate lists and nothing here keeps their lengths equal, so whoever fills
	 * them must add one entry to each per day.
	 */
	private List<String> dates;
	private List<Long> storageSizes;
	private Long weeklyGrowth;

	public List<String> getDates() {
		return this.dates;
	}

	public void setDates(List<String> dates) {
		this.dates = dates;
	}

	public List<Long> getStorageSizes() {
		return this.storageSizes;
	}

	public void setStorageSizes(List<Long> storageSizes) {
		this.storageSizes = storageSizes;
	}

	public Long getWeeklyGrowth() {
		return this.weeklyGrowth;
	}

	public void setWeeklyGrowth(Long weeklyGrowth) {
		this.weeklyGrowth = weeklyGrowth;
	}
}
