/*
 * Turns a claim's E-code records into an ECodesContainer: populateECodesContainer hands the
 * claim's E-code set to createListOfECodes. That method filters each code, keeps its sequence
 * number and POA indicator, sorts the list and replaces it with the result of CodeBase.renumber.
 */
package gov.va.med.ewv.service.impl;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvECodes5010;
import gov.va.med.ewv.codes.CodeBase;
import gov.va.med.ewv.codes.ECode;
import gov.va.med.ewv.codes.ECodesContainer;
import gov.va.med.ewv.service.IEwvE_CodesInfoService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class EwvEcodesInfoServiceImpl implements IEwvE_CodesInfoService {

	public static final Logger logger = LogManager.getLogger(EwvEcodesInfoServiceImpl.class);

	/**
	 * This method is responsible to get Ecode information for each claim
	 * 
	 */
	@Override
	public ECodesContainer populateECodesContainer(EwvClaims claimBean) {

		logger.info("Invoked createListOfDxCodes() for claim guid :  " + claimBean.getGuid());

		List<ECode> eCodes = createListOfECodes(claimBean.getEwvECodes5010s());

		ECodesContainer ret = new ECodesContainer(eCodes);

		logger.info("Exiting createListOfDxCodes() for claim guid : " + claimBean.getGuid());

		return ret;
	}

	/**
	 * Creates the sorted and renumbered list of e-codes.
	 * 
	 * @param eCodes
	 *            the e codes
	 * @return the list
	 */
	@Override
	public List<ECode> createListOfECodes(Set<EwvECodes5010> eCodes) {

		Long sequence;

		logger.info("Invoked createListOfECodes()");

		List<ECode> returnList = new ArrayList<ECode>();

		// The set is iterated directly, so a null set, sequence number or code throws
		// NullPointerException, while an empty set yields an empty list.
		for (EwvECodes5010 codeBean : eCodes) {
			sequence = codeBean.getSequenceNum().longValue();

			// Keep only letters, digits, '_' and '-'
			String code = codeBean.getECode().replaceAll("[^a-zA-Z0-9_-]", "");

			returnList.add(new ECode(sequence, code, codeBean.getPoaIndicator5010()));
		}

		// Sorting by ECode's natural ordering comes before CodeBase.renumber, whose returned list
		// is the one handed back.
		Collections.sort(returnList);

		returnList = CodeBase.renumber(returnList);

		logger.info("Exiting createListOfECodes()");

		return returnList;
	}

}
