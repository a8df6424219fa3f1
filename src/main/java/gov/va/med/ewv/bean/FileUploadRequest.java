/*
 * Form-binding bean for multipart upload requests, holding the uploaded files, a list of archived
 * PDF references and one extra text field, with a getter and setter for each. Equality, hashing
 * and the string form are all built from these same three fields. Two requests with equal lists
 * and equal text therefore compare equal, and a null field matches only another null.
 */
package gov.va.med.ewv.bean;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public class FileUploadRequest {
	private List<MultipartFile> multipartFiles;
	private List<ArchivedPdfReference> archivedPdfReferences;
	private String myfield;
 
	public List<MultipartFile> getMultipartFiles() {
		return multipartFiles;
	}
 
	public void setMultipartFiles(List<MultipartFile> multipartFiles) {
		this.multipartFiles = multipartFiles;
	}

	public List<ArchivedPdfReference> getArchivedPdfReferences() {
		return archivedPdfReferences;
	}

	public void setArchivedPdfReferences(List<ArchivedPdfReference> archivedPdfReferences) {
		this.archivedPdfReferences = archivedPdfReferences;
	}

	public String getMyfield() {
		return myfield;
	}

	public void setMyfield(String myfield) {
		// Writes the value to standard output each time it is set, as well as storing it.
		System.out.println("Setting myfield = " + myfield);
		this.myfield = myfield;
	}
	
	/**
	 * A string representation of this request serving primarily in diagnostics. 
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FileUploadRequest [multipartFiles=");
		builder.append(multipartFiles);
		builder.append(", archivedPdfReferences=");
		builder.append(archivedPdfReferences);
		builder.append(", myfield=");
		builder.append(myfield);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Standard 31-multiplier hash over the three fields in a fixed order, with null
		// contributing 0. List hashes depend on their elements, so changing a list after this
		// object is placed in a hash set changes its hash.
		result = prime * result + ((archivedPdfReferences == null) ? 0 : archivedPdfReferences.hashCode());
		result = prime * result + ((multipartFiles == null) ? 0 : multipartFiles.hashCode());
		result = prime * result + ((myfield == null) ? 0 : myfield.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes rather than using instanceof, so a subclass instance
		// never equals a FileUploadRequest.
		if (getClass() != obj.getClass())
			return false;
		FileUploadRequest other = (FileUploadRequest) obj;
		if (archivedPdfReferences == null) {
			if (other.archivedPdfReferences != null)
				return false;
		} else if (!archivedPdfReferences.equals(other.archivedPdfReferences))
			return false;
		if (multipartFiles == null) {
			if (other.multipartFiles != null)
				return false;
		} else if (!multipartFiles.equals(other.multipartFiles))
			return false;
		if (myfield == null) {
			if (other.myfield != null)
				return false;
		} else if (!myfield.equals(other.myfield))
			return false;
		return true;
	}

}
