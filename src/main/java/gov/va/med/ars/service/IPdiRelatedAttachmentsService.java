/*
 * Returns a PdiRelatedInfoResponse list for a claim submission id passed as a String.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.model.response.PdiRelatedInfoResponse;

import java.util.List;

public interface IPdiRelatedAttachmentsService {
	public List<PdiRelatedInfoResponse> getPdiRelatedAttachments(String claimSubId);
}
