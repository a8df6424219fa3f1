/*
 * Builds the service-line and ambulance parts of the claim view from the claim entity.
 * populateServiceLines turns each entity line into a ServiceLine through populateServiceLine. That
 * method builds the line's equipment entries and its own ambulance info, and the lines are then
 * sorted by line number. Claim-level and line-level ambulance info share one private helper, so
 * both return null rather than an empty bean when nothing is recorded. The service holds no state.
 */
package gov.va.med.ewv.service.impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvServiceLines;
import gov.va.med.domain.ewv.EwvSvcLineDme;
import gov.va.med.ewv.exceptions.NonUniqueRecordsException;
import gov.va.med.ewv.model.response.AmbulanceInfo;
import gov.va.med.ewv.model.response.MedicalEquipmentLine;
import gov.va.med.ewv.service.IEwvAmbulanceAndServiceLinesInfoService;
import gov.va.med.ewv.util.EwvUtils;
import gov.va.med.ewv.util.ServiceLine;

/**
 * The service lines of the claim view with their medical equipment, and the ambulance transport of
 * the claim and of each line.
 */
@Service
public class EwvAmbulanceAndServiceLinesInfoServiceImpl implements IEwvAmbulanceAndServiceLinesInfoService {

	@Override
	public AmbulanceInfo populateServiceLineLevelAmbulanceInfo(EwvServiceLines svcLine) throws NonUniqueRecordsException {
		return ambulance(svcLine.getAmbulanceTransportReason(), svcLine.getAmbulanceTransportDistance(),
				svcLine.getAmbulancePatientWeight());
	}

	@Override
	public ServiceLine populateServiceLine(EwvServiceLines svcLine, EwvClaims claim) throws NonUniqueRecordsException {
		ServiceLine line = new ServiceLine();
		line.setLineNumber(svcLine.getLineNumber());
		line.setServiceDates(EwvUtils.formatDateRangeEWV2(svcLine.getBeginDateOfService(), svcLine.getEndDateOfService(),
				" - ", false));
		line.setRevenueCode(svcLine.getRevenueCode());
		line.setProcedureCode(svcLine.getProcedureCode());
		line.setModifiers(EwvUtils.combineModifiers(",", svcLine.getModifier1(), svcLine.getModifier2(),
				svcLine.getModifier3(), svcLine.getModifier4()));
		line.setUnits(svcLine.getUnits());
		line.setCharge(EwvUtils.formatAsCurrency(svcLine.getCharge()));
		line.setMedicalEquipmentLines(createMedicalEquipmentLines(svcLine.getEwvSvcLineDmes()));
		line.setAmbulanceInfo(populateServiceLineLevelAmbulanceInfo(svcLine));
		return line;
	}

	/**
	 * In line number order.
	 */
	@Override
	public List<ServiceLine> populateServiceLines(EwvClaims claim) throws NonUniqueRecordsException {
		List<ServiceLine> lines = new ArrayList<>();
		// Each line is built in full before sorting. An exception from any one line stops the
		// whole list.
		for (EwvServiceLines svcLine : claim.getEwvServiceLineses()) {
			lines.add(populateServiceLine(svcLine, claim));
		}
		// Sorting compares line numbers as Long values, so 2 comes before 10, whatever order the
		// claim's collection yields.
		lines.sort(Comparator.comparing(line -> Long.valueOf(line.getLineNumber())));
		return lines;
	}

	@Override
	public List<MedicalEquipmentLine> createMedicalEquipmentLines(Set<EwvSvcLineDme> dmeLine) {
		List<MedicalEquipmentLine> lines = new ArrayList<>();
		// Produces one equipment entry per element, in the set's iteration order, with no sort. An
		// empty set gives an empty list.
		for (EwvSvcLineDme dme : dmeLine) {
			MedicalEquipmentLine line = new MedicalEquipmentLine();
			line.setLengthOfNeed(dme.getLengthOfNeed());
			line.setRentalPrice(EwvUtils.formatAsCurrency(dme.getRentalPrice()));
			line.setPurchasePrice(EwvUtils.formatAsCurrency(dme.getPurchasePrice()));
			line.setFrequency(dme.getFrequency());
			lines.add(line);
		}
		return lines;
	}

	@Override
	public AmbulanceInfo populateClaimLevelAmbulanceInfo(EwvClaims claim) throws NonUniqueRecordsException {
		return ambulance(claim.getAmbulanceTransportReason(), claim.getAmbulanceTransportDistance(),
				claim.getAmbulancePatientWeight());
	}

	/**
	 * None when no transport reason, distance or weight is recorded.
	 */
	private static AmbulanceInfo ambulance(String reason, String distance, String weight) {
		// The check runs before any bean is made, so callers of both public ambulance methods must
		// handle a null result.
		if (!EwvUtils.okToRender(reason, distance, weight)) {
			return null;
		}
		AmbulanceInfo ambulance = new AmbulanceInfo();
		ambulance.setTransportReason(reason);
		ambulance.setTransportDistance(distance);
		ambulance.setPatientWeight(weight);
		return ambulance;
	}
}
