/*
 * Builds the diagnosis-code section of a claim response. populateDiagnosisCodes reads the
 * present-on-admission notes and the principal, admitting, reason-for-visit and E-code values from
 * the claim. It passes the principal code and the claim's diagnosis-code set to
 * createListOfDxCodes, which filters each code down to letters, digits, '_' and '-', puts the
 * principal code at sequence 1, sorts the list and renumbers it. Everything is returned in one
 * DiagnosisCodesContainer.
 */
package gov.va.med.ewv.service.impl;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvDiagnosisCodes;
import gov.va.med.ewv.codes.CodeBase;
import gov.va.med.ewv.codes.DiagnosisCode;
import gov.va.med.ewv.codes.DiagnosisCodesContainer;
import gov.va.med.ewv.service.IEwvDiagnosisCodesInfoService;
import gov.va.med.ewv.util.EwvUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * The Class EwvDiagnosisCodeInfoServiceImpl.
 * 
 */
@Service
public class EwvDiagnosisCodeInfoServiceImpl implements IEwvDiagnosisCodesInfoService {

	public static final Logger logger = LogManager.getLogger(EwvDiagnosisCodeInfoServiceImpl.class);

	public EwvDiagnosisCodeInfoServiceImpl() {
	}

	/***
	 * This method is responsible for populating Diagnosis Codes portion of the response
	 * 
	 */
	@Override
	public DiagnosisCodesContainer populateDiagnosisCodes(EwvClaims claim) {

		logger.info("Invoked populateDiagnosisCodes() for claim guid " + claim.getGuid());

		String presentOnAdmissionNotesLong = EwvUtils.addLineBreaks(claim.getHccodesPoaNotes());

		String presentOnAdmissionNotesShort = EwvUtils.shorten(presentOnAdmissionNotesLong, 10);

		boolean usePresentOnAdmissionModalPanel = false;

		// The modal-panel flag depends only on whether the shortened notes end with "..."; any
		// other ending leaves it false.
		if (presentOnAdmissionNotesShort.endsWith("...")) {
			usePresentOnAdmissionModalPanel = true;
		}

		String principalDiagnosisMasterCode = claim.getHccodesPrincipalDiagnosis();

		// The principal POA is always empty here, so the sequence-1 entry built below carries an
		// empty POA indicator.
		String principalDiagnosisPoa = "";

		String admittingDiagnosisMasterCode = claim.getHccodesAdmittingDiagnosis();

		String reasonForVisitMasterCode = claim.getHccodesReasonForVists();

		String eCodeMasterCode = claim.getHccodesECode();

		List<DiagnosisCode> diagnosisCodesList = createListOfDxCodes(principalDiagnosisMasterCode,principalDiagnosisPoa, claim.getEwvDiagnosisCodeses());

		DiagnosisCodesContainer diagCodes = new DiagnosisCodesContainer(presentOnAdmissionNotesShort,
		        presentOnAdmissionNotesLong, usePresentOnAdmissionModalPanel, principalDiagnosisMasterCode,
		        principalDiagnosisPoa, admittingDiagnosisMasterCode, reasonForVisitMasterCode, eCodeMasterCode,
		        diagnosisCodesList);

		logger.info("Exiting populateDiagnosisCodes() for claim guid " + claim.getGuid());

		return diagCodes;
	}

	/**
	 * Creates the list of dx codes.
	 * 
	 * @param codes
	 *            the codes
	 * @return the list
	 */
	@Override
	public List<DiagnosisCode> createListOfDxCodes(String principalDiagnosisMasterCode,String principalDiagnosisPoa, Set<EwvDiagnosisCodes> codes) {

		logger.info("Invoked createListOfDxCodes() ");

		List<DiagnosisCode> returnList = new ArrayList<DiagnosisCode>();

		if (principalDiagnosisMasterCode == null) {
			logger.info("principalDiagnosisMasterCode is null ");
		}
		if (principalDiagnosisPoa == null) {
			logger.info("principalDiagnosisPoa is null ");
		}

		if (principalDiagnosisMasterCode != null) {

			// A null principal code is only logged and adds no entry, but a non-null one is added
			// even if filtering empties it; for example " A10.5 " becomes "A105".
			String pdc = principalDiagnosisMasterCode.replaceAll("[^a-zA-Z0-9_-]", "");

			returnList.add(new DiagnosisCode(Long.valueOf(1), pdc.trim(), principalDiagnosisPoa));

		}

		logger.info("Going to loop through EwvDiagnosisCodes() ");

		// Each set entry keeps its own diagSeq, so a secondary code numbered 1 sits beside the
		// principal entry rather than replacing it; a null set, sequence or code throws
		// NullPointerException.
		for (EwvDiagnosisCodes codeBean : codes) {

			Long sequence = codeBean.getDiagSeq().longValue();

			String diagnosisCode = codeBean.getDiagnosisCode().replaceAll("[^a-zA-Z0-9_-]", "");

			returnList.add(new DiagnosisCode(sequence, diagnosisCode, codeBean.getPoaIndicator5010()));

		}

		logger.info("Going to sort returnList ");

		// The list is put in DiagnosisCode's natural ordering, and the list returned by
		// CodeBase.renumber replaces it, so callers get that list rather than the one built here.
		Collections.sort(returnList);

		returnList = CodeBase.renumber(returnList);

		logger.info("Exiting createListOfDxCodes() ");

		return returnList;

	}

}
