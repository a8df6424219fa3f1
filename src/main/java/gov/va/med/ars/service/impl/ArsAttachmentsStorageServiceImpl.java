/*
 * Reads storage rows from the repository using a cutoff from DashboardServiceImpl.daysAgo(30). It
 * copies each row's date as text and its size into two parallel lists and returns them in an
 * AttachmentsStorageResponse. Data access errors become a GenericException with HTTP 500.
 */
package gov.va.med.ars.service.impl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.ArsAttachmentsStorageRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.AttachmentsStorageResponse;
import gov.va.med.ars.service.IArsAttachmentsStorageService;
import gov.va.med.domain.ars.ArsAttachmentsStorage;

/**
 * The storage used by the attachments on each day of the last month.
 */
@Service
public class ArsAttachmentsStorageServiceImpl implements IArsAttachmentsStorageService {

	private static final Logger logger = LogManager.getLogger(ArsAttachmentsStorageServiceImpl.class);

	@Autowired
	private ArsAttachmentsStorageRepository attachmentsStorageRepository;

	@Override
	public AttachmentsStorageResponse getAttachemntsStorageInfo() throws GenericException {
		try {
			List<String> dates = new ArrayList<>();
			List<Long> sizes = new ArrayList<>();
			// A new formatter is made on each call, since SimpleDateFormat is not thread-safe and
			// a Spring service instance is shared by default.
			SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
			// Rows are copied in the order the repository returns them, and with no rows both
			// lists come back empty, never null.
			for (ArsAttachmentsStorage storage : attachmentsStorageRepository
					.getArsAttachmentsStorageInfo(DashboardServiceImpl.daysAgo(30))) {
				dates.add(format.format(storage.getStorageDate()));
				sizes.add(storage.getStorageSize());
			}
			AttachmentsStorageResponse response = new AttachmentsStorageResponse();
			response.setDates(dates);
			response.setStorageSizes(sizes);
			return response;
		} catch (DataAccessException e) {
			logger.error("getAttachemntsStorageInfo(): " + e.getMessage());
			// The message goes both to the log and into the GenericException, with the code
			// data_access_error and status 500.
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
