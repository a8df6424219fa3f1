/*
 * Updates and reads the code records held by the injected repository. modifyLoincCd loads the
 * stored row by the incoming object's id, copies the dates, active flag, code and description onto
 * it and saves it, while findOne delegates to the repository.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.LoincCdRepository;
import gov.va.med.ars.service.ILoincCd;
import gov.va.med.domain.ars.LoincCd;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoincCdServiceImpl implements ILoincCd {

@Autowired
private LoincCdRepository loincCdRepository;

@Override
public boolean modifyLoincCd(LoincCd c) {
	boolean successResponse = false;
	LoincCd loincCdSaved = null;
	try {
		LoincCd loincCd = loincCdRepository.findOne(c.getLoincId()); //from DB
		loincCd.setDatecreated(c.getDatecreated());
		loincCd.setDatemodified(c.getDatemodified());
		loincCd.setIsactive(c.getIsactive());			
		loincCd.setStcloincCd(c.getStcloincCd());
		loincCd.setStcloincCdDesc(c.getStcloincCdDesc());
        loincCdSaved = loincCdRepository.save(loincCd);
		if(loincCdSaved != null) {
			successResponse = true;
		}
	} catch (Exception e) {
		
	}
	
	// Exceptions from the lookup, the setters or the save are discarded, so callers see only
	// false.
	return successResponse;
}
@Override
public LoincCd findOne(long loincCdId) {
	return loincCdRepository.findOne(loincCdId);
}

}
