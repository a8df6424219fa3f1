/*
 * Builds a request-for-information response for one claim number, choosing the data source by the
 * number's digit count. A 15-digit number is checked for format, looked up in EWV and then joined
 * to eRepos claims through its EDI claim key. A shorter number is looked up in FPPS and joined to
 * eRepos the same way. Each path fills a header from its source record, overlays patient, receiver
 * and additional-ID data from the eRepos entity rows, then attaches service lines sorted by line
 * number. Repository failures and lookup misses reach the caller as GenericException, and an
 * over-long number as ValidationException.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimSubmissionRepository;
import gov.va.med.ars.dao.ars.IPayerInfoRepository;
import gov.va.med.ars.dao.erepos.IRfaiEreposRepository;
import gov.va.med.ars.dao.ewv.IRfaiEwvRepository;
import gov.va.med.ars.dao.fpps.IRfaiFppsClaimRepository;
import gov.va.med.ars.errorhandling.ValidationMessage;
import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.exceptions.ValidationException;
import gov.va.med.ars.model.response.RfaiLineItemResponse;
import gov.va.med.ars.model.response.RfaiResponse;
import gov.va.med.ars.service.IRfaiPopulateClaimService;
import gov.va.med.domain.ereposModel.Claim;
import gov.va.med.domain.ereposModel.EntityAdtlId;
import gov.va.med.domain.ereposModel.EntityName;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvServiceLines;
import gov.va.med.domain.fee.ClaimProcedure;
import gov.va.med.domain.fee.ProviderInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * @category Service Impl to Populate PDI, Claim Data
 */
@Service
@Transactional
public class RfaiPopulateClaimServiceImpl implements IRfaiPopulateClaimService {
  /**
   * Used for trace and error messages; full response contents are written only at debug level,
   * through valueOf.
   */
  private static final Logger logger =
      LogManager.getLogger(RfaiPopulateClaimServiceImpl.class);

  /**
   * Source of claim headers, providers and procedure lines for numbers shorter than 15 digits.
   */
  @Autowired
  IRfaiFppsClaimRepository rfaiFppsRepository;

  /**
   * Shared by both paths: it returns the eRepos claims for an EDI claim key and the entity name
   * and additional-ID rows for each claim key.
   */
  @Autowired
  IRfaiEreposRepository rfaiEreposRepository;

  /**
   * Source of the header and service lines for 15-digit numbers.
   */
  @Autowired
  IRfaiEwvRepository rfaiEwvRepository;
  
  /**
   * Used only by getClaimSubmissionStatus, which reads the submission status strings for a claim.
   */
  @Autowired
  ClaimSubmissionRepository claimSubmissionRepository;
  
  /**
   * Not read by any method here.
   */
  @Autowired
  IPayerInfoRepository payerInfoRepository;

