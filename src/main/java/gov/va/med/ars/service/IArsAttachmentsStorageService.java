/*
 * A query with no arguments that returns an AttachmentsStorageResponse or throws GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.AttachmentsStorageResponse;

public interface IArsAttachmentsStorageService {
	
	public AttachmentsStorageResponse getAttachemntsStorageInfo()throws GenericException;

}
