/*
 * Data carrier for one code entry: a numeric id cd, the code stcCd and its description, start and
 * end dates kept as unparsed strings, flag and archive booleans and an optional level. Four
 * constructors fill progressively more fields, and anything not passed stays null or false.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class CodeAndModifierRequest {

	private Long cd;
	private String stcCd;
	private String stcCdDesc;
	private String startDate;
	private String endDate;
	/**
	 * flag is a primitive, so it is never null and NON_NULL never omits it; an unset flag is
	 * written as false.
	 */
	@JsonInclude(value = Include.NON_NULL)
	private boolean flag;
	private boolean archive;
	/**
	 * Only level is dropped from JSON when null, and other null fields are still written as null.
	 * For example, new CodeAndModifierRequest(5L, "A", "desc", true) serializes with startDate and
	 * endDate as null, archive false and no level key.
	 */
	@JsonInclude(value = Include.NON_NULL)
	private String level;

	public CodeAndModifierRequest() {
		super();
	}

	/**
	 * Sets only id, code, description and flag; the dates and level stay null and archive stays
	 * false.
	 */
	public CodeAndModifierRequest(Long cd, String stcCd, String stcCdDesc, boolean flag) {
		super();
		this.cd = cd;
		this.stcCd = stcCd;
		this.stcCdDesc = stcCdDesc;
		this.flag = flag;
	}

	public CodeAndModifierRequest(Long cd, String stcCd, String stcCdDesc, String startDate, String endDate, boolean flag) {
		super();
		this.cd = cd;
		this.stcCd = stcCd;
		this.stcCdDesc = stcCdDesc;
		this.startDate = startDate;
		this.endDate = endDate;
		this.flag = flag;
	}

	public CodeAndModifierRequest(Long cd, String stcCd, String stcCdDesc, String startDate, String endDate, boolean flag, boolean archive) {
		super();
		this.cd = cd;
		this.stcCd = stcCd;
		this.stcCdDesc = stcCdDesc;
		this.startDate = startDate;
		this.endDate = endDate;
		this.flag = flag;
		this.archive = archive;
	}
	
	/**
	 * The loincType argument is stored in level.
	 */
	public CodeAndModifierRequest(Long cd, String stcCd, String stcCdDesc, String startDate, String endDate, boolean flag, boolean archive, String loincType) {
		super();
		this.cd = cd;
		this.stcCd = stcCd;
		this.stcCdDesc = stcCdDesc;
		this.startDate = startDate;
		this.endDate = endDate;
		this.flag = flag;
		this.archive = archive;
		this.level = loincType;
	}

	public Long getCd() {
		return cd;
	}

	public void setCd(Long cd) {
		this.cd = cd;
	}

	public String getStcCd() {
		return stcCd;
	}

	public void setStcCd(String stcCd) {
		this.stcCd = stcCd;
	}

	public String getStcCdDesc() {
		return stcCdDesc;
	}

	public void setStcCdDesc(String stcCdDesc) {
		this.stcCdDesc = stcCdDesc;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public boolean isArchive() {
		return archive;
	}

	public void setArchive(boolean archive) {
		this.archive = archive;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Prints level under the label loincType, so log lines use that name rather than the field's.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CodeAndModifierRequest [cd=");
		builder.append(cd);
		builder.append(", stcCd=");
		builder.append(stcCd);
		builder.append(", stcCdDesc=");
		builder.append(stcCdDesc);
		builder.append(", startDate=");
		builder.append(startDate);
		builder.append(", endDate=");
		builder.append(endDate);
		builder.append(", flag=");
		builder.append(flag);
		builder.append(", archive=");
		builder.append(archive);
		builder.append(", loincType=");
		builder.append(level);
		builder.append("]");
		return builder.toString();
	}

}