  /**
   * This pattern formats the response date and FPPS service dates; EWV dates are passed through as
   * the strings stored in EWV.
   */
  // One formatter a thread: a SimpleDateFormat is not safe to share between requests.
  ThreadLocal<DateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("MM/dd/yyyy"));
  /**
   * Written as the payer ID on responses built from EWV records.
   */
  public final String ewvPayerId = "84146";
  /**
   * Written as the payer ID on responses built from FPPS claims.
   */
  public final String fppsPayerId = "12115";
  /**
   * Same payer name on both paths.
   */
  public final String payerName = "Veteran's Affairs";


  /*
   * This implementation class processes the claim information based on the Claim Id. 
   * Claim Processing is mainly of two folders
   * 1. !-15 digitfor Claim
   * 2. 15 digit for PDI
   * 
   * @Param id = BigInteger is used to process the appropriate information based on the id is a PDI or a Claim
   * @Return RfaiResponse is then build and send back to the controller
   * @throws ValidationException
   * @throws GenericException
   * @throws EntityNotFoundException
   */
  @Override
  public RfaiResponse populateRfaiInfo(BigInteger id)
      throws ValidationException, GenericException, EntityNotFoundException {
    // Every failure below leaves this method as an exception; a response is returned only when one
    // of the two lookup paths completes.
    logger.info("In RfaiServiceImpl");
    RfaiResponse rfaiResponseResult = null;
    List<ValidationMessage> validationMessages = new ArrayList<>();
    List<Claim> eReposClaimInfo = null;
    boolean status = true;
    // The decimal string of the id drives routing: more than 15 characters is rejected, exactly 15
    // goes to EWV, and anything shorter goes to FPPS.
    String idNumber = String.valueOf(id);
    try {
    	if(idNumber.length() <= 15 ) {
	      if (String.valueOf(id).length() == 15) {
	    	  // Format gate for 15-digit numbers before any database call. The three characters at
	    	  // offsets 4 to 6 are parsed as an integer and must not exceed 366. The two
	    	  // characters at offsets 7 and 8 must be in the checkclaimType list. For example,
	    	  // with "367" at offsets 4 to 6 the number is rejected here.
	    	  if(Integer.valueOf(idNumber.substring(4,7)) > 366 || !checkclaimType(idNumber.substring(7,9))) {
	    		  logger.error("RfaiServiceImpl.populateRfaiInfo() : exception occured for " + id);
			      throw new GenericException("not_found_error", "Enter a valid number",HttpStatus.NOT_FOUND);
	    	  } 
	        logger.info(" getEwvPdiInfo() : getting the PDI information from EWV");
	        // A missing record comes back as null and is reported below as not found, so eRepos is
	        // never queried without an EDI claim key.
	        EwvClaims ewvClaimsInfo = this.rfaiEwvRepository.getEwvPdiInfo(idNumber);
	        logger.debug("getEwvPdiInfo() : PDI information from EWV" + valueOf(ewvClaimsInfo));
	
	        logger.info(" getEreposClaimInformation() : getting the PDI information from ERepos");
	
	        if (ewvClaimsInfo == null) {
	          logger.error("RfaiServiceImpl.populateRfaiInfo() : exception occured for " + id);
	          throw new GenericException("not_found_error",
	              "EWV Claim Information was not found for PDI of " + id + ".", HttpStatus.NOT_FOUND);
	        }
	        // The EDI claim key carried by the EWV record is the only link to eRepos. The returned
	        // list is iterated later and may be empty, in which case only EWV fields fill the
	        // header.
	        eReposClaimInfo = this.rfaiEreposRepository
	            .getEreposClaimInformation(ewvClaimsInfo.getEdiClaimKey());
	        logger.debug("getEreposClaimInformation() : PDI information from Erepos"
	            + valueOf(eReposClaimInfo));
	
	        // The header must be built first, because the line-item step below throws if it
	        // receives a null response.
	        rfaiResponseResult = getPdiClaimInformation(ewvClaimsInfo, eReposClaimInfo, id);
	        logger.info(" Claim is selected. So, returning the Claim information");
	        logger.debug("Claim information " + valueOf(rfaiResponseResult));
	        // Adds service dates and sorted service lines to the same response object.
	        rfaiResponseResult = this.addPdiLineItemInformation(ewvClaimsInfo, rfaiResponseResult);
	      } else {
	        logger.info(" getClaimInformation() : getting the Claim information from FPPS");
	        // FPPS is queried by the numeric id itself, not its string form.
	        gov.va.med.domain.fee.Claim claimInfo = this.rfaiFppsRepository.getClaimInformation(id);
	        logger.debug("getClaimInformation() : Claim information from FPPS" + valueOf(claimInfo));
	
	        logger.info(" getEreposClaimInformation() : getting the Claim information from ERepos");
	        if (claimInfo == null) {
	          logger.error("RfaiServiceImpl.populateRfaiInfo() : exception occured for " + id);
	          throw new GenericException("not_found_error", "Enter a valid number",
	              HttpStatus.NOT_FOUND);
	        } else {
	          eReposClaimInfo =
	              this.rfaiEreposRepository.getEreposClaimInformation(claimInfo.getEdiClaimKey());
	          logger.debug("getEreposClaimInformation() : Claim information from ERepos "
	              + valueOf(eReposClaimInfo));
	        }
	
	        // Same two-step order as the EWV path: header from FPPS plus eRepos, then FPPS dates
	        // and procedure lines.
	        rfaiResponseResult = getClaimIdClaimInformation(claimInfo, eReposClaimInfo, id);
	        rfaiResponseResult = addClaimLineItemInformation(claimInfo, rfaiResponseResult);
	      }
    	} else {
    		// Over-long numbers are not thrown here. They only set status to false, so the
    		// ValidationException can be raised after the try block.
    		ValidationMessage validationMessage =
    		        new ValidationMessage("ERR", "id", "Size of the entered PDI or Claim Number is inappropriate");
            validationMessages.add(validationMessage);
            status = false;
    	}
    } catch (DataAccessResourceFailureException e) {
      logger.error(
          "RfaiServiceImpl.populateRfaiInfo() : DataAccessResourceFailureException occured while processing the claim for "
              + id + " " + e);
      throw new GenericException("data_access_error", e.getMessage(),
          HttpStatus.INTERNAL_SERVER_ERROR);
    } catch (DataAccessException e) {
      logger.error(
          "RfaiServiceImpl.populateRfaiInfo() : DataAccessException occured while processing the claim for "
              + id + " " + e);
      throw new GenericException("data_access_error", e.getMessage(),
          HttpStatus.INTERNAL_SERVER_ERROR);
    } catch (GenericException e) {
      logger.error(
          "RfaiServiceImpl.populateRfaiInfo() : GenericException occured while processing the claim for "
              + id + " " + e);
      throw new GenericException("not_found_error", e.getErrorDescription(),
          HttpStatus.NOT_FOUND);
    } catch (Exception e) {
      logger.error(
          "RfaiServiceImpl.populateRfaiInfo() : exception occured while processing the claim for "
              + id + " " + e, e);
      throw new GenericException("not_found_error", e.getMessage(), HttpStatus.NOT_FOUND);
    }

    // Thrown outside the try block so that the catch-all above cannot turn the validation error
    // into a GenericException.
    if (!status) {
      throw new ValidationException("", validationMessages);
    }

    if (rfaiResponseResult == null) {
      logger.error("RfaiServiceImpl.populateRfaiInfo() : exception occured for " + id);
      throw new GenericException("not_found_error", "Enter a valid number", HttpStatus.NOT_FOUND);
    }
    return rfaiResponseResult;
  }

  /*
   * This private method adds the Claim Line Information to the RfaiResponse
   * @Param claimInfo = Claim
   * @Param rfaiResponseClaimResult <RfaiResponse>
   * @Return rfaiResponseResult <RfaiResponse>
   * @throws GenericException
   */
  private RfaiResponse addClaimLineItemInformation(gov.va.med.domain.fee.Claim claimInfo,
      RfaiResponse rfaiResponseClaimResult) throws GenericException {
    // Takes the FPPS claim's service date range and procedure lines and adds them to the header
    // built by getClaimIdClaimInformation.
    RfaiResponse rfaiResponseResult = null;
    if (rfaiResponseClaimResult != null) {

      // Claim-level dates are formatted with the shared MM/dd/yyyy pattern, while EWV stores its
      // dates as strings and passes them through unchanged.
      rfaiResponseClaimResult.setServiceFromDate(dateFormat.get().format(claimInfo.getBeginServiceDate()));
      rfaiResponseClaimResult.setServiceToDate(dateFormat.get().format(claimInfo.getEndServiceDate()));
      // The line builder fills the same object it is given and returns it. The null check below
      // keeps the header response as the result if no object comes back.
      rfaiResponseResult = getClaimIdLineItemInformation(claimInfo.getClaimProcedures(),
          rfaiResponseClaimResult);
      if (rfaiResponseResult == null) {
        rfaiResponseResult = rfaiResponseClaimResult;
      } else {
        return rfaiResponseResult;
      }
    } else {
      logger.error(
          "RfaiServiceImpl.addClaimLineItemInformation() : exception occured while processing getClaimIdLineItemInformation() ");
      // Reached only when no header was built, which becomes a not-found error for the caller.
      throw new GenericException("not_found_error", "Enter a valid number", HttpStatus.NOT_FOUND);
    }
    return rfaiResponseResult;
  }

  /*
   * This private method adds the Claim Line Information from EWV to the RfaiResponse
   * 
   * @Param ewvClaimsInfo = Claim
   * @Param rfaiResponseClaimResult <RfaiResponse>
   * @Return rfaiResponseResult <RfaiResponse>
   * @throws GenericException
   */
  private RfaiResponse addPdiLineItemInformation(EwvClaims ewvClaimsInfo,
      RfaiResponse rfaiResponseClaimResult) throws GenericException {
    // EWV counterpart of addClaimLineItemInformation. It sets the statement date range and then
    // the sorted service lines.
    RfaiResponse rfaiResponseResult = null;
    if (rfaiResponseClaimResult != null) {
      
      rfaiResponseClaimResult.setServiceFromDate(ewvClaimsInfo.getInvoiceStatementFromDate());
      // A null or blank statement-to date falls back to the from date, giving a single-day range.
      // For example, from "01/05" and to "  " both become "01/05".
      String serviceToDate = isNullish(ewvClaimsInfo.getInvoiceStatementToDate()) ? ewvClaimsInfo.getInvoiceStatementFromDate() : 
    	  ewvClaimsInfo.getInvoiceStatementToDate();
      rfaiResponseClaimResult.setServiceToDate(serviceToDate);
      // Returns the same response object with its line list set, or the header itself if null
      // comes back.
      rfaiResponseResult = getPdiLineItemInformation(ewvClaimsInfo.getEwvServiceLineses(),
          rfaiResponseClaimResult);
      if (rfaiResponseResult == null) {
        rfaiResponseResult = rfaiResponseClaimResult;
      } else {
        return rfaiResponseResult;
      }
    } else {
      logger.error(
          "RfaiServiceImpl.addClaimLineItemInformation() : exception occured while processing getClaimIdLineItemInformation() ");
      throw new GenericException("not_found_error", "Enter a valid number", HttpStatus.NOT_FOUND);
    }
    return rfaiResponseResult;
  }

  /*
   * This private method checks the claim type is valid or not
   * if the claim type if valid then return true or false
   * 
   * @Param substring <String> claim type information
   * @Return Boolean status
   */
  private boolean checkclaimType(String substring) {
	  // Exact string match on the two characters at offsets 7 and 8 of a 15-digit number. A
	  // one-character or unpadded value such as "3" does not match "03".
	  List<String> claimTypeCodes = Arrays.asList("03","04","05","06","07","08","09",
			  "10","50","60","70","91","92","93","94","95","96","98","99");
	  if(claimTypeCodes.contains(substring)) {
		  return true;
	  } else {
		  return false;
	  }
  }

  /*
   * This private method adds the PDI Information to RfaiResponse
   * 
   * @Param ewvClaimsInfo <EwvClaims>
   * @Param eReposClaimInfo <Claim>
   * @Param id <BigInteger>
   * @Return RfaiResponse
   */
  private RfaiResponse getPdiClaimInformation(EwvClaims ewvClaimsInfo, List<Claim> eReposClaimInfo,
      BigInteger id) {
    // Header for the EWV path. Patient ID, account number and billing vendor come from the EWV
    // record, and eRepos entity rows can then overwrite the patient ID.
    RfaiResponse rfaiResponse = new RfaiResponse();

    if (ewvClaimsInfo != null) {
      rfaiResponse.setPatientIdentifier(ewvClaimsInfo.getPatientIdNumber());
      rfaiResponse.setPatientcontrolNumber(ewvClaimsInfo.getInvoicePatientAccountNum());
      rfaiResponse.setProviderInformation(ewvClaimsInfo.getBillingVendorName());
      rfaiResponse.setProviderTin(ewvClaimsInfo.getBillingVendorTaxIdNum());
      rfaiResponse.setProviderNpi(ewvClaimsInfo.getBillingVendorNpi());
      // The response date is five calendar days after now, in the server's default time zone. For
      // example, a request made on the 28th of a 31-day month gives the 2nd of the next month.
      Date dt = new Date();
      
      LocalDateTime localDate = dt.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
      localDate = localDate.plusDays(5);

      Date currentDatePlusFiveDay = Date.from(localDate.atZone(ZoneId.systemDefault()).toInstant());
      rfaiResponse.setResponseDate(dateFormat.get().format(currentDatePlusFiveDay));
      // The number the user entered is echoed back as the payer claim control number.
      rfaiResponse.setPayerClaimControlNumber(String.valueOf(id));
    }

    // Every eRepos claim for the key is visited, and each one overwrites the same fields. With
    // several claims, the last one's entity data and bill type are kept, unless a later claim
    // lacks matching rows.
    if (!eReposClaimInfo.isEmpty()) {
      for (Claim eClaimInfo : eReposClaimInfo) {
        List<EntityName> entityNamesFoundForClaim =
            this.rfaiEreposRepository.getEntityNamesFromClaimKey(eClaimInfo.getClaimKey());
        List<EntityAdtlId> entityAdtlIdsFoundForClaim = this.rfaiEreposRepository
            .getEntityAdtlIdsFromClaimKey(eClaimInfo.getClaimKey());

        getPatientName(entityNamesFoundForClaim, rfaiResponse);

        getInformationReceiver(entityNamesFoundForClaim, rfaiResponse);

        getAdtlEntityInformation(entityAdtlIdsFoundForClaim, rfaiResponse);
        // Bill type is the facility type code followed by the frequency code, for example "A" and
        // "B" give "AB".
        rfaiResponse.setBillType(eClaimInfo.getClm05fclyTypeCd() + eClaimInfo.getClm05clmFrqCd());
      }
    }
    rfaiResponse.setPayerId(ewvPayerId);
    rfaiResponse.setPayerName(payerName);
    logger.info(" generateEwvClaimLevelData() : Ewv Claim information ");
    logger.debug("generateEwvClaimLevelData() : Ewv Claim information " + valueOf(rfaiResponse));
    return rfaiResponse;
  }

  /*
   * This private method adds the PDI Line Information to RfaiResponse
   * 
   * @Param ewvServiceLineses <Set<EwvServiceLines>>
   * @Param rfaiResponse <RfaiResponse>
   * @Return RfaiResponse
   */
  
  private RfaiResponse getPdiLineItemInformation(Set<EwvServiceLines> ewvServiceLineses,
      RfaiResponse rfaiResponse) {
    // Builds one line-item response per EWV service line and replaces the response's line list
    // with the result.
    List<RfaiLineItemResponse> rfaiLineItemResponseList = new ArrayList<RfaiLineItemResponse>();

    for (EwvServiceLines esl : ewvServiceLineses) {
      // The charge from EWV is converted to a BigDecimal; a value BigDecimal cannot parse makes
      // the whole request fail as not found.
      BigDecimal chargeAmount = new BigDecimal(esl.getCharge());
      // Non-empty modifiers are joined with commas, and blank slots are skipped without leaving
      // gaps. For example, modifiers empty, "25", empty, "59" give "25,59".
      StringBuilder modifiers = new StringBuilder("");
		modifiers.append(StringUtils.isEmpty(esl.getModifier1()) ? "" : esl.getModifier1());
		modifiers.append(
				StringUtils.isEmpty(esl.getModifier2()) ? "" :
					((modifiers.length() > 0 ? "," : "") + esl.getModifier2()));
		modifiers.append(
				StringUtils.isEmpty(esl.getModifier3()) ? "" :
					((modifiers.length() > 0 ? "," : "") + esl.getModifier3()));
		modifiers.append(
				StringUtils.isEmpty(esl.getModifier4()) ? "" :
					((modifiers.length() > 0 ? "," : "") + esl.getModifier4()));
      // EWV service dates are passed through as stored. The line number is converted to a Long so
      // it can be sorted below.
      RfaiLineItemResponse rfaiLineItemResponse = new RfaiLineItemResponse(
          Long.valueOf(esl.getLineNumber()), esl.getBeginDateOfService(), esl.getEndDateOfService(),
          esl.getRevenueCode(), esl.getProcedureCode(), modifiers.toString(), chargeAmount);
      rfaiLineItemResponseList.add(rfaiLineItemResponse);
    }

    // The lines come from a Set, so they are sorted by line number in ascending numeric order to
    // give a stable order.
    Collections.sort(rfaiLineItemResponseList, new Comparator<RfaiLineItemResponse>() {
      @Override
      public int compare(RfaiLineItemResponse o1, RfaiLineItemResponse o2) {
        return o1.getServiceLineId().compareTo(o2.getServiceLineId());
      }
    });
    rfaiResponse.setRfaiLineItemResponse(rfaiLineItemResponseList);
    logger.info(" getEwvLineItemInformation() : Ewv Line Item information ");
    logger.debug(
        "getEwvLineItemInformation() : Ewv Line Item information " + valueOf(rfaiResponse));
    return rfaiResponse;
  }

  /*
   * This private method adds the Claim Information to RfaiResponse
   * 
   * @Param claimInfo <Claim>
   * @Param eReposClaimInfo <List<Claim>>
   * @Param id <BigInteger>
   * @Return RfaiResponse
   */
  private RfaiResponse getClaimIdClaimInformation(gov.va.med.domain.fee.Claim claimInfo,
      List<Claim> eReposClaimInfo, BigInteger id) {
    // Header for the FPPS path. The provider and patient control number come from FPPS, and
    // patient, receiver, additional IDs and bill type come from eRepos.
    RfaiResponse rfaiResponse = new RfaiResponse();

    if (claimInfo != null) {

      getProviderName(claimInfo.getProviderInfos(), rfaiResponse);

      rfaiResponse.setPatientcontrolNumber(claimInfo.getPatientControlNumber());
    }

    // Same overwrite rule as the EWV path: the last eRepos claim visited supplies the entity
    // fields and bill type.
    if (!eReposClaimInfo.isEmpty()) {
      for (Claim eClaimInfo : eReposClaimInfo) {
        List<EntityName> entityNamesFoundForClaim =
            this.rfaiEreposRepository.getEntityNamesFromClaimKey(eClaimInfo.getClaimKey());
        List<EntityAdtlId> entityAdtlIdsFoundForClaim = this.rfaiEreposRepository
            .getEntityAdtlIdsFromClaimKey(eClaimInfo.getClaimKey());

        getPatientName(entityNamesFoundForClaim, rfaiResponse);

        getInformationReceiver(entityNamesFoundForClaim, rfaiResponse);

        getAdtlEntityInformation(entityAdtlIdsFoundForClaim, rfaiResponse);
        rfaiResponse.setBillType(eClaimInfo.getClm05fclyTypeCd() + eClaimInfo.getClm05clmFrqCd());
      }
    }
    // Unlike the EWV path, the five-day response date and control number are set even when
    // claimInfo is null.
    Date dt = new Date();
    
    LocalDateTime localDate = dt.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    localDate = localDate.plusDays(5);

    Date currentDatePlusFiveDay = Date.from(localDate.atZone(ZoneId.systemDefault()).toInstant());
    rfaiResponse.setResponseDate(dateFormat.get().format(currentDatePlusFiveDay));
    rfaiResponse.setPayerClaimControlNumber(String.valueOf(id));
    rfaiResponse.setPayerId(fppsPayerId);
    rfaiResponse.setPayerName(payerName);
    logger.info(" generateFppsClaimlevelData() : FPPS Claim information ");
    logger.debug(
        "generateFppsClaimlevelData() : FPPS Claim information " + valueOf(rfaiResponse));
    return rfaiResponse;
  }

  /**
   * This private method adds the Claim Line Information to RfaiResponse
   * 
   * @Param claimProcedures <Set<ClaimProcedure>>
   * @Param rfaiResponse <RfaiResponse>
   * @Return RfaiResponse
   */
  private RfaiResponse getClaimIdLineItemInformation(Set<ClaimProcedure> claimProcedures,
      RfaiResponse rfaiResponse) {
    // FPPS counterpart of getPdiLineItemInformation. Each claim procedure becomes one line, keyed
    // by its procedure sequence.
    List<RfaiLineItemResponse> rfaiLineItemResponseList = new ArrayList<RfaiLineItemResponse>();

    for (ClaimProcedure cp : claimProcedures) {
    	// Same comma-joining rule as the EWV lines: empty modifiers are dropped without extra
    	// separators.
    	StringBuilder modifiers = new StringBuilder("");
		modifiers.append(StringUtils.isEmpty(cp.getModifier1()) ? "" : cp.getModifier1());
		modifiers.append(
				StringUtils.isEmpty(cp.getModifier2()) ? "" :
					((modifiers.length() > 0 ? "," : "") + cp.getModifier2()));
		modifiers.append(
				StringUtils.isEmpty(cp.getModifier3()) ? "" :
					((modifiers.length() > 0 ? "," : "") + cp.getModifier3()));
		modifiers.append(
				StringUtils.isEmpty(cp.getModifier4()) ? "" :
					((modifiers.length() > 0 ? "," : "") + cp.getModifier4()));
      // FPPS dates are formatted as MM/dd/yyyy. A procedure without a revenue code object gets a
      // null revenue code instead of failing. The billed amount is passed as is.
      RfaiLineItemResponse rfaiLineItemResponse = new RfaiLineItemResponse(
          Long.valueOf(cp.getClaimProcedureSeq()), dateFormat.get().format(cp.getServiceFromDate()),
          dateFormat.get().format(cp.getServiceToDate()),
          cp.getRevenueCode() != null ? cp.getRevenueCode().getRevenueCd() : null, cp.getProcCode(),
          modifiers.toString(), cp.getBilledAmount());
      rfaiLineItemResponseList.add(rfaiLineItemResponse);
    }
    // The order is by claim procedure sequence, because the procedures come from a Set.
    Collections.sort(rfaiLineItemResponseList, new Comparator<RfaiLineItemResponse>() {
      @Override
      public int compare(RfaiLineItemResponse o1, RfaiLineItemResponse o2) {
        return o1.getServiceLineId().compareTo(o2.getServiceLineId());
      }
    });
    rfaiResponse.setRfaiLineItemResponse(rfaiLineItemResponseList);
    logger.info(" getLineItemInformation() : FPPS Line information ");
    logger.debug("getLineItemInformation() : FPPS Line information " + valueOf(rfaiResponse));
    return rfaiResponse;
  }

  /**
   * This private method adds the Additional ID Information to RfaiResponse
   * 
   * @Param entityAdtlIds <List<EntityAdtlId>>
   * @Param rfaiResponse <RfaiResponse>
   */
  private void getAdtlEntityInformation(List<EntityAdtlId> entityAdtlIds,
      RfaiResponse rfaiResponse) {
    // Qualifier "D9" fills the clearing house ID and "EA" the medical record number. When a
    // qualifier repeats, the last row in the list wins.
    for (EntityAdtlId eId : entityAdtlIds) {
      if ("D9".equals(eId.getRef01idQlfr())) {
        rfaiResponse.setClearingHouseId(eId.getRef02scndId());
      }
      if ("EA".equals(eId.getRef01idQlfr())) {
        rfaiResponse.setMedicalRecordNumber(eId.getRef02scndId());
      }
    }
  }

  /**
   * This private method adds the Patient Name Information to RfaiResponse
   * pastNmIdCd - QC pastNmIdCd - IL and pastLoopId - 2010BA has the patient Information
   * 
   * @Param entityNames <List<EntityName>> - 
   * @Param rfaiResponse <RfaiResponse> -
   */
  private void getPatientName(List<EntityName> entityNames, RfaiResponse rfaiResponse) {
    // A "QC" row always takes priority over an "IL" row in loop 2010BA, whichever comes first. If
    // IL comes first it is written and then overwritten by QC; if it comes after QC it is skipped.
    // Without QC, the last matching IL row wins.
    logger.info("ENTITY NAME SET SIZE IS " + entityNames.size());
    boolean namesAlreadyPopulatedNM101QC = false;
    for (EntityName en : entityNames) {
      if ("QC".equals(en.getNm101entyIdCd())) {
        setPatientInfo(rfaiResponse, en);
        namesAlreadyPopulatedNM101QC = true;
      }

      if ("IL".equals(en.getNm101entyIdCd()) && "2010BA".equals(en.getLoopId())) {
        if (!namesAlreadyPopulatedNM101QC) {
          setPatientInfo(rfaiResponse, en);
        }
      }
    }
  }

  /**
   * This private method sets the Patient Name and Identifier Information to RfaiResponse
   * 
   * @Param rfaiResponse - 
   * @Param en - 
   */
  private void setPatientInfo(RfaiResponse rfaiResponse, EntityName en) {
     // Overwrites any patient identifier already set from the EWV record with the entity's NM109
     // value.
     rfaiResponse.setPatientFirstName(en.getNm104fstNm());
     rfaiResponse.setPatientMiddleName(en.getNm105midNm());
     rfaiResponse.setPatientLastname(en.getNm103lastNm());
     rfaiResponse.setPatientSuffix(en.getNm107nmSfx());
     rfaiResponse.setPatientIdentifier(en.getNm109sbsrId());
  }

  /**
   * This private method adds the Information Recevier to RfaiResponse
   * nmIdCd - 41 - Information Receiver Detail
   * 
   * @Param entityNames <List<EntityName>>
   * @Param rfaiResponse <RfaiResponse>
   */
  private void getInformationReceiver(List<EntityName> entityNames, RfaiResponse rfaiResponse) {
    // Takes the ID code of the "41" entity. If several are present, the last one in the list is
    // kept.
    for (EntityName e : entityNames) {
      if ("41".equals(e.getNm101entyIdCd())) {
        rfaiResponse.setInformationReceiver(e.getNm109idCd());
      }
    }
  }

  /**
   * This private method adds the Provider Information to RfaiResponse
   * 
   * @Param providerInfos <Set<ProviderInfo>>
   * @Param rfaiResponse <RfaiResponse>
   * 
   */
  private void getProviderName(Set<ProviderInfo> providerInfos, RfaiResponse rfaiResponse) {
    // Only "BILLING PROVIDER" and "REMITADDR" entries are used, and the provider name is taken
    // from the last name field. If both kinds are present, whichever the Set iterates last
    // supplies name, TIN and NPI.
    for (ProviderInfo p : providerInfos) {
      if (p.getProviderType().getProviderTypeCd() != null) {
        if ("BILLING PROVIDER".equals(p.getProviderType().getProviderTypeCd())
            || "REMITADDR".equals(p.getProviderType().getProviderTypeCd())) {
          rfaiResponse.setProviderInformation(p.getLastName());
          rfaiResponse.setProviderTin(p.getProviderTin());
          rfaiResponse.setProviderNpi(p.getProviderNpi());
        }
      }
    }
  }

  /**
   * This method checks if the object is null and returns a String
   * otherwise returns the object information
   * 
   * @Param obj <Object>
   * @Return String
   * 
   */
  public static String valueOf(Object obj) {
    // Null-tolerant toString used to build the debug log messages.
    return (obj == null) ? "null" : obj.toString();
  }

  private boolean isNullish(String value) {
	  // Whitespace-only text counts as empty, so "   " is treated like null.
	  return value == null || value.trim().contentEquals("");
  }
  
  @Override
  public Boolean getClaimSubmissionStatus(BigInteger claimId) throws ValidationException,GenericException,EntityNotFoundException {
	  logger.info(" getClaimSubmissionStatus() : checking if there is a submitted submission already");
	 // Each element is a submission status string for the claim.
	 List<String> claimSubmissionStatusList = claimSubmissionRepository.getClaimSubmissions(claimId);
	 logger.info(" getClaimSubmissionStatus() : claimSubmissionStatusList size "+ claimSubmissionStatusList.size());
	  // True only if some status equals "SUBMITTED" exactly, so a different case or padded value
	  // does not count.
	  if(claimSubmissionStatusList != null && claimSubmissionStatusList.contains("SUBMITTED")) {
         logger.info(" getClaimSubmissionStatus() : claimId "+ claimId + " has submitted submission");
		  return true;
	  }
	return false;
  }
}
