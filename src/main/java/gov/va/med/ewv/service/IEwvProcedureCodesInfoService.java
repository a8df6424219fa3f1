/*
 * Declares how a claim's procedure codes become a ProcedureCodesContainer, plus a helper that
 * turns a set of EwvProcedureCodes into a list, given a version flag and a previous-version code.
 */
package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvProcedureCodes;
import gov.va.med.ewv.codes.ProcedureCode;
import gov.va.med.ewv.codes.ProcedureCodesContainer;

import java.util.List;
import java.util.Set;

public interface IEwvProcedureCodesInfoService {

	ProcedureCodesContainer populateProcedureCodesContainer(EwvClaims claim);

	List<ProcedureCode> createListOfProcedureCodes(
			String procedureVersionFlag,
			String previousVersionProcedureCode,
			Set<EwvProcedureCodes> procedureCodes);

}
