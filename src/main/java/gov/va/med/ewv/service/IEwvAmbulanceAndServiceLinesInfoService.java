/*
 * Declares the operations that turn claim and service-line domain records into response objects:
 * ambulance details at claim or service-line level, service lines one at a time or for a whole
 * claim, and equipment lines from a set of EwvSvcLineDme records. Every method except
 * createMedicalEquipmentLines can throw NonUniqueRecordsException.
 */
package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvServiceLines;
import gov.va.med.domain.ewv.EwvSvcLineDme;
import gov.va.med.ewv.exceptions.NonUniqueRecordsException;
import gov.va.med.ewv.model.response.AmbulanceInfo;
import gov.va.med.ewv.model.response.MedicalEquipmentLine;
import gov.va.med.ewv.util.ServiceLine;

import java.util.List;
import java.util.Set;

public interface IEwvAmbulanceAndServiceLinesInfoService {

	AmbulanceInfo populateServiceLineLevelAmbulanceInfo(EwvServiceLines svcLine) 
			throws NonUniqueRecordsException;
	
	ServiceLine populateServiceLine(EwvServiceLines svcLine, EwvClaims claim) 
			throws NonUniqueRecordsException;	

	List<ServiceLine> populateServiceLines(EwvClaims claim) 
			throws NonUniqueRecordsException;

	List<MedicalEquipmentLine> createMedicalEquipmentLines(
			Set<EwvSvcLineDme> dmeLine);
	
	AmbulanceInfo populateClaimLevelAmbulanceInfo(EwvClaims claim) 
			throws NonUniqueRecordsException;
	
}
