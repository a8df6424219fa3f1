/*
 * Holds the diagnosis part of a claim as values fixed at construction; the class has getters but
 * no setters. The code list is the caller's own list, not a copy. getDx turns that list into
 * display strings, one per code in list order, each built by DiagnosisCode.getValueWithPoa.
 */
package gov.va.med.ewv.codes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The diagnosis codes of a claim: the present on admission notes, the principal, admitting,
 * reason for visit and external cause codes, and all codes in order.
 */
public class DiagnosisCodesContainer implements Serializable {

	private static final long serialVersionUID = 1L;

	private String presentOnAdmissionNotesShort;
	private String presentOnAdmissionNotesLong;
	/**
	 * Only stored and reported here; nothing in this class reads it to change its output.
	 */
	private boolean usePresentOnAdmissionModalPanel;
	private String principalDiagnosis;
	private String principalDiagnosisPoa;
	private String admittingDiagnosis;
	private String reasonForVisit;
	private String eCode;
	/**
	 * Held by reference, so later changes by the caller show up in getDx. A null list makes getDx
	 * throw NullPointerException.
	 */
	private List<DiagnosisCode> diagnosisCodes;

	public DiagnosisCodesContainer(String presentOnAdmissionNotesShort, String presentOnAdmissionNotesLong,
			boolean usePresentOnAdmissionModalPanel, String principalDiagnosis, String principalDiagnosisPoa,
			String admittingDiagnosis, String reasonForVisit, String eCode, List<DiagnosisCode> diagnosisCodes) {
		this.presentOnAdmissionNotesShort = presentOnAdmissionNotesShort;
		this.presentOnAdmissionNotesLong = presentOnAdmissionNotesLong;
		this.usePresentOnAdmissionModalPanel = usePresentOnAdmissionModalPanel;
		this.principalDiagnosis = principalDiagnosis;
		this.principalDiagnosisPoa = principalDiagnosisPoa;
		this.admittingDiagnosis = admittingDiagnosis;
		this.reasonForVisit = reasonForVisit;
		this.eCode = eCode;
		this.diagnosisCodes = diagnosisCodes;
	}

	public String getPresentOnAdmissionNotesShort() {
		return presentOnAdmissionNotesShort;
	}

	public String getPresentOnAdmissionNotesLong() {
		return presentOnAdmissionNotesLong;
	}

	public boolean isUsePresentOnAdmissionModalPanel() {
		return usePresentOnAdmissionModalPanel;
	}

	public String getPrincipalDiagnosis() {
		return principalDiagnosis;
	}

	public String getPrincipalDiagnosisPoa() {
		return principalDiagnosisPoa;
	}

	public String getAdmittingDiagnosis() {
		return admittingDiagnosis;
	}

	public String getReasonForVisit() {
		return reasonForVisit;
	}

	public String geteCode() {
		return eCode;
	}

	/**
	 * Each code with its present on admission indicator.
	 */
	public List<String> getDx() {
		// Keeps list order and one entry per code, duplicates included. For codes E11.9 with
		// indicator Y and I10 with none, the result is [E11.9-Y, I10]. An empty list gives an
		// empty result.
		List<String> dx = new ArrayList<>();
		for (DiagnosisCode code : diagnosisCodes) {
			dx.add(code.getValueWithPoa());
		}
		return dx;
	}
}
