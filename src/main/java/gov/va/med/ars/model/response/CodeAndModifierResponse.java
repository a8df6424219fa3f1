/*
 * Holds one code entry: a numeric id, the code text and its description, a validity range as
 * preformatted strings, a level and a boolean flag. LoincCodeListResponse keeps lists of these
 * entries.
 */
package gov.va.med.ars.model.response;

/**
 * A status, LOINC or modifier code as listed; dates are MM/dd/yyyy.
 */
public class CodeAndModifierResponse {

	private Long cd;
	private String stcCd;
	private String stcCdDesc;
	/**
	 * Both dates stay strings, so nothing here parses them, and compared as text they do not sort
	 * by date across years.
	 */
	private String startDate;
	private String endDate;
	private String level;
	/**
	 * Primitive, so it is false until set.
	 */
	private boolean flag;

	public Long getCd() {
		return this.cd;
	}

	public void setCd(Long cd) {
		this.cd = cd;
	}

	public String getStcCd() {
		return this.stcCd;
	}

	public void setStcCd(String stcCd) {
		this.stcCd = stcCd;
	}

	public String getStcCdDesc() {
		return this.stcCdDesc;
	}

	public void setStcCdDesc(String stcCdDesc) {
		this.stcCdDesc = stcCdDesc;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getLevel() {
		return this.level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public boolean isFlag() {
		return this.flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
