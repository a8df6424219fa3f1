/*
 * Looks up the attachments tied to a PDI number and turns each returned row into a response whose
 * path text is split into a list of paths. Input that is not exactly fifteen digits skips the
 * repository and yields null. A valid number with no rows yields an empty list.
 */
package gov.va.med.ars.service.impl;

import gov.va.med.ars.dao.ars.IPdiRelatedInfoRepository;
import gov.va.med.ars.model.response.PdiRelatedInfoResponse;
import gov.va.med.ars.service.IPdiRelatedAttachmentsService;
import gov.va.med.ars.util.IPdiRelatedInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PdiRelatedAttachmentsServiceImpl implements IPdiRelatedAttachmentsService {

	private static final Logger logger = LogManager.getLogger(PdiRelatedAttachmentsServiceImpl.class);

	@Autowired
	IPdiRelatedInfoRepository pdiRelatedRepository;

	@Override
	public List<PdiRelatedInfoResponse> getPdiRelatedAttachments(String pdiNumber) {
		List<PdiRelatedInfoResponse> pdiRelatedResponseList = null;
		PdiRelatedInfoResponse pdiRelatedResponse = null;
		// Both checks must hold: "123456789012345" is queried, while "12345" or a value containing
		// letters returns null.
		if (StringUtils.isNumeric(pdiNumber) && pdiNumber.length() == 15) {
			pdiRelatedResponseList = new ArrayList<>();
			logger.info("pdi  number to hit the database is: " + pdiNumber);
			List<IPdiRelatedInfo> pdiRelatedInfo = pdiRelatedRepository.getPdiDetails(pdiNumber);
			logger.info("pdiRelatedInfo response from pdiRelatedRepository.getPdiDetails() is: "
					+ pdiRelatedInfo.toString());
			if (pdiRelatedInfo.size() > 0) {
				// The size check keeps get(0) from failing on an empty result.
				logger.info(pdiRelatedInfo.get(0).getAttachmentId());			
				for (IPdiRelatedInfo pdiRelatedInfoResponse : pdiRelatedInfo) {
					pdiRelatedResponse = new PdiRelatedInfoResponse(setPathAddess(pdiRelatedInfoResponse.getAttachmentPath()),
							pdiRelatedInfoResponse.getAttachmentId(), pdiRelatedInfoResponse.getReportCode(),
							pdiRelatedInfoResponse.getReportCodeDescription());
					pdiRelatedResponseList.add(pdiRelatedResponse);
				}
			}
		}
		return pdiRelatedResponseList;
	}
	
	/**
	 * Splits the stored path text on '<', so "a<b<c" gives three paths. String.split drops
	 * trailing empty pieces, and a value with no '<' yields a one-element list.
	 */
	private List<String> setPathAddess(String multiplePathAddress){
		// multiple path address delimited with <
		List<String> pathAddress = Arrays.asList(multiplePathAddress.split("<"));
		logger.info("SPLIT PATHS : " + pathAddress.toString());				
		return pathAddress; 		
	}
}
