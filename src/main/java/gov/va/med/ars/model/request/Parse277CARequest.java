/*
 * Holds raw 277CA text in ca277String plus an optional billingProvider that is omitted from JSON
 * when null. As a Spring @Component it is also registered as a bean, by default a single shared
 * instance.
 */
package gov.va.med.ars.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import org.springframework.stereotype.Component;

@Component
public class Parse277CARequest {
	private String ca277String;
	
	@JsonInclude(value = Include.NON_NULL)
	private String billingProvider;
	
	public String getCa277String() {
		return ca277String;
	}

	public void setCa277String(String ca277String) {
		this.ca277String = ca277String;
	}

	public String getBillingProvider() {
		return billingProvider;
	}

	public void setBillingProvider(String billingProvider) {
		this.billingProvider = billingProvider;
	}
	
}
