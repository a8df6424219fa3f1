/*
 * Wraps three lists of CodeAndModifierRequest entries: loincList, loincModList and hccList. Each
 * setter turns null into a new empty list and otherwise keeps the caller's own list, not a copy. A
 * list that is never set stays null and is omitted from JSON output.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.ArrayList;
import java.util.List;

public class GenericRequest {

	@JsonInclude(value = Include.NON_NULL)
	List<CodeAndModifierRequest> loincList;
	@JsonInclude(value = Include.NON_NULL)
	List<CodeAndModifierRequest> loincModList;
	@JsonInclude(value = Include.NON_NULL)
	List<CodeAndModifierRequest> hccList;

	public GenericRequest() {
		super();
	}

	public List<CodeAndModifierRequest> getLoincList() {
		return loincList;
	}

	public void setLoincList(List<CodeAndModifierRequest> loincList) {
		// For example, JSON with "loincList": null binds as an empty list, while a missing key
		// leaves the getter returning null.
		if (loincList == null) {
			this.loincList = new ArrayList<>();
		} else {
			this.loincList = loincList;
		}
	}

	public List<CodeAndModifierRequest> getLoincModList() {
		return loincModList;
	}

	public void setLoincModList(List<CodeAndModifierRequest> loincModList) {
		if (loincModList == null) {
			this.loincModList = new ArrayList<>();
		} else {
			this.loincModList = loincModList;
		}
	}

	public List<CodeAndModifierRequest> getHccList() {
		return hccList;
	}

	public void setHccList(List<CodeAndModifierRequest> hccList) {
		if (hccList == null) {
			this.hccList = new ArrayList<>();
		} else {
			this.hccList = hccList;
		}
	}

}
