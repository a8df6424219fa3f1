/*
 * Assembles the full claim view for one PDI. It filters the PDI, loads the claim from the
 * repository, and hands that same entity to each part service in turn. Each part service fills one
 * section of the response. A missing claim becomes a not-found GenericException before any section
 * is built.
 */
package gov.va.med.ewv.service.impl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.fpps.IEwvClaimRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.ewv.exceptions.NonUniqueRecordsException;
import gov.va.med.ewv.model.response.EwvClaimDetailResponse;
import gov.va.med.ewv.service.IEwvAmbulanceAndServiceLinesInfoService;
import gov.va.med.ewv.service.IEwvBillingMiscInfoService;
import gov.va.med.ewv.service.IEwvClaimService;
import gov.va.med.ewv.service.IEwvDiagnosisCodesInfoService;
import gov.va.med.ewv.service.IEwvE_CodesInfoService;
import gov.va.med.ewv.service.IEwvHealthCareInfoService;
import gov.va.med.ewv.service.IEwvOhiService;
import gov.va.med.ewv.service.IEwvPatientAndVendorInfoService;
import gov.va.med.ewv.service.IEwvProcedureCodesInfoService;
import gov.va.med.ewv.util.EwvUtils;
import gov.va.med.ewv.util.PdiFilterUtil;

/**
 * The claim view of an electronic claim, found by its PDI and filled by the part services.
 */
@Service
public class EwvClaimServiceImpl implements IEwvClaimService {

	private static final Logger logger = LogManager.getLogger(EwvClaimServiceImpl.class);

	@Autowired
	private IEwvClaimRepository ewvClaimRepository;
	@Autowired
	private IEwvPatientAndVendorInfoService patientAndVendorInfoService;
	@Autowired
	private IEwvBillingMiscInfoService billingMiscInfoService;
	@Autowired
	private IEwvDiagnosisCodesInfoService diagnosisCodesInfoService;
	@Autowired
	private IEwvProcedureCodesInfoService procedureCodesInfoService;
	@Autowired
	private IEwvE_CodesInfoService eCodesInfoService;
	@Autowired
	private IEwvHealthCareInfoService healthCareInfoService;
	@Autowired
	private IEwvOhiService ohiService;
	@Autowired
	private IEwvAmbulanceAndServiceLinesInfoService ambulanceAndServiceLinesInfoService;

	/**
	 * The PDI may be written with spaces, as the view shows it.
	 */
	@Override
	public EwvClaimDetailResponse getEwvClaim(String claimId) throws GenericException {
		// The raw id passes through PdiFilterUtil first, so the repository sees the filtered form
		// rather than the text as typed.
		EwvClaims claim = ewvClaimRepository.getEwvClaimByPdiNumber(new PdiFilterUtil().filterPdiNumber(claimId));
		if (claim == null) {
			// Both the log and the error message carry the PDI as the caller wrote it, not the
			// filtered form.
			logger.info("getEwvClaim(): no claim for PDI " + claimId);
			throw new GenericException("not_found_error", "No claim found for PDI " + claimId, HttpStatus.NOT_FOUND);
		}
		EwvClaimDetailResponse response = new EwvClaimDetailResponse();
		// Sections are filled in a fixed order. An exception from any part service ends the
		// request with no response returned.
		response.setPatientHeaderInfo(patientAndVendorInfoService.populatePatientHeaderInfo(claim));
		response.setPatientInfo(patientAndVendorInfoService.populatePatientInfo(claim));
		response.setBillingProviderInfo(patientAndVendorInfoService.populateBillingProviderInfo(claim));
		response.setServiceLocationInfo(patientAndVendorInfoService.populateServiceLocationInfo(claim));
		response.setBillingMiscellanous(
				billingMiscInfoService.populateBillingAndAdmissionInfo(EwvUtils.determineClaimType(claim), claim));
		response.setDiagnosisCodesInfo(diagnosisCodesInfoService.populateDiagnosisCodes(claim));
		response.setProcedureCodesInfo(procedureCodesInfoService.populateProcedureCodesContainer(claim));
		response.setE_CodesInfo(eCodesInfoService.populateECodesContainer(claim));
		response.setHealthCareInfo(healthCareInfoService.populateHealthCareInfoResponse(claim));
		response.setOhiInfo(ohiService.getOhiData(claim));
		// Only these two calls declare NonUniqueRecordsException. It is rethrown as a
		// GenericException with status 500 and the original message, and the response built so far
		// is discarded.
		try {
			response.setServiceLinesInfo(ambulanceAndServiceLinesInfoService.populateServiceLines(claim));
			response.setClaimLevelAmbulanceInfo(ambulanceAndServiceLinesInfoService.populateClaimLevelAmbulanceInfo(claim));
		} catch (NonUniqueRecordsException e) {
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
		return response;
	}
}
