/*
 * Returns one day's storage figure per entry, as two lists that are read side by side.
 */
package gov.va.med.ars.model.response;

import java.util.List;

/**
 * The storage used by the attachments on each day of the last month (MM/dd/yyyy).
 */
public class AttachmentsStorageResponse {

	/**
	 * ArsAttachmentsStorageServiceImpl fills this list in step with storageSizes, so index i of
	 * both lists describes the same day.
	 */
	private List<String> dates;
	private List<Long> storageSizes;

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
}
