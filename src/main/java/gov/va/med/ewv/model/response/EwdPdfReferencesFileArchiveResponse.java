/*
 * Collects the outcome of archiving PDF references: successful and failed ArchivedPdfReference
 * entries, the EwvReferences records involved, and error messages. Each list starts as an empty
 * ArrayList, and every setter ignores null, so no getter ever returns null. The add methods drop
 * null items, and addErrorMessage also drops empty strings.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.domain.ewv.EwvReferences;
import gov.va.med.ewv.bean.ArchivedPdfReference;

import java.util.ArrayList;
import java.util.List;

public class EwdPdfReferencesFileArchiveResponse {

	private List<ArchivedPdfReference> successfulFileArchivesList = new ArrayList<ArchivedPdfReference>();

	private List<EwvReferences> ewvReferencesList = new ArrayList<EwvReferences>();

	private List<ArchivedPdfReference> unSuccessfulFileArchivesList = new ArrayList<ArchivedPdfReference>();

	private List<String> errorMessagesList = new ArrayList<String>();

	public List<ArchivedPdfReference> getSuccessfulFileArchivesList() {
		return successfulFileArchivesList;
	}

	public List<EwvReferences> getEwvReferencesList() {
		return ewvReferencesList;
	}

	public List<ArchivedPdfReference> getUnSuccessfulFileArchivesList() {
		return unSuccessfulFileArchivesList;
	}

	public List<String> getErrorMessagesList() {
		return errorMessagesList;
	}

	/**
	 * Replaces the list with the caller's own instance rather than a copy, so later add calls
	 * write into that caller's list.
	 */
	public void setSuccessfulFileArchivesList(List<ArchivedPdfReference> successfulFileArchivesList) {
		if (successfulFileArchivesList != null) {
			this.successfulFileArchivesList = successfulFileArchivesList;
		}
	}

	public void setEwvReferencesList(List<EwvReferences> ewvReferencesList) {
		if (ewvReferencesList != null) {
			this.ewvReferencesList = ewvReferencesList;
		}
	}

	public void setUnSuccessfulFileArchivesList(List<ArchivedPdfReference> unSuccessfulFileArchivesList) {
		if (unSuccessfulFileArchivesList != null) {
			this.unSuccessfulFileArchivesList = unSuccessfulFileArchivesList;
		}
	}

	public void setErrorMessagesList(List<String> errorMessagesList) {
		if (errorMessagesList != null) {
			this.errorMessagesList = errorMessagesList;
		}
	}

	/**
	 * A null argument is skipped silently, so the list size counts only real entries.
	 */
	public void addSuccessfulFileArchive(ArchivedPdfReference successfulFileArchive) {
		if (successfulFileArchive != null) {
			successfulFileArchivesList.add(successfulFileArchive);
		}
	}

	public void addEwvReferences(EwvReferences ewvReferences) {
		if (ewvReferences != null) {
			ewvReferencesList.add(ewvReferences);
		}
	}

	public void addUnSuccessfulFileArchive(ArchivedPdfReference unSuccessfulFileArchive) {
		if (unSuccessfulFileArchive != null) {
			unSuccessfulFileArchivesList.add(unSuccessfulFileArchive);
		}
	}

	/**
	 * Empty strings are skipped as well as null. For example, addErrorMessage("") leaves the list
	 * size unchanged, while addErrorMessage(" ") still adds an entry because isEmpty is false for
	 * a space.
	 */
	public void addErrorMessage(String errorMessage) {
		if (errorMessage != null && !errorMessage.isEmpty()) {
			errorMessagesList.add(errorMessage);
		}
	}
	
}
