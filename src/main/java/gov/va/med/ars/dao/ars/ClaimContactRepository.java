/*
 * CRUD repository for ClaimContact with derived lookups by primary key, by email, by email plus
 * submitter, and by linked submission.
 */
package gov.va.med.ars.dao.ars;

import gov.va.med.domain.ars.ClaimContact;
import gov.va.med.domain.ars.ClaimSubmission;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ClaimContactRepository extends JpaRepository<ClaimContact, Long> {

    ClaimContact findOne(long contactId);

    ClaimContact findOneByContactemail(String contactemail);
    
    /**
     * Matches contacts whose claimSubmissions relation contains the given submission. It returns
     * an empty list when none do.
     */
    List<ClaimContact> findAllByclaimSubmissions(ClaimSubmission submissions);
	
	/**
	 * AllIgnoreCase makes both the email and submittedby comparisons case-insensitive. More than
	 * one match throws instead of returning a contact.
	 */
	ClaimContact findOneByContactemailAndSubmittedbyAllIgnoreCase(String contactemail, String submittedBy);

}
