/*
 * Wraps a list of PayerInfoRequest entries. The setter replaces null with a new empty list, and a
 * list that is never set stays null and is left out of JSON.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.ArrayList;
import java.util.List;

public class PayerInfoListRequest {

	@JsonInclude(value = Include.NON_NULL)
	List<PayerInfoRequest> payerInfoList;

	public List<PayerInfoRequest> getPayerInfoList() {
		return payerInfoList;
	}

	@Override
	public String toString() {
		// The printed label is GenericRequest, not this class's name.
		return "GenericRequest [payerInfoList=" + payerInfoList + "]";
	}

	public void setPayerInfoList(List<PayerInfoRequest> payerInfoList) {
		if (payerInfoList == null) {
			this.payerInfoList = new ArrayList<>();
		} else {
			this.payerInfoList = payerInfoList;
		}
	}

}
