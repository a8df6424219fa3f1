/*
 * Looks up and updates claim submission records through the injected repository. findOne passes
 * the id straight to the repository. modifyClaimSubmission loads the stored row by the incoming
 * object's submission id, copies the caller's fields onto it and saves it, reporting the outcome
 * only as a boolean.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.ClaimSubmissionRepository;
import gov.va.med.ars.service.IClaimSubmission;
import gov.va.med.domain.ars.ClaimSubmission;

import java.math.BigInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClaimSubmissionServiceImpl implements IClaimSubmission {
@Autowired
private ClaimSubmissionRepository claimSubmissionRepository;

@Override
public ClaimSubmission findOne(BigInteger submissionId) {
	// Returns whatever the repository's findOne gives, with no checks or mapping.
	return claimSubmissionRepository.findOne(submissionId);
}
@Override
public boolean modifyClaimSubmission(ClaimSubmission c) {
	boolean successResponse = false;
	ClaimSubmission claimSubmissionSaved = null;
	try {
		// The incoming object only supplies values; the loaded entity is what gets saved, so any
		// stored field not copied below keeps its value. If the lookup yields null, the first
		// setter throws and the method returns false.
		ClaimSubmission claimSubmission = claimSubmissionRepository.findOne(c.getSubmissionid()); //from DB
		claimSubmission.setClaimContact(c.getClaimContact());
		// A payer configuration, when present, replaces the free-text payer name and id, and those
		// two stored fields are then left as they were rather than overwritten.
		if(c.getPayerConfig()!=null) {
			claimSubmission.setPayerConfig(c.getPayerConfig());
		}
		else {
			claimSubmission.setHl1nm103pyrNm(c.getHl1nm103pyrNm());
			claimSubmission.setHl1nm109pyrId(c.getHl1nm109pyrId());
		}		
		claimSubmission.setHl2nm103infRcvr(c.getHl2nm103infRcvr());
		claimSubmission.setHl1per04vamccntem(c.getHl1per04vamccntem());
		claimSubmission.setHl3nm103svcbillprvnm(c.getHl3nm103svcbillprvnm());
		claimSubmission.setHl3nm109prvnpi(c.getHl3nm109prvnpi());
		claimSubmission.setHl2nm109svcprvtin(c.getHl2nm109svcprvtin());
		claimSubmission.setHl4nm103ptlstnm(c.getHl4nm103ptlstnm());
		claimSubmission.setHl4nm104ptftnm(c.getHl4nm104ptftnm());
		claimSubmission.setHl4nm109ptid(c.getHl4nm109ptid());
		claimSubmission.setRef102ptctrlnmbr(c.getRef102ptctrlnmbr());
		claimSubmission.setTrn02pyrclmctrlnmbr(c.getTrn02pyrclmctrlnmbr());
		claimSubmission.setRef202billtype(c.getRef202billtype());
		claimSubmission.setRef302medrecnmbr(c.getRef302medrecnmbr());
		claimSubmission.setDtp203responseduedate(c.getDtp203responseduedate());
		claimSubmission.setDtp103svcfrmdt(c.getDtp103svcfrmdt());
		claimSubmission.setDtp103svctodt(c.getDtp103svctodt());
		claimSubmission.setSubmissionStatus(c.getSubmissionStatus());
		claimSubmission.setGenerate277Status(c.getGenerate277Status());
		claimSubmission.setDatecreated(c.getDatecreated());
		claimSubmission.setDatesubmitted(c.getDatesubmitted());
		claimSubmission.setDatemodified(c.getDatemodified());
		claimSubmission.setN3rspcntaddrsln(c.getN3rspcntaddrsln());
		claimSubmission.setN3rspcntaddladdrln(c.getN3rspcntaddladdrln());
		claimSubmission.setN4rspcntcity(c.getN4rspcntcity());
		claimSubmission.setN4rspcntstcd(c.getN4rspcntstcd());
		claimSubmission.setN4rspcntzpcd(c.getN4rspcntzpcd());
		claimSubmission.setN4rspcntctrycd(c.getN4rspcntctrycd());
		// The service-line collection is replaced by whatever the caller holds, null or empty
		// included.
		claimSubmission.setClaimSvcLineses(c.getClaimSvcLineses());

        claimSubmissionSaved = claimSubmissionRepository.save(claimSubmission);
		if(claimSubmissionSaved != null) {
			successResponse = true;
		}
	} catch (Exception e) {
		
	}
	
	// Any exception in the lookup, the copying or the save is discarded, so false covers both a
	// missing record and a failed save.
	return successResponse;
}

}
