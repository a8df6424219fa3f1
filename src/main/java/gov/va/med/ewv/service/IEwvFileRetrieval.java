package gov.va.med.ewv.service;

import gov.va.med.ars.exceptions.GenericException;

/**
 * Resolves an attachment id to a path String only; callers read the file themselves.
 */
public interface IEwvFileRetrieval {

	/**
	 * Returns the path to the attachment indicated.
	 * 
	 * @param attachmentId
	 * @return String
	 */
	public String getPathForTheAttachment(
			String attachmentId)
	throws GenericException;
	
}
