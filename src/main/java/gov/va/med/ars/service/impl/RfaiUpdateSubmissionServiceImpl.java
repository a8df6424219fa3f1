/*
 * Parses the response due date from the request as MM/dd/yyyy, checks that the submission exists,
 * then has the repository set its status and due date in one update call. A bad date throws
 * ParseException before any lookup, and a missing submission throws EntityNotFoundException, so no
 * update runs in either case.
 */
package gov.va.med.ars.service.impl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.ClaimSubmissionRepository;
import gov.va.med.ars.exceptions.EntityNotFoundException;
import gov.va.med.ars.model.request.UpdateRfaiRequest;
import gov.va.med.ars.service.IRfaiUpdateSubmissionService;

/**
 * Sets the status and the response due date of a submitted request for additional information.
 */
@Service
public class RfaiUpdateSubmissionServiceImpl implements IRfaiUpdateSubmissionService {

	private static final Logger logger = LogManager.getLogger(RfaiUpdateSubmissionServiceImpl.class);

	@Autowired
	private ClaimSubmissionRepository claimSubmissionRepository;

	@Override
	public boolean submitSimpleUpdate(UpdateRfaiRequest updateRfaiRequest) throws ParseException, EntityNotFoundException {
		// Parsing comes first, so a malformed date fails before the repository is touched.
		// SimpleDateFormat is lenient by default, so 13/01/2020 rolls over to January 2021 instead
		// of failing.
		Date responseDueDate = new SimpleDateFormat("MM/dd/yyyy").parse(updateRfaiRequest.getResponseDueDate());
		if (claimSubmissionRepository.findOne(updateRfaiRequest.getSubmissionId()) == null) {
			throw new EntityNotFoundException("No submission " + updateRfaiRequest.getSubmissionId());
		}
		logger.info("submitSimpleUpdate(): submission " + updateRfaiRequest.getSubmissionId());
		claimSubmissionRepository.updateSubmissionStatus(updateRfaiRequest.getSubmissionId(),
				updateRfaiRequest.getSubmissionStatus(), new java.sql.Date(responseDueDate.getTime()));
		return true;
	}
}
