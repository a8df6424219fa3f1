/*
 * Carries the list of PDF references to archive as a plain bean. The setter stores the list as
 * given, and the list is null until it is set.
 */
package gov.va.med.ewv.bean;

import java.util.List;

/**
 * The PDF references to archive.
 */
public class ArchiveFileRequest {

	private List<ArchivedPdfReference> archivedPdfReferences;

	public List<ArchivedPdfReference> getArchivedPdfReferences() {
		return this.archivedPdfReferences;
	}

	public void setArchivedPdfReferences(List<ArchivedPdfReference> archivedPdfReferences) {
		this.archivedPdfReferences = archivedPdfReferences;
	}
}
