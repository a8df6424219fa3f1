/*
 * Archives or reactivates a batch of claim attachments in one call. The accepted ids are first
 * checked against the claim attachments view. Only when every id is found does the transactions
 * repository update them with a status derived from the request flag. The result is true only when
 * that update touches at least one row. Validation failures, count mismatches and repository
 * errors all leave the method as GenericException.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IClaimAttachmentsViewRepository;
import gov.va.med.ars.dao.ars.ITransactionsRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.JsonArrayModel;
import gov.va.med.ars.service.IArchiveService;
import gov.va.med.domain.ars.ClaimattachmentsView;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class ArchiveServiceImpl implements IArchiveService {

	private static final Logger logger = LogManager.getLogger(ArchiveServiceImpl.class);
	
	@Autowired
	IClaimAttachmentsViewRepository iClaimAttachmentsViewRepository;
	
	@Autowired
	ITransactionsRepository transactionsRepository;

	@Override
	public boolean archiveAttachments(JsonArrayModel archiveAttachments) throws GenericException {

		boolean isArchived = false;
		try {			
			
			// A null request, or an accepted-values list that is null or empty, is rejected before
			// any repository call.
			if (archiveAttachments == null || !CollectionUtils.isNotEmpty(archiveAttachments.getAcceptedValues())) {
				throw new GenericException("bad_request", "Required Data is missing", HttpStatus.BAD_REQUEST);
			} 
			List<ClaimattachmentsView> matchingAttachments = 
					iClaimAttachmentsViewRepository.findByAttachIdLxIn(archiveAttachments.getAcceptedValues());
			
			// Only the counts are compared, not which ids came back, so the update runs only when
			// the view returns as many rows as ids were sent, for example three ids and three
			// rows.
			if (matchingAttachments.size() != archiveAttachments.getAcceptedValues().size()) {
				logger.error("Attachments sent to archive do not match with the values in the database " + archiveAttachments.getAcceptedValues());
				throw new GenericException("data_access_error", "A few Attachments Ids passed didn't match with the values in the database", HttpStatus.INTERNAL_SERVER_ERROR);
			} else {
				String status = generateStatus(archiveAttachments);
				
				Integer archiveAttachmentsInTransactions = transactionsRepository.
						archiveAttachments(archiveAttachments.getAcceptedValues(), status);
				// A null count from the repository is treated like zero, so both give false rather
				// than an exception.
				if (Optional.ofNullable(archiveAttachmentsInTransactions).orElse(0) != 0) {
					isArchived = true;
				}
			}			
		} catch (Exception e) {
			throw new GenericException("bad_request", e.getMessage(), HttpStatus.BAD_REQUEST);
		} 
		return isArchived;
	}

	/**
	 * A true request flag gives "Inactive" and false gives "Active"; this string is what the
	 * update writes.
	 */
	private String generateStatus(JsonArrayModel archiveAttachments) {
		if (archiveAttachments.isStatus()) {
			return "Inactive";
		}
		return "Active";
	}
}
