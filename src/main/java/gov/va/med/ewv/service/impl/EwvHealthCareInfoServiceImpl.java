/*
 * Builds the health care information section. populateHealthCareInfoResponse makes one filter pass
 * over the claim's health information for each of five types. Each pass keeps the entries whose
 * qualifier equals that type's getValueOf, turns each into a line, and sorts the lines by code.
 * The String overload first loads the claim by filtered PDI, then delegates to the claim overload.
 */
package gov.va.med.ewv.service.impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.fpps.IEwvClaimRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvHealthInformation;
import gov.va.med.ewv.model.response.HealthCareInfoResponse;
import gov.va.med.ewv.model.response.HealthCareInformationLine;
import gov.va.med.ewv.service.IEwvHealthCareInfoService;
import gov.va.med.ewv.util.EwvUtils;
import gov.va.med.ewv.util.HealthInfoType;
import gov.va.med.ewv.util.PdiFilterUtil;

/**
 * The health care information part of the claim view: value, condition, occurrence, occurrence
 * span and DRG codes.
 */
@Service
public class EwvHealthCareInfoServiceImpl implements IEwvHealthCareInfoService {

	@Autowired
	private IEwvClaimRepository ewvClaimRepository;

	@Override
	public List<HealthCareInformationLine> populateHealthCareInfoLine(HealthInfoType healthInfoType, EwvClaims claim) {
		List<HealthCareInformationLine> lines = new ArrayList<>();
		for (EwvHealthInformation info : claim.getEwvHealthInformations()) {
			// Comparing from the type's side means an entry with a null qualifier is simply
			// skipped. An entry that matches no type appears in no list.
			if (healthInfoType.getValueOf().equals(info.getQualifier())) {
				lines.add(createHealthCareInformationList(info, healthInfoType));
			}
		}
		// Codes sort as text, so 10 comes before 9. A null code would make the comparator throw
		// NullPointerException.
		lines.sort(Comparator.comparing(HealthCareInformationLine::getCode));
		return lines;
	}

	/**
	 * A value code shows its amount, an occurrence code its date and a span its date range (D8 or
	 * RD8, as the information says); condition and DRG codes have no value.
	 */
	@Override
	public HealthCareInformationLine createHealthCareInformationList(EwvHealthInformation eHealthInfo,
			HealthInfoType healthInfoType) {
		HealthCareInformationLine line = new HealthCareInformationLine();
		line.setType(healthInfoType.toString());
		line.setCode(eHealthInfo.getCode());
		// Any type other than these three leaves value null, so the view shows only the code.
		if (healthInfoType == HealthInfoType.VALUE) {
			line.setValue(EwvUtils.formatAsCurrency(eHealthInfo.getValue()));
		} else if (healthInfoType == HealthInfoType.OCCURRENCE || healthInfoType == HealthInfoType.OCCURRENCE_SPAN) {
			line.setValue(EwvUtils.formatAsDate2(eHealthInfo.getValue(), eHealthInfo.getDateFormatQualifier(), null));
		}
		return line;
	}

	@Override
	public HealthCareInfoResponse populateHealthCareInfoResponse(EwvClaims claim) throws GenericException {
		HealthCareInfoResponse response = new HealthCareInfoResponse();
		// Each call rescans all entries, so the claim's health information is iterated five times.
		response.setHealthCareValueInformationBeanList(populateHealthCareInfoLine(HealthInfoType.VALUE, claim));
		response.setHealthCareConditionInformationBeanList(populateHealthCareInfoLine(HealthInfoType.CONDITION, claim));
		response.setHealthCareOccurranceInformationBeanList(populateHealthCareInfoLine(HealthInfoType.OCCURRENCE, claim));
		response.setHealthCareOccurranceSpanInformationBeanList(
				populateHealthCareInfoLine(HealthInfoType.OCCURRENCE_SPAN, claim));
		response.setHealthCareDRGInformationBeanList(populateHealthCareInfoLine(HealthInfoType.DRG, claim));
		return response;
	}

	@Override
	public HealthCareInfoResponse populateHealthCareInfoResponse(String claimId) throws GenericException {
		// Same lookup and not-found error as the claim view service, but without logging.
		EwvClaims claim = ewvClaimRepository.getEwvClaimByPdiNumber(new PdiFilterUtil().filterPdiNumber(claimId));
		if (claim == null) {
			throw new GenericException("not_found_error", "No claim found for PDI " + claimId, HttpStatus.NOT_FOUND);
		}
		return populateHealthCareInfoResponse(claim);
	}
}
