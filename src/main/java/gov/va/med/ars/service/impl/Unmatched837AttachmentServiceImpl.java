package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.EntityNameRepository;
import gov.va.med.ars.dao.ars.EreposdataRepository;
import gov.va.med.ars.dao.ars.IArsReportTypeRepository;
import gov.va.med.ars.dao.ars.IClaimSubmissionRepository;
import gov.va.med.ars.dao.ars.IReferenceIdentificationRepository;
import gov.va.med.ars.dao.ars.ITraceNumberRepository;
import gov.va.med.ars.dao.ars.ITransactionsRepository;
import gov.va.med.ars.dao.erepos.IRfaiEreposRepository;
import gov.va.med.ars.dao.ewv.IEwvClaimAttachmentRepository;
import gov.va.med.ars.dao.ewv.IRfaiEwvRepository;
import gov.va.med.ars.dao.fpps.IFppsClaimAttachmentsRepository;
import gov.va.med.ars.dao.fpps.IRfaiFppsClaimRepository;
import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.exceptions.ValidationException;
import gov.va.med.ars.model.ClaimAttachmentsInformation;
import gov.va.med.ars.model.PatientIdProvNpi;
import gov.va.med.ars.model.Trn02AndMedRecNum;
import gov.va.med.ars.model.request.Unmatched837Request;
import gov.va.med.ars.service.IUnmatched837AttachmentService;
import gov.va.med.domain.ars.ClaimSubmission;
import gov.va.med.domain.ars.TraceNumber;
import gov.va.med.domain.ars.Transactions;
import gov.va.med.domain.ereposModel.ClaimSuplInfo;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvClaimsAttachment;
import gov.va.med.domain.ewv.EwvClaimsAttachmentId;
import gov.va.med.domain.fee.Claim;
import gov.va.med.domain.fee.ClaimAttachments;
import gov.va.med.domain.fee.ClaimAttachmentsId;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * Links an unmatched 275 attachment to an EWV or FPPS claim. It inserts the attachment row in that
 * system and records the claim on the ARS transaction.
 */
@Service
public class Unmatched837AttachmentServiceImpl implements IUnmatched837AttachmentService {

