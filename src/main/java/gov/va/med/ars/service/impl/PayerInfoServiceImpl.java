/*
 * Reads payer configuration rows through the injected repository and maps them to response
 * objects. It also checks and stores payer edits submitted as a list. The duplicate check and the
 * save split each request the same way. A payer index that parses as an int marks an edit of an
 * existing row, and anything else marks a new payer. The duplicate check only reports messages and
 * writes nothing, while the save writes every entry of the list.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IPayerInfoRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.PayerInfoListRequest;
import gov.va.med.ars.model.request.PayerInfoRequest;
import gov.va.med.ars.model.response.PayerInfoResponse;
import gov.va.med.ars.service.IPayerInfoService;
import gov.va.med.domain.ars.PayerConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PayerInfoServiceImpl implements IPayerInfoService {

	@Autowired
    IPayerInfoRepository payerInfoRepository;

	private static final Logger logger = LogManager.getLogger(PayerInfoServiceImpl.class);
	
	@Override
	public List<PayerInfoResponse> getActivePayerInfo() {
		// Active payers are those whose archive flag is the character 'N'. Rows with any other
		// flag are left out here but are still returned by getAllPayerInfo.
		List<PayerConfig> listOfPayers = payerInfoRepository.findByIsarchive('N');
		return mapPayersFromDBToReponse(listOfPayers);
	}
	
	@Override
	public List<PayerInfoResponse> getAllPayerInfo() {
		List<PayerConfig> listOfPayers = payerInfoRepository.findAll();
		return mapPayersFromDBToReponse(listOfPayers);
	}

	@Override
	public List<String> checkSubmittedModificationsForDupes(PayerInfoListRequest payerInfoListRequest) {
		// An absent or empty list yields an empty list, never null, so an empty result simply
		// means no duplicates were reported.
		List<String> returnList = new LinkedList<>();
		if(payerInfoListRequest.getPayerInfoList() != null && !payerInfoListRequest.getPayerInfoList().isEmpty()) {
			returnList.addAll(checkPayerInfo(payerInfoListRequest.getPayerInfoList()));
		}
		return returnList;
	}
	
	/**
	 * Copies each entity into a new response in the order the repository returned them; an empty
	 * input gives an empty list.
	 */
	private List<PayerInfoResponse> mapPayersFromDBToReponse(List<PayerConfig> listOfPayers) {
		logger.info("Size of Payer Config table records " + listOfPayers.size());
		List<PayerInfoResponse> payerInfoResponseList = new ArrayList<>();
		for (PayerConfig record : listOfPayers) {
			PayerInfoResponse response  = new PayerInfoResponse();
			response.setPayerIndex(record.getPayerIndex());
			response.setPayerIdentifier(record.getPayerIdentifier());
			response.setPayerIdentifierDesc(record.getPayerIdentifierDesc());
			// Only the flag 'Y' counts as archived; 'N' or any other character maps to false.
			response.setIsArchived('Y' == record.getIsarchive());
			payerInfoResponseList.add(response);
		}
		return payerInfoResponseList;
	}
	
	/**
	 * Builds one message per new payer whose identifier is already stored. Entries are compared
	 * only with stored rows, not with each other, and null entries are skipped.
	 */
	private List<String> checkPayerInfo(List<?> listToCheck) {
		List<String> errorList = new LinkedList<>();
		for (Object object : listToCheck) {
			PayerInfoRequest payerInfoObj = (PayerInfoRequest) object;
			if (payerInfoObj != null) {
				// A request counts as new when its index is null, empty or not an int. Index "abc"
				// or "" triggers the identifier lookup, while "17" is treated as an edit and is
				// never flagged.
				if (payerInfoObj.getPayerIndex() == null || StringUtils.isEmpty(payerInfoObj.getPayerIndex()) || !isNumber(payerInfoObj.getPayerIndex()) ) {
					PayerConfig lookedUpPayerInfo = payerInfoRepository
							.findBypayerIdentifier(payerInfoObj.getPayerIdentifier());
					if (lookedUpPayerInfo != null) {
						logger.warn(String.format("Found an already existing item for request: %s",payerInfoObj.toString()));
						errorList.add(String.format("Duplicate Found: %s of type Payer Info ",payerInfoObj.getPayerIdentifier()));
					}
				}
				
			}
		}
		return errorList;
	}

	
	/**
	 * Returns false without touching the repository when the list is null or empty; otherwise it
	 * returns the save result.
	 */
	@Override
	public boolean addOrModifyPayerInfo(PayerInfoListRequest payerInfoRequest) throws GenericException {
		boolean response = false;
		if (payerInfoRequest.getPayerInfoList() != null && !payerInfoRequest.getPayerInfoList().isEmpty()) {
			response = savePayerInfo(payerInfoRequest.getPayerInfoList());
		}
		return response;
	}


	/**
	 * Relies on Integer.parseInt, so null, empty, decimal text and values beyond the int range all
	 * return false. For example, "3000000000" counts as not a number here even though Long.valueOf
	 * could read it.
	 */
	private boolean isNumber(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (final NumberFormatException ex) {
			return false;
		}
	}
	
	/**
	 * Saves each entry in turn, building a fresh entity from the request instead of editing the
	 * loaded one.
	 */
	private boolean savePayerInfo(List<PayerInfoRequest> listToMap) {
		boolean response = false;
		PayerConfig payerConfigResponse = null;
		for (PayerInfoRequest payerInfoObj : listToMap) {
			PayerConfig payerInfoDb = null;
			PayerConfig payerInfo = new PayerConfig();
			payerInfo.setPayerIdentifier(payerInfoObj.getPayerIdentifier());
			payerInfo.setPayerIdentifierDesc(payerInfoObj.getPayerIdentifierDesc());
			// The modification time is stamped on every save, whether insert or update.
			payerInfo.setDatemodified(new Date());
			char archive;
			if (!payerInfoObj.isArchive()) {
				archive = 'N';
			} else {
				archive = 'Y';
			}
			payerInfo.setIsarchive(archive);
			// A null index fails isNumber through parseInt's NumberFormatException, so only a
			// parseable index reaches the lookup. For "17", the row with index 17 is loaded.
			if ((payerInfoObj.getPayerIndex() != null || !StringUtils.isEmpty(payerInfoObj.getPayerIndex())) && isNumber(payerInfoObj.getPayerIndex())) {
				logger.info("payerInfoObj.getPayerIndex() " + payerInfoObj.getPayerIndex());
				payerInfoDb = payerInfoRepository.findBypayerIndex(Long.valueOf(payerInfoObj.getPayerIndex()));
			} 
			// With no parseable index, or no stored row for it, a new row is inserted with a fresh
			// creation time, and saveAndFlush writes it at once.
			if(payerInfoDb == null) {
				payerInfo.setDatecreated(new Date());
				payerConfigResponse = payerInfoRepository.saveAndFlush(payerInfo);
				logger.info("payerConfig Add Record Response" + payerConfigResponse);
			} else {
				// For an update, the stored creation time and index are carried over, so the save
				// targets the existing row and keeps its original creation date.
				payerInfo.setDatecreated(payerInfoDb.getDatecreated());
				payerInfo.setPayerIndex(payerInfoDb.getPayerIndex());
				payerConfigResponse = payerInfoRepository.save(payerInfo);
				logger.info("payerConfig Modify Record Response" + payerConfigResponse);
			}
		}
		// Only the last entry's save result decides the return value: with a non-empty list it is
		// true whenever that last save returned an entity.
		if(payerConfigResponse != null) {
			response = true;
		}

		return response;

	}

}
