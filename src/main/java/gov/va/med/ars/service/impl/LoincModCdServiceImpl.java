/*
 * Reads and updates the records held by the injected repository. modifyLoincModCd copies the
 * caller's code, description, active flag and dates onto the stored row found by id and saves it,
 * returning true only when the save returns an object.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.LoincModCdRepository;
import gov.va.med.ars.service.ILoincModCd;
import gov.va.med.domain.ars.LoincModCd;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoincModCdServiceImpl implements ILoincModCd {

@Autowired
private LoincModCdRepository loincModCdRepository;

@Override
public LoincModCd findOne(long loincModCdId) {
	return loincModCdRepository.findOne(loincModCdId);
}

@Override
public boolean modifyLoincModCd(LoincModCd c) {
	boolean successResponse = false;
	LoincModCd loincModCdSaved = null;
	try {
		// The stored row, not the caller's object, is what gets saved; if the lookup yields null,
		// the first setter throws and the method returns false.
		LoincModCd loincModCd = loincModCdRepository.findOne(c.getLoincModId()); //from DB
		loincModCd.setStcloincCdMod(c.getStcloincCdMod());			
		loincModCd.setStcloincCdModDesc(c.getStcloincCdModDesc());
		loincModCd.setIsactive(c.getIsactive());			
		loincModCd.setDatecreated(c.getDatecreated());
		loincModCd.setDatemodified(c.getDatemodified());
		loincModCdSaved = loincModCdRepository.save(loincModCd);
		if(loincModCdSaved != null) {
			successResponse = true;
		}
	} catch (Exception e) {
		
	}
	
	return successResponse;
}
}
