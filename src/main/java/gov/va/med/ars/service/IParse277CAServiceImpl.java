/*
 * Takes a Parse277CARequest and returns a boolean, declaring no checked exceptions.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.model.request.Parse277CARequest;

public interface IParse277CAServiceImpl {

	boolean parse(Parse277CARequest parse277CARequest);

}
