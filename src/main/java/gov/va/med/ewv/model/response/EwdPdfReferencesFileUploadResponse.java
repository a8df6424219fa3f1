/*
 * Gathers the result of a PDF reference upload: two lists of per-file metadata maps, one for files
 * that succeeded and one for files that failed, plus EwvReferences records and error messages.
 * Each list starts empty and every setter ignores null, so the getters never return null. The add
 * methods skip null arguments, and addErrorMessage also skips empty strings.
 */
package gov.va.med.ewv.model.response;

import gov.va.med.domain.ewv.EwvReferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public class EwdPdfReferencesFileUploadResponse {

	/**
	 * Each map has the keys name, originalName, contentType, empty and size, all as string values.
	 * For example, a 2048-byte file gives size "2048" and empty "false".
	 */
	private List<HashMap<String, String>> successfulFileUploadsList = new ArrayList<HashMap<String, String>>();

	private List<EwvReferences> ewvReferencesList = new ArrayList<EwvReferences>();

	private List<HashMap<String, String>> unSuccessfulFileUploadsList = new ArrayList<HashMap<String, String>>();

	private List<String> errorMessagesList = new ArrayList<String>();

	public List<HashMap<String, String>> getSuccessfulFileUploadsList() {
		return successfulFileUploadsList;
	}

	public List<EwvReferences> getEwvReferencesList() {
		return ewvReferencesList;
	}
	
	public List<HashMap<String, String>> getUnSuccessfulFileUploadsList() {
		return unSuccessfulFileUploadsList;
	}

	public List<String> getErrorMessagesList() {
		return errorMessagesList;
	}

	/**
	 * Adopts the caller's list instance without copying, so later add calls change that caller's
	 * list.
	 */
	public void setSuccessfulFileUploadsList(List<HashMap<String, String>> successfulFileUploadsList) {
		if (successfulFileUploadsList != null) {
			this.successfulFileUploadsList = successfulFileUploadsList;
		}
	}

	public void setEwvReferencesList(List<EwvReferences> ewvReferencesList) {
		if (ewvReferencesList != null) {
			this.ewvReferencesList = ewvReferencesList;
		}
	}
	
	public void setUnSuccessfulFileUploadsList(List<HashMap<String, String>> unSuccessfulFileUploadsList) {
		if (unSuccessfulFileUploadsList != null) {
			this.unSuccessfulFileUploadsList = unSuccessfulFileUploadsList;
		}
	}

	public void setErrorMessagesList(List<String> errorMessagesList) {
		if (errorMessagesList != null) {
			this.errorMessagesList = errorMessagesList;
		}
	}

	// Records a summary of the uploaded file's metadata rather than the file itself.
	public void addSuccessfulFileUpload(MultipartFile multipartFile) {
		if (multipartFile != null) {
			// A fresh map is built on every call, so no entry shares a map with another.
			HashMap<String, String> aMultipartFile = new HashMap<String, String>();
			aMultipartFile.put("name", multipartFile.getName());
			aMultipartFile.put("originalName", multipartFile.getOriginalFilename());
			aMultipartFile.put("contentType", multipartFile.getContentType());
			// The boolean and the long size are turned into text so the whole summary fits
			// HashMap<String, String>.
			aMultipartFile.put("empty", Boolean.toString(multipartFile.isEmpty()));
			aMultipartFile.put("size", Long.toString(multipartFile.getSize()));
			successfulFileUploadsList.add(aMultipartFile);
		}
	}

	public void addEwvReferences(EwvReferences ewvReferences) {
		if (ewvReferences != null) {
			ewvReferencesList.add(ewvReferences);
		}
	}
	
	/**
	 * Builds the same five-key map as addSuccessfulFileUpload but appends it to the failed list.
	 * The keys are written out separately in both methods, so any key change has to be made in
	 * both places to keep the two lists alike.
	 */
	public void addUnSuccessfulFileUploadsList(MultipartFile multipartFile) {
		if (multipartFile != null) {
			HashMap<String, String> aMultipartFile = new HashMap<String, String>();
			aMultipartFile.put("name", multipartFile.getName());
			aMultipartFile.put("originalName", multipartFile.getOriginalFilename());
			aMultipartFile.put("contentType", multipartFile.getContentType());
			aMultipartFile.put("empty", Boolean.toString(multipartFile.isEmpty()));
			aMultipartFile.put("size", Long.toString(multipartFile.getSize()));
			unSuccessfulFileUploadsList.add(aMultipartFile);
		}
	}

	/**
	 * Null and empty strings are skipped, so addErrorMessage("") leaves the list size unchanged.
	 */
	public void addErrorMessage(String errorMessage) {
		if (errorMessage != null && !errorMessage.isEmpty()) {
			errorMessagesList.add(errorMessage);
		}
	}
	
}
