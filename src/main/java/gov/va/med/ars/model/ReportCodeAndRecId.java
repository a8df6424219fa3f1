/*
 * Read-only contract of two String getters, reportcode and receiverid, with no setters.
 */
package gov.va.med.ars.model;

public interface ReportCodeAndRecId {

	public String getReportcode();

	public String getReceiverid();

}
