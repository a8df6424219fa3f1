/*
 * Thin service over the claim contact repository. One call fetches a contact by id; the other
 * loads the stored contact, copies selected fields from the supplied object onto it and saves it.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimContactRepository;
import gov.va.med.ars.service.IClaimContact;
import gov.va.med.domain.ars.ClaimContact;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClaimContactServiceImpl implements IClaimContact {
	
	@Autowired
	private ClaimContactRepository claimContactRepository;

	@Override
	public ClaimContact findOne(long contactUserId) {
		
		return claimContactRepository.findOne(contactUserId);
	}
	

	/**
	 * The id of c selects the row. Only the email, created date, modified date and submissions are
	 * copied from c, and every other stored field keeps its current value.
	 */
	@Override
	public boolean modifyClaimContract(ClaimContact c) {
		
		boolean successResponse = false;
		ClaimContact claimContactSaved = null;
		
		try {
			
		ClaimContact claimContact = claimContactRepository.findOne(c.getContactuserid());
		claimContact.setContactemail(c.getContactemail());
		claimContact.setDatecreated(c.getDatecreated());
		claimContact.setDatemodified(c.getDatemodified());
		claimContact.setClaimSubmissions(c.getClaimSubmissions());
		// Success is reported only when save returns an entity. Any exception during lookup,
		// copying or save is swallowed, so the caller sees false with no error detail.
		claimContactSaved = claimContactRepository.save(claimContact);
		if (claimContactSaved != null) {
			successResponse = true;
		}
		
		}catch(Exception e) {
			// any failure is reported as an unsuccessful update
		}
		
		return successResponse;
	}
}
