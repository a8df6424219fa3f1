/*
 * Reads and updates status category code records. findOne delegates to the repository, and
 * modifyHccsCd loads the stored row by id, overwrites its code, description, active flag and dates
 * from the caller's object, then saves it.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.HccsCdRepository;
import gov.va.med.ars.service.IHccsCd;
import gov.va.med.domain.ars.HccsCd;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HccsCdServiceImpl implements IHccsCd {

@Autowired
private HccsCdRepository hccsCdRepository;

@Override
public HccsCd findOne(long hccsCdId) {
	return hccsCdRepository.findOne(hccsCdId);
}
@Override
public boolean modifyHccsCd(HccsCd c) {
	boolean successResponse = false;
	HccsCd hccsCdSaved = null;
	try {
		HccsCd hccsCd = hccsCdRepository.findOne(c.getHccsId()); //from DB
		hccsCd.setStchccstatuscatCd(c.getStchccstatuscatCd());
		hccsCd.setStchccstatuscatCdDesc(c.getStchccstatuscatCdDesc());			
		hccsCd.setIsactive(c.getIsactive());			
		hccsCd.setDatecreated(c.getDatecreated());
		hccsCd.setDatemodified(c.getDatemodified());
        hccsCdSaved = hccsCdRepository.save(hccsCd);
		if(hccsCdSaved != null) {
			successResponse = true;
		}
	} catch (Exception e) {
		
	}
	
	// Any caught exception, such as the one a null lookup result causes at the first setter, ends
	// as false.
	return successResponse;
}

}
