/*
 * Turns a SearchReportRequest into a GenericResponse, the same type the other search services
 * return, or throws GenericException.
 */
package gov.va.med.ars.service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.SearchReportRequest;
import gov.va.med.ars.model.response.GenericResponse;

public interface IReportService {

	GenericResponse getReports(SearchReportRequest searchReportRequest) throws GenericException;

}
