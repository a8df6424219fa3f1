/*
 * Reads PayerInfoResponse lists, either the active entries or all of them. It takes a
 * PayerInfoListRequest both for a duplicate check that returns Strings and for the add-or-modify
 * write, and only the write declares GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.PayerInfoListRequest;
import gov.va.med.ars.model.response.PayerInfoResponse;

import java.util.List;

public interface IPayerInfoService {
	public List<PayerInfoResponse> getActivePayerInfo();
	
	public List<PayerInfoResponse> getAllPayerInfo();

	List<String> checkSubmittedModificationsForDupes(PayerInfoListRequest payerInfoListRequest);
	
	public boolean addOrModifyPayerInfo(PayerInfoListRequest payerInfoListRequest)throws GenericException;

}
