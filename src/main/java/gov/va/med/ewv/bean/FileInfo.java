/*
 * Holds the path and byte size of one stored file as a plain bean. The size is a long, so sizes
 * beyond the int range fit.
 */
package gov.va.med.ewv.bean;

/**
 * A file stored in the destination folder: its path and size in bytes.
 */
public class FileInfo {

	private String fileName;
	private long fileSize;

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return this.fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
}
