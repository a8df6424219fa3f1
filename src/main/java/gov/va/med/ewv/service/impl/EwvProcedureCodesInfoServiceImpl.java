/*
 * Builds the procedure-code section of a claim response. populateProcedureCodesContainer reads the
 * principal procedure and its date from the claim and passes them, with the claim's procedure-code
 * set, to createListOfProcedureCodes, but only when that set is non-null. That method filters each
 * code to letters, digits, '_' and '-', gives the principal procedure sequence 1, sorts the list
 * and replaces it with the result of CodeBase.renumber.
 */
package gov.va.med.ewv.service.impl;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvProcedureCodes;
import gov.va.med.ewv.codes.CodeBase;
import gov.va.med.ewv.codes.ProcedureCode;
import gov.va.med.ewv.codes.ProcedureCodesContainer;
import gov.va.med.ewv.service.IEwvProcedureCodesInfoService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * The Class EwvProcedureCodesInfoServiceImpl.
 * 
 */
@Service
public class EwvProcedureCodesInfoServiceImpl implements IEwvProcedureCodesInfoService {

	public static final Logger logger = LogManager.getLogger(EwvProcedureCodesInfoServiceImpl.class);

	/**
	 * This method is responsible for getting Procedure Code response
	 * 
	 */
	@Override
	public ProcedureCodesContainer populateProcedureCodesContainer(EwvClaims claimBean) {

		logger.info("Invoked populateProcedureCodesContainer() for claim guid : " + claimBean.getGuid());

		// If there are any procedure codes, populate the containers

		String inPrincipalProcedure = claimBean.getHccodesPrincipalProcedure();

		String inDateOfProcedure = claimBean.getHccodesPrincipalProcDate();

		Set<EwvProcedureCodes> codes = claimBean.getEwvProcedureCodeses();

		ProcedureCodesContainer ret = null;

		String principalProcedure = inPrincipalProcedure;

		String dateOfProcedure = inDateOfProcedure;

		// A null code set leaves ret null, so callers get null instead of a container; an empty
		// set still yields a container, possibly holding only the principal procedure.
		if (codes != null) {

			List<ProcedureCode> listOfProcedureCodes = createListOfProcedureCodes(inPrincipalProcedure,inDateOfProcedure, codes);

			ret = new ProcedureCodesContainer(principalProcedure, dateOfProcedure, listOfProcedureCodes);

		}

		logger.info("Exiting populateProcedureCodesContainer() for claim guid : " + claimBean.getGuid());

		return ret;

	}

	/**
	 * Creates the list of procedure codes.
	 * 
	 * @param codes
	 *            the codes
	 * @return the list
	 */
	@Override
	public List<ProcedureCode> createListOfProcedureCodes(String principalProcedureCode,String principalProcedureDate, Set<EwvProcedureCodes> codes) {

		logger.info("Invoked createListOfProcedureCodes()");

		List<ProcedureCode> returnList = new ArrayList<ProcedureCode>();

		String code;

		ProcedureCode principalProcedureBean;

		// The emptiness check runs before filtering, so a principal code such as "." still adds an
		// entry whose code is empty.
		if ((principalProcedureCode != null) && (principalProcedureCode.isEmpty() == false)) {

			code = principalProcedureCode.replaceAll("[^a-zA-Z0-9_-]", "");

			principalProcedureBean = new ProcedureCode(Long.valueOf(1), code, principalProcedureDate);
			returnList.add(principalProcedureBean);
		}

		ProcedureCode bean;

		for (EwvProcedureCodes codeBean : codes) {

			code = codeBean.getProcedureCode().replaceAll("[^a-zA-Z0-9_-]", "");

			// Each secondary code keeps its own procSeq and procedure date; a null sequence or
			// code throws NullPointerException.
			bean = new ProcedureCode(codeBean.getProcSeq().longValue(), code, codeBean.getProcedureDate());
			returnList.add(bean);

		}

		Collections.sort(returnList);

		returnList = CodeBase.renumber(returnList);

		logger.info("Exiting createListOfProcedureCodes()");

		return returnList;
	}

}
