/*
 * Records a request for additional claim information. The code checks the requested code sets,
 * normalises their LOINC modifier slots, and parses the claim and line service dates and the
 * response due date. It then builds a ClaimSubmission with its service lines and a shared set of
 * claim code bridge entries, finds or creates the contact, and saves the submission twice before
 * sending a notification email. Claim-level bridge entries go into the shared set before the first
 * save. Line-level entries can only be added after that save, because they need the generated line
 * ids. Every entry then gets the generated submission id, and the second save stores them with the
 * submission.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimContactRepository;
import gov.va.med.ars.dao.ars.ClaimSubmissionRepository;
import gov.va.med.ars.dao.ars.EmailTemplateRepository;
import gov.va.med.ars.dao.ars.IArsUserRepository;
import gov.va.med.ars.dao.ars.IPayerInfoRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.CodeAndLevel;
import gov.va.med.ars.model.response.RfaiLineItemResponse;
import gov.va.med.ars.model.response.RfaiResponse;
import gov.va.med.ars.service.IRfaiRequestSubmitService;
import gov.va.med.ars.util.Email;
import gov.va.med.ars.util.EmailInfo;
import gov.va.med.domain.ars.ArsUser;
import gov.va.med.domain.ars.ClaimCodeBridge;
import gov.va.med.domain.ars.ClaimCodeBridgeId;
import gov.va.med.domain.ars.ClaimContact;
import gov.va.med.domain.ars.ClaimSubmission;
import gov.va.med.domain.ars.ClaimSvcLines;
import gov.va.med.domain.ars.EmailTemplate;
import gov.va.med.domain.ars.PayerConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class RfaiRequestSubmitServiceImpl implements IRfaiRequestSubmitService {

	private static final Logger logger = LogManager.getLogger(RfaiRequestSubmitServiceImpl.class);
	
	@Autowired
	private ClaimSubmissionRepository claimSubmissionRepo;
	
	@Autowired
	private ClaimContactRepository claimContactRepo; 
	
	@Autowired
	IArsUserRepository arsUserRepo;
	
	@Autowired
	IPayerInfoRepository payerInfoRepo;
	
	/**
	 * Passed unchanged to Email.postMail together with the template and contacts.
	 */
	@Autowired
	EmailInfo info;
	
	/**
	 * Used only to fetch the email template chosen from the submission status.
	 */
	@Autowired
	EmailTemplateRepository emailRepo;
	
	// One formatter a thread: a SimpleDateFormat is not safe to share between requests.
	ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));
	
	/**
	 * Returns true only when both saves return a submission. A validation or date parsing problem
	 * throws GenericException with BAD_REQUEST before anything is saved. Any exception from the
	 * saves, the contact query or the email step after them is turned into INTERNAL_SERVER_ERROR.
	 */
	@Override
	public boolean submitAdditionalInfoRequest(RfaiResponse request) throws GenericException {
	   
	    logger.info("In AdditionalInfoRequestServiceImpl");
	    boolean isCreated = false; 
	    // A single timestamp fills every created, modified and submitted field, so they all match.
	    Date dateCreatedAndModified =new Date(System.currentTimeMillis());
	    ClaimSubmission claimSubmission = new ClaimSubmission();
	    Set<CodeAndLevel> codeAndLevelFromRequest = request.getCodeAndLevelList();
	    Set<ClaimCodeBridge> ccbSet = new HashSet<ClaimCodeBridge>();
	    List<RfaiLineItemResponse> lineItemFromRequest = request.getRfaiLineItemResponse();
	    
	    // Validation runs first so that a rejected request builds and saves nothing.
	    validateRequestForBusinessRules(lineItemFromRequest, codeAndLevelFromRequest);
	    
	    // Must run before any bridge id is built, so the ids carry the shifted modifier values.
	    rearrangeOrderOfLoincModIds(codeAndLevelFromRequest);
	    
	    
	    //In case of claim level adding codes.
	    if(lineItemFromRequest == null || lineItemFromRequest.isEmpty()){
	      
	      Date claimSvcFromDate=null;
              Date claimSvcToDate=null;
              // Values are parsed with this thread's own MM/dd/yyyy formatter. SimpleDateFormat is
              // lenient by default, so an out-of-range month or day rolls over into a valid date
              // instead of failing.
              try {
                if (request.getServiceFromDate() != null && !request.getServiceFromDate().isEmpty()) {
                  claimSvcFromDate = dateFormat.get().parse(request.getServiceFromDate());
                }
                
                if(request.getServiceToDate() != null && !request.getServiceToDate().isEmpty()) {
                  claimSvcToDate= dateFormat.get().parse(request.getServiceToDate());
                }
                else{
                  claimSvcToDate= claimSvcFromDate;
                }
              } 
              catch (ParseException e) {
                logger.info("Error in parsing claim service from/to date from request");
                // Only a value that cannot be parsed at all reaches this point, and it is reported
                // to the caller as a bad request.
                throw new GenericException("ERR", "Error in parsing claim level service from/to date. Please send it in format of MM/dd/yyyy",HttpStatus.BAD_REQUEST);
              }
              
              
              if(claimSvcFromDate !=null){
                claimSubmission.setDtp103svcfrmdt(claimSvcFromDate);
              }
              if(claimSvcToDate !=null){
                claimSubmission.setDtp103svctodt(claimSvcToDate);
              }
              else{
                claimSubmission.setDtp103svctodt(claimSvcFromDate);
              }
	      
	      // Adds only codes with line number "0". Their ids carry no service line id and are tied
	      // to the unsaved submission object.
	      addClaimLevelCodesToBridge(claimSubmission, codeAndLevelFromRequest, ccbSet);
	    }
	    
	    // Stays empty on the claim-level path, so that submission is saved without service lines.
	    Set<ClaimSvcLines> claimSvcLines = new HashSet<ClaimSvcLines>();
	    
	    
	    if(request.getRfaiLineItemResponse() != null && !request.getRfaiLineItemResponse().isEmpty()){
	      // These hold the running earliest From date and latest To date across all lines, and
	      // become the claim's span.
	      Date svcFromDateBegin = null, svcToDateBegin= null;
	      for(RfaiLineItemResponse rfaiLineItem : request.getRfaiLineItemResponse()){ 
	        Date svcFromDate=null;
                Date svcToDate=null;
                try {
                  if (rfaiLineItem.getServiceFrom() != null && !rfaiLineItem.getServiceFrom().isEmpty()) {
                    svcFromDate = dateFormat.get().parse(rfaiLineItem.getServiceFrom());
                  }
                  if (rfaiLineItem.getServiceTo() != null && !rfaiLineItem.getServiceTo().isEmpty()) {
                    svcToDate = dateFormat.get().parse(rfaiLineItem.getServiceTo());
                  }
                } catch (ParseException e) {
                  logger.info("Error in parsing line service from or to date from request");
                  throw new GenericException("ERR", "Error in parsing line level service from/to date. Please send it in format of MM/dd/yyyy",HttpStatus.BAD_REQUEST);
                }
	        ClaimSvcLines lineItem = new ClaimSvcLines();
	        // The line number is stored as text. addLineLevelCodesToBridge matches it by string
	        // equality with CodeAndLevel line numbers, so service line id 2 becomes "2" and pairs
	        // only with codes whose line number is "2".
	        lineItem.setRef02svclnnmbr(rfaiLineItem.getServiceLineId().toString());
	    
	        if(svcFromDate !=null){
	          lineItem.setDtp03svcfrmdt(svcFromDate);
	        }
	        
	        if(svcToDate !=null){
	          lineItem.setDtp03svctodt(svcToDate);
	        }
	        // The claim spans the earliest line From date to the latest line To date (else From date).
	        Date lineToDate = svcToDate != null ? svcToDate : svcFromDate;
	        // Worked example: a line from day 5 to day 7, then a line from day 3 with no To date,
	        // gives a claim from day 3 to day 7. The claim fields are rewritten on every pass, so
	        // after the last line they hold the overall span.
	        if(svcFromDateBegin == null || svcFromDate.before(svcFromDateBegin))
	          svcFromDateBegin = svcFromDate ;
	        if(svcToDateBegin == null || svcToDateBegin.before(lineToDate))
	          svcToDateBegin = lineToDate ;
	        claimSubmission.setDtp103svcfrmdt(svcFromDateBegin);
	        claimSubmission.setDtp103svctodt(svcToDateBegin);
	    
	    
	        // Revenue code, procedure code, modifiers and charge amount are copied as received,
	        // with no checks.
	        lineItem.setSvc01revcd(rfaiLineItem.getRevenueCode());
	        lineItem.setSvc01proccd(rfaiLineItem.getProcedureCode());
	        lineItem.setSvc01mod(rfaiLineItem.getModifiers());
	        lineItem.setSvc02chrgamt(rfaiLineItem.getChargeAmount());
	    
	        lineItem.setDatecreated(dateCreatedAndModified);
	        lineItem.setDatemodified(dateCreatedAndModified);
	    
	        // Sets the back-reference from each line to the submission it belongs to.
	        lineItem.setClaimSubmission(claimSubmission);
	        claimSvcLines.add(lineItem);
	      }
	      
	      // Now set the Claim level codes to bridge table
	      addClaimLevelCodesToBridge(claimSubmission, codeAndLevelFromRequest, ccbSet);
	  
	    }
	    
	    // The response due date is parsed for every request, and a value in the wrong format
	    // rejects the whole submission with BAD_REQUEST.
	    setDtp203ResponseDueDate(request, claimSubmission);
	    logger.info("claimSvcLines size() : "+claimSvcLines.size());
	    claimSubmission.setClaimSvcLineses(claimSvcLines);
	    claimSubmission.setTrn02claimIndex(request.getClaimId());
	    
	    
	    //If request does not contain index information
	    //check whether request has received payer name and payer id information
	    //only then set payer name and payer id information.
	    //otherwise set payer index information into database
	    if(request.getPayerName().isEmpty() || request.getPayerId().isEmpty() || request.getPayerIndex() != null){
	      PayerConfig payerRecord = payerInfoRepo.findByPayerIndex(request.getPayerIndex());
	      claimSubmission.setPayerConfig(payerRecord);
	      claimSubmission.setHl1nm103pyrNm(request.getPayerName());
	      claimSubmission.setHl1nm109pyrId(request.getPayerId());
	      
	    }else{
	      claimSubmission.setHl1nm103pyrNm(request.getPayerName());
	      claimSubmission.setHl1nm109pyrId(request.getPayerId());
	    }
	    
	    claimSubmission.setHl2nm103infRcvr(request.getInformationReceiver());
	    claimSubmission.setHl3nm109prvnpi(request.getProviderNpi());
	    claimSubmission.setHl2nm109svcprvtin(request.getProviderTin());
	    claimSubmission.setHl4nm103ptlstnm(request.getPatientLastname());
	    claimSubmission.setHl4nm104ptftnm(request.getPatientFirstName());
	    claimSubmission.setHl4nm105ptmdlnm(request.getPatientMiddleName());
	    claimSubmission.setHl4nm107ptsfx(request.getPatientSuffix());
	    claimSubmission.setHl4nm109ptid(request.getPatientIdentifier());
	    claimSubmission.setRef102ptctrlnmbr(request.getPatientcontrolNumber());
	    claimSubmission.setTrn02pyrclmctrlnmbr(request.getPayerClaimControlNumber());
	    claimSubmission.setRef202billtype(request.getBillType());
	    claimSubmission.setRef402clrnghsid(request.getClearingHouseId());
	    claimSubmission.setRef302medrecnmbr(request.getMedicalRecordNumber());
	    claimSubmission.setHl3nm103svcbillprvnm(request.getProviderInformation());
	    // SUBMITTED is also the value that sendSubmissionEmail maps to a template name.
	    claimSubmission.setSubmissionStatus("SUBMITTED");
	    claimSubmission.setGenerate277Status("PENDING");
	    claimSubmission.setDatecreated(dateCreatedAndModified);
	    claimSubmission.setDatemodified(dateCreatedAndModified);
	    claimSubmission.setDatesubmitted(dateCreatedAndModified);
	    
	    // The user is looked up ignoring case. Its email address is dereferenced below without a
	    // check, so the submitter name must match a stored user.
	    ArsUser arsUserInfo = arsUserRepo.findByUserNameIgnoreCase(request.getSubmittedBy()); 
	        
	    ClaimContact claimContact = null;
	    if(!request.getContactInformation().isEmpty() && request.getContactInformation()!=null){
	      // An existing contact is reused when both the contact email and the submitter's email
	      // match, ignoring case.
	      claimContact = claimContactRepo.findOneByContactemailAndSubmittedbyAllIgnoreCase(request.getContactInformation(),arsUserInfo.getEmailAddress());
	    }
	    
	    if(claimContact == null){
	      ClaimContact newContact = new ClaimContact();
	      // New contacts are stored in lowercase and saved at once, so the submission refers to a
	      // persisted contact.
	      newContact.setContactemail(request.getContactInformation().toLowerCase());
	      newContact.setDatecreated(dateCreatedAndModified);
	      newContact.setDatemodified(dateCreatedAndModified);
	      newContact.setSubmittedby(arsUserInfo.getEmailAddress());
	      claimContact = claimContactRepo.save(newContact);
	    }
	    
	  claimSubmission.setClaimContact(claimContact);
	    
	  try
	    {
	      // The first save returns the submission with its generated submission and line ids. The
	      // next call reads those lines from the returned object.
	      ClaimSubmission clmSubmission = claimSubmissionRepo.save(claimSubmission);
	      addLineLevelCodesToBridge(codeAndLevelFromRequest, ccbSet, clmSubmission);
	      // Both claim-level and line-level bridge ids receive the new submission id here, before
	      // the second save writes them.
	      ccbSet.forEach(ccb -> ccb.getId().setSubmissionid(clmSubmission.getSubmissionid()));
	      clmSubmission.setClaimCodeBridges(ccbSet);
	      ClaimSubmission clmSubmissionWithCodes = claimSubmissionRepo.save(clmSubmission);
	      if(clmSubmission!=null && clmSubmissionWithCodes!=null){
	        isCreated = true;
	        // Contacts are read back through their link to the saved submission, and every one of
	        // them is passed to the mail step.
	        List<ClaimContact> claimContacts=claimContactRepo.findAllByclaimSubmissions(clmSubmission);
                sendSubmissionEmail(clmSubmission,claimContacts);
	      }
	      
	    }
	    catch(Exception e)
	    {
	      logger.error("AdditionalInfoRequestServiceImpl.submitAdditionalInfoRequest() : exception occured while submitting additional info data claimId = "+request.getClaimId() +" " +e);
	      throw new GenericException("ERR", "Could not add Codes to Database. Please contact your administrator for details",HttpStatus.INTERNAL_SERVER_ERROR);
	    }
	    
	    return isCreated;
	  }



  /**
   * Converts the required response date text with the thread's formatter. A value that cannot be
   * parsed becomes BAD_REQUEST.
   */
  private void setDtp203ResponseDueDate(RfaiResponse request, ClaimSubmission claimSubmission) throws GenericException {
    Date responseDate = null;
    try {
     responseDate = dateFormat.get().parse(request.getResponseDate());
    } catch (ParseException e) {
      logger.info("Error in parsing response date from request");
      throw new GenericException("ERR", "Error in parsing response date. Please send it in format of MM/dd/yyyy",HttpStatus.BAD_REQUEST);
    }
    claimSubmission.setDtp203responseduedate(responseDate);
  }

  /**
   * Moves a lone second modifier into the first slot, treating 0 as empty: (0, 7) becomes (7, 0),
   * while (3, 7) and (0, 0) stay as they are. The objects in the set are changed in place, and the
   * anyMatch check only skips the second pass when nothing needs moving.
   */
  private void rearrangeOrderOfLoincModIds(Set<CodeAndLevel> codeAndLevelFromRequest) {
    if(codeAndLevelFromRequest.stream().anyMatch(c -> c.getLoincCodeModifier1() == 0 && c.getLoincCodeModifier2() != 0)){
      codeAndLevelFromRequest.stream().filter(c -> c.getLoincCodeModifier1() == 0 && c.getLoincCodeModifier2() != 0).forEach(c -> {
        c.setLoincCodeModifier1(c.getLoincCodeModifier2());
        c.setLoincCodeModifier2(0L);
        });
    }
  }

  /**
   * Accepts from 1 to 6 code sets. Seven sets are rejected, and so are an empty or null set. When
   * there are no service lines, every code must have line number "0", because a line-level code
   * would have no line to attach to.
   */
  private void validateRequestForBusinessRules(List<RfaiLineItemResponse> rfaiLineItemFromRequest,
      Set<CodeAndLevel> codeAndLevelFromRequest) throws GenericException {
    if(codeAndLevelFromRequest == null || codeAndLevelFromRequest.isEmpty()){
      logger.error("AdditionalInfoRequestServiceImpl.submitAdditionalInfoRequest() : codeAndLevel array is empty");
      throw new GenericException("ERR", "Please enter in at least 1 HCCS/LOINC/LOINC_MOD Codes",HttpStatus.BAD_REQUEST);
    }
    else if(codeAndLevelFromRequest.size()>6){
      logger.error("AdditionalInfoRequestServiceImpl.submitAdditionalInfoRequest() : codeAndLevel array size greater than 6");
      throw new GenericException("ERR", "Please enter maximum of 6 HCCS/LOINC/LOINC_MOD Code Sets",HttpStatus.BAD_REQUEST);
    }
    
    if(rfaiLineItemFromRequest == null || rfaiLineItemFromRequest.isEmpty()){
      if( codeAndLevelFromRequest.stream().anyMatch(c->!c.getLineNumber().equals("0")) ) {
        logger.error("AdditionalInfoRequestServiceImpl.submitAdditionalInfoRequest() : lineItem not present but codeLevelFromRequest contains line level codes");
        throw new GenericException("ERR", "Please enter in Service Line Information to associate with the Line Level HCCS/LOINC/LOINC_MOD_Codes",HttpStatus.BAD_REQUEST);
      }
    }
  }

  /**
   * Compares every saved line with every code that is not claim-level, and adds one bridge for
   * each pair whose line numbers match as strings. The new bridge ids carry the saved line's id. A
   * code whose line number matches no line gets no bridge.
   */
  private void addLineLevelCodesToBridge(Set<CodeAndLevel> codeAndLevelFromRequest, Set<ClaimCodeBridge> ccbSet,
      ClaimSubmission clmSubmission) {
    Set<ClaimSvcLines> clmSvcLines = clmSubmission.getClaimSvcLineses();
    Set<CodeAndLevel> codeAndLevelForLine = codeAndLevelFromRequest.stream().filter(codeAndLevel -> !(codeAndLevel.getLineNumber().equals("0"))).collect(Collectors.toSet());
    if(clmSvcLines != null && !clmSvcLines.isEmpty())
    {
      for(ClaimSvcLines svcLineItem : clmSvcLines){ 
        for(CodeAndLevel cal : codeAndLevelForLine){
          if(svcLineItem.getRef02svclnnmbr().equals(cal.getLineNumber())){
            logger.info("Loading Claim Code Bridges for line number : "+cal.getLineNumber());
            ClaimCodeBridgeId ccbId = new ClaimCodeBridgeId();
            ccbId.setHccsId(cal.getClaimStatus());
            ccbId.setLoincId(cal.getLoincCode());
            ccbId.setLoincMod1Id(cal.getLoincCodeModifier1());
            ccbId.setLoincMod2Id(cal.getLoincCodeModifier2());
            ccbId.setSubmissionsvclineid(svcLineItem.getSubmissionsvclineid());
            ClaimCodeBridge ccb = new ClaimCodeBridge(ccbId);
            ccbSet.add(ccb);
          }
        }
      }
      // Attaches the set that now holds both kinds of entry. The caller attaches it again once the
      // submission ids are filled in.
      clmSubmission.setClaimCodeBridges(ccbSet);
    }
  }

  private void addClaimLevelCodesToBridge(ClaimSubmission claimSubmission,
      Set<CodeAndLevel> codeAndLevelFromRequest, Set<ClaimCodeBridge> ccbSet) {
    // Picks out the codes marked as claim-level by line number "0". Each one becomes a bridge id
    // with HCCS, LOINC and both modifier ids and no line id, and is linked to the submission.
    Set<CodeAndLevel> codeAndLevelForClaim = codeAndLevelFromRequest.stream().filter(codeAndLevel -> codeAndLevel.getLineNumber().equals("0")).collect(Collectors.toSet());
      logger.info("codeAndLevelForClaim size is "+codeAndLevelForClaim.size());
    for(CodeAndLevel cal : codeAndLevelForClaim){
      ClaimCodeBridgeId ccbId = new ClaimCodeBridgeId();
      ccbId.setHccsId(cal.getClaimStatus());
      ccbId.setLoincId(cal.getLoincCode());
      ccbId.setLoincMod1Id(cal.getLoincCodeModifier1());
      ccbId.setLoincMod2Id(cal.getLoincCodeModifier2());
      ClaimCodeBridge ccb = new ClaimCodeBridge(ccbId);
      ccb.setClaimSubmission(claimSubmission);
      ccbSet.add(ccb);
    }
  }
	
	/**
	 * Chooses the template from the submission status. The result "Invalid Status" means no mail
	 * is sent and only an error is logged. Exceptions thrown while posting the mail are logged and
	 * not rethrown, so a mail problem leaves the saved submission and the true result unchanged.
	 */
	private void sendSubmissionEmail(ClaimSubmission claimSubmission,List<ClaimContact> claimContacts)
    {
        //FETCH EMAIL TEMPLATE
          String templateType= Email.getTemplateName(claimSubmission.getSubmissionStatus());
          if(!templateType.equals("Invalid Status")){
            EmailTemplate template=emailRepo.getEmailTemplateByType(templateType);
            logger.info("Till here ++++++++++");
            Email email=new Email();
            try {
                email.postMail(claimSubmission,template,info,claimContacts);
            }
            catch (Exception e)
            {
              logger.error(e.getMessage());
            }
          }
          else{
            logger.error("Submission status is invalid");
          }
    }
}
