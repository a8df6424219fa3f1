/*
 * Splits the code list in two, with one list of CodeAndModifierResponse entries per level and
 * plain getters and setters.
 */
package gov.va.med.ars.model.response;

import java.util.List;

/**
 * The LOINC codes that apply at claim level and those that apply at line level.
 */
public class LoincCodeListResponse {

	/**
	 * Both lists are null until set, and nothing here stops one entry from appearing in both.
	 */
	private List<CodeAndModifierResponse> claimList;
	private List<CodeAndModifierResponse> lineList;

	public List<CodeAndModifierResponse> getClaimList() {
		return this.claimList;
	}

	public void setClaimList(List<CodeAndModifierResponse> claimList) {
		this.claimList = claimList;
	}

	public List<CodeAndModifierResponse> getLineList() {
		return this.lineList;
	}

	public void setLineList(List<CodeAndModifierResponse> lineList) {
		this.lineList = lineList;
	}
}
