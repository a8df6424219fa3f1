/*
 * Updates a stored claim service line by loading it with the incoming object's line id, copying
 * the caller's values onto it and saving it, with the result reported only as true or false.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimSvcLinesRepository;
import gov.va.med.ars.service.IClaimSvcLines;
import gov.va.med.domain.ars.ClaimSvcLines;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClaimSvcLinesServiceImpl implements IClaimSvcLines {

@Autowired
private ClaimSvcLinesRepository claimSvcLinesRepository;

@Override
public boolean modifyClaimSvcLines(ClaimSvcLines c) {
	boolean successResponse = false;
	ClaimSvcLines claimSvcLinesSaved = null;
	try {
		// Every listed field, including the parent submission and both dates, is overwritten from
		// the caller's object, null values included; a null lookup result makes the next setter
		// throw.
		ClaimSvcLines claimSvcLines = claimSvcLinesRepository.findOne(c.getSubmissionsvclineid()); //from DB
		claimSvcLines.setClaimSubmission(c.getClaimSubmission());
		claimSvcLines.setRef02svclnnmbr(c.getRef02svclnnmbr());
		claimSvcLines.setDtp03svcfrmdt(c.getDtp03svcfrmdt());
		claimSvcLines.setDtp03svctodt(c.getDtp03svctodt());
		claimSvcLines.setSvc01revcd(c.getSvc01revcd());
		claimSvcLines.setSvc01proccd(c.getSvc01proccd());			
		claimSvcLines.setSvc01mod(c.getSvc01mod());
		claimSvcLines.setSvc02chrgamt(c.getSvc02chrgamt());			
		claimSvcLines.setDatecreated(c.getDatecreated());
		claimSvcLines.setDatemodified(c.getDatemodified());
        claimSvcLinesSaved = claimSvcLinesRepository.save(claimSvcLines);
		if(claimSvcLinesSaved != null) {
			successResponse = true;
		}
	} catch (Exception e) {
		
	}
	
	// False means an exception was caught anywhere above or the save returned null.
	return successResponse;
}

}
