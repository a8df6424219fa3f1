/*
 * Request body describing an attachment access for the audit log: who asked (vhaName), which
 * attachment (attachIdLx), an application level and whether it is a download. FileOperations binds
 * it from JSON and passes it to the audit service to resolve the file path.
 */
package gov.va.med.ars.model.request;

import java.util.StringJoiner;

public class AuditLogger {
	String vhaName;
	String attachIdLx;
	String applicationLevel;
	Boolean isDownload;

	public AuditLogger() {
		super();
	}

	/**
	 * The three-argument form leaves applicationLevel null.
	 */
	public AuditLogger(String vhaName, String attachIdLx, Boolean isDownload) {
		super();
		this.vhaName = vhaName;
		this.attachIdLx = attachIdLx;
		this.isDownload = isDownload;
	}
	
	public AuditLogger(String vhaName, String attachIdLx, String applicationLevel, Boolean isDownload) {
		super();
		this.vhaName = vhaName;
		this.attachIdLx = attachIdLx;
		this.applicationLevel = applicationLevel;
		this.isDownload = isDownload;
	}
	
	public String getVhaName() {
		return vhaName;
	}

	public void setVhaName(String vhaName) {
		this.vhaName = vhaName;
	}

	public String getAttachIdLx() {
		return attachIdLx;
	}

	public void setAttachIdLx(String attachIdLx) {
		this.attachIdLx = attachIdLx;
	}

	public String getApplicationLevel() {
		return applicationLevel;
	}

	public void setApplicationLevel(String applicationLevel) {
		this.applicationLevel = applicationLevel;
	}

	public Boolean getIsDownload() {
		return isDownload;
	}

	/**
	 * The setter is named setDownload while the getter is getIsDownload, so bean-property binding
	 * sees the setter as property download and the getter as isDownload.
	 */
	public void setDownload(Boolean isDownload) {
		this.isDownload = isDownload;
	}

	@Override
	public String toString() {
		StringJoiner sj = new StringJoiner(", ", AuditLogger.class.getSimpleName() + " [", "]");
		sj.add("vhaName=" + vhaName);
		sj.add("attachIdLx=" + attachIdLx);
		sj.add("isDownload=" + isDownload);
		sj.add("applicationLevel=" + applicationLevel);
		return sj.toString();
	}

	
}
