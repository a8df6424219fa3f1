/*
 * Declares how a claim's diagnosis codes become a DiagnosisCodesContainer, plus a helper that
 * turns a set of EwvDiagnosisCodes into a list, given a version flag and a previous-version code.
 */
package gov.va.med.ewv.service;

import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvDiagnosisCodes;
import gov.va.med.ewv.codes.DiagnosisCode;
import gov.va.med.ewv.codes.DiagnosisCodesContainer;

import java.util.List;
import java.util.Set;

public interface IEwvDiagnosisCodesInfoService {

	DiagnosisCodesContainer populateDiagnosisCodes(EwvClaims claim);

	List<DiagnosisCode> createListOfDxCodes(
			String dxCodeVersionFlag,
			String previousVersionDxCode,
			Set<EwvDiagnosisCodes> dxCodes);

}
