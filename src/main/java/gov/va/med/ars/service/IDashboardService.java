/*
 * Two queries with no arguments, both returning a MetaDataResponse and declaring no checked
 * exceptions.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.model.response.MetaDataResponse;

public interface IDashboardService {
	public MetaDataResponse getMetaDataDetails();
	public MetaDataResponse getAttachmentsDetails();
}