	private static final Logger logger = LogManager.getLogger(Unmatched837AttachmentServiceImpl.class);
	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	private ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));

	@Autowired
	IRfaiEwvRepository ewvClaimRepository;
	@Autowired
	IEwvClaimAttachmentRepository ewvClaimAttachmentRepository;
	@Autowired
	IRfaiFppsClaimRepository fppsClaimRepository;
	@Autowired
	IFppsClaimAttachmentsRepository fppsClaimAttachmentsRepository;
	@Autowired
	IRfaiEreposRepository ereposClaimRepository;
	@Autowired
	ITraceNumberRepository arsTraceNumberRepository;
	@Autowired
	IArsReportTypeRepository arsReportTypeRepository;
	@Autowired
	ITransactionsRepository arsTransactionsRepository;
	@Autowired
	EreposdataRepository arsEreposDataRepository;
	@Autowired
	IReferenceIdentificationRepository arsRefIdRepository;
	@Autowired
	IClaimSubmissionRepository arsClaimSubmissionRepository;
	@Autowired
    EntityNameRepository arsEntityNameRepository;


	/**
	 * Attach Medical Documentation to Claim
	 */
	@Override
    public Boolean matchClaimAttachment(Unmatched837Request request)
	        throws ValidationException, GenericException, EntityNotFoundException {
		// Every normal return yields true. Each non-match throws GenericException instead, so
		// callers never receive false.
		String claimIdToMatch = request.getUnmatched837Id();
		String attachmentIdToMatch = request.getAttachmentId();
		String attachIdLxToMatch = request.getAttachIdLx();

		// These are used in both flows in different scopes.
		EwvClaims ewvClaim = null;
		Claim fppsClaim = null;
		ClaimAttachmentsInformation claimAttachInfo = null;

		// Values written to ARS.TRANSACTIONS in either flow.
		Date patientDob = null;
		String vaFacilityCd = "";

		// The claim id is routed by length. Over 15 is rejected, exactly 15 is an EWV PDI that
		// must pass isPdiValid, and anything shorter is an FPPS claim index. The length check
		// comes first so isPdiValid never reads past the end of the string.
		try {
			// 1. If claimId > 15 digits, throw exception (this is Claim IDs entered on screen)
			if(claimIdToMatch.length() > 15) {
				logger.info("claimId in request exceeds 15 digits");
				throw new GenericException("not_found_error", "Entered PDI/Claim Index exceeds 15 digits", HttpStatus.NOT_FOUND);
			}

			// If claimId is EWV claim, do EWV stuff. Else if claimId is < 15 digits, it's fps stuff.
			if(claimIdToMatch.length() == 15 && isPdiValid(claimIdToMatch)) {
				logger.debug("User entered EWV PDI " + claimIdToMatch + " and it meets validation");
				// Claim is an EWV Claim
				// 2. Call EWV_CLAIMS with the PDI to get EDI_CLAIM_KEY,
				// PATIENT_DOB, SUBMISSION_DATE_TIME
				logger.debug("===== ewvRepository.findByPdi(claimIdToMatch); START =====");
				ewvClaim = ewvClaimRepository.findByPdi(claimIdToMatch);
				logger.debug("===== ewvRepository.findByPdi(claimIdToMatch); END =====");

				// If ewv_claim not found, throw exception OR
				// if EDI_CLAIM_KEY is null, throw exception
				if (ewvClaim == null || StringUtils.isEmpty(ewvClaim.getEdiClaimKey())) {
					logger.info("ewvClaim was null");
					throw new GenericException("not_found_error", "Entered PDI does not have information required for matching", HttpStatus.NOT_FOUND);
				}
				// 3. Assign claim key to field
				String claimKeyFromEwv = ewvClaim.getEdiClaimKey().trim();
				logger.debug("Claim Key from EWV is: " + claimKeyFromEwv);
				
				claimAttachInfo = getClaimAttachInfoFromEreposAndArs(attachmentIdToMatch,
                        claimKeyFromEwv, request.getAttachIdLx(), request.getUnmatched837Id());

				String receiverId = claimAttachInfo.getReceiverId();
				logger.debug("receiverId is:  "+ receiverId);

				// The EWV flow attaches only when the erepos receiver id contains 84146 or 84147.
				// Because this is a contains check, the code may appear anywhere in the string.
				if (claimAttachInfo != null && (receiverId.contains("84146") || receiverId.contains("84147"))) {
					// Insert to EWV.CLAIM_ATTACHMENT with attachIdLx and
					// claimKey
					logger.debug("Inserting to EWV.EWV_CLAIMS_ATTACHMENT");
					saveToEwvClaimAttachments(attachIdLxToMatch, claimKeyFromEwv, claimAttachInfo);

					// Update ARS transactions with ewvClaim data
					logger.debug("Updating ARS.TRANSACTIONS with PatientDOB and VA Facility Code");
					// The DOB text must match MM/dd/yyyy, e.g. "03/15/1950". This runs after the
					// EWV attachment save has already been called, so a parse failure surfaces
					// after that save.
					patientDob = parsePatientDobToDate(ewvClaim.getPatientDob());
					// EWV claims use a placeholder facility code
					vaFacilityCd = "XXX";
					updateArsTransactionsTable(request, claimKeyFromEwv, claimAttachInfo,
					        patientDob, vaFacilityCd);

					return true;
				} else {
					logger.info("claimAttachment or receiverId was null, or receiverId did contain 84146/7");
					throw new GenericException("not_found_error", "Entered PDI does not have information required for matching", HttpStatus.NOT_FOUND);
				} // End if block checking claimAttachment and
				// receiverId
			} else if (claimIdToMatch.length() == 15 && !isPdiValid(claimIdToMatch)) {
				logger.info("User entered EWV PDI " + claimIdToMatch + " and it does NOT meet validation");
				throw new GenericException("not_found_error", "PDI entered does not meet validation", HttpStatus.NOT_FOUND);
			} else {
				// This is a FPPS Claim because the ClaimId from the UI,
				// and the Claim Index from FPPS are the same
				logger.debug("ClaimId is less than 15 digits, FPPS Claim Index is " + claimIdToMatch);
				// 3. call fpps.CLAIM by claim index
				logger.debug("===== fppsRepository.findOne START =====");
				// The index must be all digits and fit in a long. An empty or non-numeric id
				// throws NumberFormatException, which the last catch logs and rethrows unchanged.
				fppsClaim = fppsClaimRepository.getClaimWithVaFacilityAndPersonInfo(BigInteger.valueOf(Long.parseLong(claimIdToMatch)));
				logger.debug("===== fppsRepository.findOne END =====");

				// If fpsClaim not found, throw exception OR
				// if EDI_CLAIM_KEY is null, throw exception
				if (fppsClaim == null ||  StringUtils.isEmpty(fppsClaim.getEdiClaimKey())) {
					logger.info("fppsClaim was null");
					throw new GenericException("not_found_error", "Entered Claim Index does not have information required for matching", HttpStatus.NOT_FOUND);
				}

				// 4. Assign fpsClaim and claim key
				String claimKeyFromFpps = fppsClaim.getEdiClaimKey().trim();
				logger.debug("Claim Key from FPPS is:  " + claimKeyFromFpps);

				claimAttachInfo = getClaimAttachInfoFromEreposAndArs(attachmentIdToMatch, claimKeyFromFpps,
				        request.getAttachIdLx(), request.getUnmatched837Id());

				String receiverId = claimAttachInfo.getReceiverId();
				logger.debug("receiverId is: " + receiverId);

				// The FPPS flow attaches only when the erepos receiver id contains 12115 or 12116,
				// anywhere in the string.
				if (claimAttachInfo != null && (receiverId.contains("12115") || receiverId.contains("12116"))) {
					// 5. Insert to FPPS.claim_attachment with claimKeyFromFPPS, attachIdLx, ARS.Reportcode, ARS.ReportDesc
					logger.debug("Saving to FPPS.CLAIM_ATTACHMENT and updating ARS.TRANSACTIONS");

					saveToFppsClaimAttachments(attachIdLxToMatch, claimKeyFromFpps, claimAttachInfo);

					// update ars transactions with fpsClaim data
					if (fppsClaim != null && !fppsClaim.getPersonInfos().isEmpty()) {
						// Only the first person info's birth date is used. With no person infos,
						// the transaction's DOB is written as null.
						patientDob = fppsClaim.getPersonInfos().iterator().next().getBirthDate();
					}
					vaFacilityCd = fppsClaim.getVaFacility().getVaFacilityCd();

					updateArsTransactionsTable(request, claimKeyFromFpps, claimAttachInfo, patientDob, vaFacilityCd);

					return true;
				} else {
					logger.info("claimAttachment or receiverId was null, or receiverId did contain 12115/6");
					throw new GenericException("not_found_error", "Entered Claim Index does not have information required for matching", HttpStatus.NOT_FOUND);
				}
			} // End checking if claimId is fps related
		} catch (DataAccessException ex) {
			// Only database errors that were not already wrapped reach this catch, such as those
			// from the EWV or FPPS claim lookups and the erepos and ARS reads. The insert and
			// update helpers turn theirs into GenericException first. This catch must stay ahead
			// of the Exception catch, because DataAccessException is a subclass and the code would
			// not compile otherwise.
			logger.info("Cannot connect to the database!");
			throw new GenericException("data_access_error",
					"Cannot connect to the database. Please contact the administrator for details.", HttpStatus.INTERNAL_SERVER_ERROR);
		} catch (Exception e) {
			logger.info("Exception occurred at Unmatched837AttachmentServiceImpl.matchAttachment()" + e.getMessage());
			logger.info("exception class "  + e.getClass() + "and cause " + e.getCause());
			throw e;
		}
	}// End method matchClaimAttachment

	/**
	 * This update will save the fields: 
	 * ArsTransaction.EXTERNAL_CLAIM_ID:(claimId from Request), 
	 * ArsTransaction.CLAIM_KEY:(EdiClaimKey from EWV or FPPS),
	 * ArsTransaction.PATIENT_DOB:(date object retrieved from helper method), 
	 * ArsTransaction.VA_FACILITY_CODE:( hardcoded to XXX for EWV),
	 * ArsTransaction.REPORTCODE:(reportCode from Helper Method) 
	 * 
	 * @param request
	 * @param claimKey
	 * @param claimAttachmentInfo
	 * @param patientDob
	 * @param vaFacilityCd
	 * @throws GenericException
	 */
	private void updateArsTransactionsTable(Unmatched837Request request, String claimKey,
			ClaimAttachmentsInformation claimAttachmentInfo, Date patientDob, String vaFacilityCd)
			throws GenericException {
		logger.debug("updateArsTransactionsTable()");
		try {

			logger.debug("===== transactionsRepository.findByattachmentIdLx START =====");
			Transactions transaction = arsTransactionsRepository.findByattachmentIdLx(request.getAttachIdLx());
			logger.debug("===== transactionsRepository.findByattachmentIdLx END =====");

			// A transaction row must already exist for the attachIdLx being matched. This method
			// only updates and never inserts.
			if(transaction == null)
			{
				logger.info("Transaction not found!");
				throw new GenericException("data_access_error", "Could not find Claim in ARS", HttpStatus.INTERNAL_SERVER_ERROR);
			}

			transaction.setExternalClaimId(request.getUnmatched837Id());
			transaction.setClaimKey(claimKey);
			transaction.setPatientDob(patientDob);
			transaction.setVaFacilityCd(vaFacilityCd);
			transaction.setReportCode(claimAttachmentInfo.getReportCode());

			logger.debug("===== transactionsRepository.save START =====");
			arsTransactionsRepository.save(transaction);
			logger.debug("===== transactionsRepository.save END =====");
		} catch (Exception e) {
			logger.info("Exception occurred at Unmatched837AttachmentServiceImpl.updateArsTransactionsTable()" + e.getMessage());
			// Any failure, including the not-found above, leaves as data_access_error with HTTP
			// 500 and the original message.
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
        
        /**
         * This method call ereposClaimRepository and Ars Database for report Type information(ReportCode and ReportDescription)
         * @param _attachmentId
         * @param _claimKey
         * @return
         * @throws GenericException
         */
        private ClaimAttachmentsInformation getClaimAttachInfoFromEreposAndArs(String _attachmentId, String _claimKey,
                String attachmentIdLx, String claimIdToMatch)
                throws GenericException {

                ClaimAttachmentsInformation result = new ClaimAttachmentsInformation();
                
		try {
			// Only the first erepos claim row and its supplemental rows are used from here on.
			List<gov.va.med.domain.ereposModel.Claim> ereposInfo = ereposClaimRepository.getEreposClaimRows(_claimKey);

			// Patient control number (CLM01) and billing provider NPI (NM109) are both required
			// because compareArsToErepos matches on them.
			if(ereposInfo == null || ereposInfo.isEmpty() 
					|| !StringUtils.isNotBlank(ereposInfo.get(0).getClm01ptAcctNbr())
					|| !StringUtils.isNotBlank(ereposInfo.get(0).getNm109billPrvdId()))
			{
				logger.info("ereposInfo was empty or patient control number or provider npi was null");
				throw new GenericException("not_found_error", "Could not find matching information associated with provided Claim ID.", HttpStatus.NOT_FOUND);
			}
			List<ClaimSuplInfo> ereposClaimSup = ereposClaimRepository.getEreposClaimSup(ereposInfo.get(0));
			if (ereposClaimSup.isEmpty()) {
				logger.info("ereposClaimSup was empty");
				throw new GenericException("not_found_error", "Could not find matching information associated with provided Claim ID.", HttpStatus.NOT_FOUND);
			}
			
			logger.debug("Patient Control Number from EREPOS: " + ereposInfo.get(0).getClm01ptAcctNbr());
			logger.debug("Billing Provider NPI from EREPOS: " + ereposInfo.get(0).getNm109billPrvdId());

			// Erepos claim supplemental info
			String reportCode = ereposClaimSup.get(0).getPwk01rptTypeCd();
			String pwk06 = ereposClaimSup.get(0).getPwk06atmntCtlNbr();
			String providerNpi = ereposInfo.get(0).getNm109billPrvdId(); 
			
			logger.debug("PWK06 from erepos claimSup: " + pwk06);

			// Ars report type
			logger.debug("===== arsReportTypeRepository.findByCodeIgnoreCase START =====");
			// Report codes are matched case-insensitively. The definition becomes the report
			// description stored with the attachment.
			String reportDescription = arsReportTypeRepository.findByCodeIgnoreCase(reportCode).getDefinition();
			logger.debug("===== arsReportTypeRepository.findByCodeIgnoreCase END =====");
			
			// This list is keyed by the attachment id, while the trace number below is keyed by
			// attachmentIdLx. The two come from separate request fields.
			List<PatientIdProvNpi> arsPatientIdAndProviderNPI = arsEntityNameRepository.getPatientIdProviderNpi(_attachmentId);
			
			TraceNumber traceNumber = arsTraceNumberRepository.findByAttachmentIdLx(attachmentIdLx);
			
			if (traceNumber != null) {
				logger.debug("TraceNumber TRN01: " + traceNumber.getTrn01() 
					+ "TraceNumber TRN02: " + traceNumber.getTrn02());
				result.setTrn02FromTraceNumber(traceNumber.getTrn02());
			}
			
			if(traceNumber != null && StringUtils.isNotEmpty(traceNumber.getTrn01()) 
					&& traceNumber.getTrn01().trim().equals("1")) {
				
				// A non-empty PWK06 equal to the 275 TRN02, ignoring case, attaches directly.
				// Otherwise the claim must pass the NPI and patient control number comparison.
				if (pwk06 != null && !pwk06.isEmpty() && pwk06.equalsIgnoreCase(traceNumber.getTrn02())) {
					
					result = saveAndAssignInfo(attachmentIdLx, _attachmentId,
							result, ereposInfo, reportCode, reportDescription);
				} else // Check if Providers NPI and Patient Control Number match
					   // on attachment and claim.
   				{ 
					result = compareArsToErepos(attachmentIdLx, _attachmentId,
							result, ereposInfo, reportCode,	providerNpi, reportDescription, arsPatientIdAndProviderNPI);
				}
			}
			else if (traceNumber != null && StringUtils.isNotEmpty(traceNumber.getTrn01()) 
					&& traceNumber.getTrn01().trim().equals("2")) {
				
				//TRN02 values: 030E108391-30053093-001 
				//secondValue is the submissionId 
				List<String> trn02From275SplittedValues = Arrays.asList(traceNumber.getTrn02().split("-"));
				// The second dash-separated part of TRN02 is the submission id, so the example
				// above yields 30053093. TRN02 needs at least two parts here, and that part must
				// be numeric for the BigInteger below.
				String submissionId = trn02From275SplittedValues.get(1);
				logger.debug("TRN02 Values: " + trn02From275SplittedValues.toString() 
					+ "TRN secondValue (submissionid): " + submissionId);
				
				List<ClaimSubmission> claimSubmissionlist = 
						arsClaimSubmissionRepository.findClaimSubmissionBysubmissionid(new BigInteger(submissionId));

				// Check if there's a submission list from ARS, or if claim id from request matches
				// If it does, save to db and assign the values from erepos
				if(claimSubmissionlist != null && !claimSubmissionlist.isEmpty()) {
					String trn02From277PayerClaimControlNumber = claimSubmissionlist.get(0).getTrn02pyrclmctrlnmbr();
								
					logger.debug("Values of trn02From277PayerClaimControlNumber: \"" 
						+ trn02From277PayerClaimControlNumber	+ "\"  and claimIdToMatch: \"" + claimIdToMatch + "\"");
					
					// The 277 payer claim control number must match the id the user entered
					// exactly, case included. Anything else falls back to the NPI and patient
					// control number comparison.
					if (trn02From277PayerClaimControlNumber != null 
							&& !trn02From277PayerClaimControlNumber.isEmpty()
							&& trn02From277PayerClaimControlNumber.toString().equals(claimIdToMatch)) {
						// Save and assign
						logger.debug("found a 277 submission that matches claim");
						
						result = saveAndAssignInfo(attachmentIdLx, _attachmentId,
								result, ereposInfo, reportCode, reportDescription);
					} else { // Check NPI and Patient Control Number again
						logger.debug("found a 277 submission, but does not match claim. " +
							"attempting to match by patient ctrl num and provider npi instead.");
						
						result = compareArsToErepos(attachmentIdLx, _attachmentId,
								result, ereposInfo, reportCode,	providerNpi, reportDescription, arsPatientIdAndProviderNPI);
					}
				}
				
				//If claimSubmissionlist is still null or empty
				if(claimSubmissionlist == null || claimSubmissionlist.isEmpty()) {
					// A non-empty list has already set result or thrown above, so this fires only
					// when ARS holds no 277 submission for the id.
					logger.info("277 submission for claim is not found");
					throw new GenericException("not_found_error", "277 submission for claim was not found.", HttpStatus.NOT_FOUND);
				}
			}// If TRN01 isn't a one or a two, throw an error
			else {
				// Also reached when TRN01 is blank, since both branches above require a non-empty
				// value equal to 1 or 2 after trimming.
				logger.info("TRN01 value " + (traceNumber != null ? traceNumber.getTrn01() : null) + " was not a 1 or 2 for: "+ attachmentIdLx);
				throw new GenericException("not_found_error", "TRN01 value was not a one or two for: " + attachmentIdLx, HttpStatus.NOT_FOUND);
			}			

			return result;
		} catch (Exception e) {
			logger.info("Exception occurred at Unmatched837AttachmentServiceImpl.callEreposAndArs()" + e.getMessage());
			throw e;
		}
	}// End method getClaimAttachInfoFromEreposAndArs

	private ClaimAttachmentsInformation compareArsToErepos(String attachmentIdLx,
			String _attachmentId, ClaimAttachmentsInformation result,
			List<gov.va.med.domain.ereposModel.Claim> ereposInfo,
			String reportCode, String providerNpi, String reportDescription,
			List<PatientIdProvNpi> arsPatientIdAndProviderNPI)
			throws NumberFormatException, GenericException {

		// The attachment id must parse as an int; otherwise NumberFormatException propagates, as
		// declared.
		String patientCtrlNoByAttachId = arsRefIdRepository
				.getPatientCtrlNoByAttachId(Integer.parseInt(_attachmentId));
		
		logger.debug("compareArsToErepos()-" + "PatientCtrlNoByAttachId: "
				+ patientCtrlNoByAttachId + " EREPOS-CLM01PTACCTNbr: "
				+ ereposInfo.get(0).getClm01ptAcctNbr());
		
		logger.debug("ProviderNPI: " + providerNpi
				+ "  arsPatientIdAndProviderNPI: "
				+ (arsPatientIdAndProviderNPI.isEmpty() ? null : arsPatientIdAndProviderNPI.get(0).getProvidernpi()));
		
		// Both keys must match exactly: the ARS patient control number for the attachment against
		// erepos CLM01, and the erepos billing NPI against the first ARS NPI. An empty ARS list or
		// either mismatch ends in not_found_error.
		if (arsPatientIdAndProviderNPI != null
				&& !arsPatientIdAndProviderNPI.isEmpty()
				&& ereposInfo.get(0).getClm01ptAcctNbr().equals(patientCtrlNoByAttachId)
				&& providerNpi.equals(arsPatientIdAndProviderNPI.get(0).getProvidernpi())) {
			result = saveAndAssignInfo(attachmentIdLx, _attachmentId,
					result, ereposInfo, reportCode, reportDescription);
			return result;
		} else {
			logger.info("patient contrl number and provider NPI from claim did not match with that of the attachment.");
			throw new GenericException("not_found_error", "Claim's Provider NPI and Patient Control Number does not match those of 275 attachment.", HttpStatus.NOT_FOUND);
		}
	}

	/**
	 * Despite the name, nothing is saved here. It reads the ARS reference row for the attachment
	 * id and returns a new ClaimAttachmentsInformation. The trace number is copied from the
	 * passed-in result, which getClaimAttachInfoFromEreposAndArs gives the 275's TRN02. The
	 * receiver id comes from erepos row 0 and is what the caller's receiver checks read.
	 */
	private ClaimAttachmentsInformation saveAndAssignInfo(
			String attachmentIdLx, String _attachmentId,
			ClaimAttachmentsInformation result,
			List<gov.va.med.domain.ereposModel.Claim> ereposInfo,
			String reportCode, String reportDescription)
			throws GenericException {

		logger.debug("saveAndAssignInfo()");	
		//ArsData
		logger.debug("===== ereposClaimRepository.findArsDataByAttachmentId START =====");
		List<Trn02AndMedRecNum> arsInfo = arsEreposDataRepository.findArsRefInfoByAttachmentId(Integer.parseInt(_attachmentId));
		logger.debug("===== ereposClaimRepository.findArsDataByAttachmentId END =====");

		// An empty string is stored when ARS has no row or the medical record number is blank.
		String medicalRecordNumber = ""; //If ars info and medical record number are not found
		if(arsInfo != null && !arsInfo.isEmpty()
				&& StringUtils.isNotBlank(arsInfo.get(0).getMedicalrecordnumber()))
		{
			medicalRecordNumber = arsInfo.get(0).getMedicalrecordnumber();
		}
		result = new ClaimAttachmentsInformation(reportCode,
				reportDescription,
				result.getTrn02FromTraceNumber(),
				medicalRecordNumber, ereposInfo.get(0).getReceiverId());

		logger.debug("saveAndAssignInfo().claimAttachmentsInformation: " + result.getMedicalRecordNumber() 
			+ ":" + result.getTrn02FromTraceNumber() + " receiver id: " 
			+ ereposInfo.get(0).getReceiverId());
		
		return result;
	}
        
        /**
        *
        * This update will insert a row into EWV.CLAIM_ATTACHMENT table with the following columns: 
        * ATTACHENT_ID:(attachIdLx from Request), 
        * EDI_CLAIM_KEY:(claimKey from helper function call),
        * MEDICAL_RECORD_NUMBER:(medicalRecordNumber from Helper Method), 
        * REPORT_TYPE_CD:(reportCode from Helper Method),
        * REPORT_DESCRIPTION:(reportDescription from Helper Method)
        * TRACE_NUMBER:(TRN02 from Trace number received with attachment info)
        * 
        * @param attachmentIdLx
        * @param claimKeyFromEwv
        * @param claimAttachmentInfo
        * @throws GenericException
        */
       private void saveToEwvClaimAttachments(String attachmentIdLx, String claimKeyFromEwv, ClaimAttachmentsInformation claimAttachmentInfo)
                       throws GenericException {
               logger.debug("Inside saveToEwvClaimAttachments()");
               try {

                       // Assign claim attachment ID info
                       EwvClaimsAttachmentId id = new EwvClaimsAttachmentId();
                       // attachmentIdLx must be numeric for BigDecimal. A NumberFormatException is
                       // reported as data_access_error, like any save failure.
                       id.setAttachmentId(new BigDecimal(attachmentIdLx));
                       id.setEdiClaimKey(claimKeyFromEwv);
                       id.setMedicalRecordNumber(claimAttachmentInfo.getMedicalRecordNumber());
                       id.setReportTypeCd(claimAttachmentInfo.getReportCode());
                       id.setReportTypeDesc(claimAttachmentInfo.getReportDescription());
                       id.setTraceNumber(claimAttachmentInfo.getTrn02FromTraceNumber());

                       // Assign id to claim_attachment
                       EwvClaimsAttachment claimAttachment = new EwvClaimsAttachment(id);

                       logger.debug("===== ewvClaimAttachmentRepository.save START =====");
                       ewvClaimAttachmentRepository.save(claimAttachment);
                       logger.debug("===== ewvClaimAttachmentRepository.save END =====");
               } catch (Exception e) {
                       logger.info("Exception occurred at Unmatched837AttachmentServiceImpl.saveToEwvClaimAttachments()" + e.getMessage());
                       throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
               }

       }// End method saveToEwvClaimAttachment
       
       /**
        *
        * This update will insert a row into FPPS.CLAIM_ATTACHMENT table with the following columns: 
        * ATTACHENT_ID:(attachIdLx from Request), 
        * EDI_CLAIM_KEY:(claimKey from helper function call),
        * REPORT_TYPE_CD:(reportCode from Helper Method),
        * REPORT_DESCRIPTION:(reportDescription from Helper Method)
        * 
        * @param attachmentIdLx
        * @param claimKey
        * @param claimAttachmentsInfo
        * @throws GenericException
        */
       private void saveToFppsClaimAttachments(String attachmentIdLx, String claimKey, ClaimAttachmentsInformation claimAttachmentsInfo)
                       throws GenericException {
               logger.debug("Inside saveToFppsClaimAttachments()");
               try {

                       // Assign claim attachment ID info
                       ClaimAttachmentsId id = new ClaimAttachmentsId();
                       id.setAttachmentId(new BigDecimal(attachmentIdLx));
                       id.setEdiClaimKey(claimKey);
  					   id.setReportTypeCd(claimAttachmentsInfo.getReportCode());
                       id.setReportTypeDesc(claimAttachmentsInfo.getReportDescription());
                       
                       // Assign id to claim_attachment
                       ClaimAttachments fppsClaimAttachment = new ClaimAttachments(id);

                       logger.debug("===== fppsClaimAttachmentsRepository.save START =====");
                       fppsClaimAttachmentsRepository.save(fppsClaimAttachment);
                       logger.debug("===== fppsClaimAttachmentsRepository.save END =====");
               } catch (Exception e) {
                       logger.info("Exception occurred at Unmatched837AttachmentServiceImpl.saveToFppsClaimAttachments()" + e.getMessage());
                       throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
               }

       }// End method saveToFppsClaimAttachment       

	/**
	 * Helper method to parse PatientDob of EWV_CLAIM to java.util.date
	 * 
	 * @param patientDob
	 *            : a string object
	 * @return date : java.util.date object
	 * @throws GenericException
	 */
	private Date parsePatientDobToDate(String patientDob) throws GenericException {
		try {
			logger.debug("PATIENT DOB FOR EWV is: " + patientDob);
			return dateFormat.get().parse(patientDob);
		} catch (ParseException e) {
			logger.info("Error parsing EWV Patient DOB");
			throw new GenericException("parsing_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * Validates an EWV Claim ID from the screen received by the service request
	 * 
	 * @param claimIdToMatch
	 * @return
	 */
	private boolean isPdiValid(String claimIdToMatch) {
		// substring to get julian date which is pos 4-7. isValid will check if
		// the value is between JAN1 - DEC31
		boolean isValid = claimIdToMatch.substring(4, 7).matches("\\d+") && Integer.valueOf(claimIdToMatch.substring(4, 7)) <= 366;
		// substring to get claim type code which is pos 7-9
		// if claim type code is contained within the list of correct value, and is Valid,
		// return true, else return false
		List<String> claimTypeCodes = Arrays.asList("03", "04", "05", "06", "07", "08", "09", "10", "50", "60", "70", "91",
				"92", "93", "94", "95", "96", "98", "99");

		// Characters 4–6 must form a number no greater than 366, and characters 7–8 must be one of
		// the listed claim type codes. For example, "000012305000000" gives day 123 and type 05
		// and passes. Non-digit day characters fail.
		if (claimTypeCodes.contains(claimIdToMatch.substring(7, 9)) && isValid){
			return true;
		}

		return false;
	}

	@Override
	public Boolean checkForDuplicateAssociateClaimKey(Unmatched837Request request) {
		Transactions transaction = arsTransactionsRepository.findByattachmentIdLx(request.getAttachIdLx());
		// True only when the transaction for this attachIdLx already holds an external claim id
		// equal, ignoring case, to the requested one. A missing transaction or a missing id gives
		// false.
		if (null != transaction && null != transaction.getExternalClaimId() && transaction.getExternalClaimId().equalsIgnoreCase(request.getUnmatched837Id())) {
			return true;
		} else {
			return false;
		}
	}

}// End class Unmatched837AttachmentServiceImpl
