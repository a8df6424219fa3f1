/*
 * Loads one claim submission and flattens it into a response holding its header fields, the
 * contact email, each requested code and each service line. Requested codes come from the
 * submission's code bridges. Their keys carry numeric ids that three lookup repositories resolve
 * to LOINC, HCCS and modifier codes. Dates are shown as MM/dd/yyyy with null staying null, and
 * service lines are sorted by line number. Any runtime failure during the load is logged and
 * rethrown as a GenericException with HTTP 500.
 */
package gov.va.med.ars.service.impl;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

import gov.va.med.ars.dao.ars.ClaimSubmissionRepository;
import gov.va.med.ars.dao.ars.HccsCdRepository;
import gov.va.med.ars.dao.ars.LoincCdRepository;
import gov.va.med.ars.dao.ars.LoincModCdRepository;
import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.response.Rfai277SubmissionResponse;
import gov.va.med.ars.model.response.RfaiAttachmentResponse;
import gov.va.med.ars.model.response.RfaiLineItemResponse;
import gov.va.med.ars.service.IRfaiViewSubmissionService;
import gov.va.med.domain.ars.ClaimCodeBridge;
import gov.va.med.domain.ars.ClaimCodeBridgeId;
import gov.va.med.domain.ars.ClaimSubmission;
import gov.va.med.domain.ars.ClaimSvcLines;
import gov.va.med.domain.ars.HccsCd;
import gov.va.med.domain.ars.LoincCd;
import gov.va.med.domain.ars.LoincModCd;

/**
 * Shows a submitted request for additional information with its requested codes, service lines
 * and contact.
 */
@Service
public class RfaiViewSubmissionServiceImpl implements IRfaiViewSubmissionService {

	private static final Logger logger = LogManager.getLogger(RfaiViewSubmissionServiceImpl.class);

	@Autowired
	private ClaimSubmissionRepository claimSubmissionRepository;

	@Autowired
	private HccsCdRepository hccsCdRepository;

	@Autowired
	private LoincCdRepository loincCdRepository;

	@Autowired
	private LoincModCdRepository loincModCdRepository;

	/**
	 * Null when no submission has the id.
	 */
	@Override
	public Rfai277SubmissionResponse getRfaiSubmissionResults(BigInteger claimSubmissionId) throws GenericException {
		try {
			ClaimSubmission submission = claimSubmissionRepository.findOne(claimSubmissionId);
			if (submission == null) {
				logger.info("getRfaiSubmissionResults(): no submission " + claimSubmissionId);
				return null;
			}
			Rfai277SubmissionResponse response = new Rfai277SubmissionResponse();
			response.setSubmissionId(submission.getSubmissionid());
			response.setClaimId(submission.getTrn02claimIndex());
			response.setPayerClaimControlNumber(submission.getTrn02pyrclmctrlnmbr());
			response.setPayerName(submission.getHl1nm103pyrNm());
			response.setPayerId(submission.getHl1nm109pyrId());
			response.setInformationReceiver(submission.getHl2nm103infRcvr());
			response.setProviderName(submission.getHl3nm103svcbillprvnm());
			response.setProviderNpi(submission.getHl3nm109prvnpi());
			response.setProviderTin(submission.getHl2nm109svcprvtin());
			response.setPatientLastName(submission.getHl4nm103ptlstnm());
			response.setPatientFirstName(submission.getHl4nm104ptftnm());
			response.setPatientId(submission.getHl4nm109ptid());
			response.setPatientControlNumber(submission.getRef102ptctrlnmbr());
			response.setMedicalRecordNumber(submission.getRef302medrecnmbr());
			response.setBillType(submission.getRef202billtype());
			response.setServiceFromDate(format(submission.getDtp103svcfrmdt()));
			response.setServiceToDate(format(submission.getDtp103svctodt()));
			response.setResponseDueDate(format(submission.getDtp203responseduedate()));
			response.setDateSubmitted(format(submission.getDatesubmitted()));
			response.setStatus(submission.getSubmissionStatus());
			// A submission with no contact leaves contactEmail unset instead of failing.
			if (submission.getClaimContact() != null) {
				response.setContactEmail(submission.getClaimContact().getContactemail());
			}
			// Each bridge row becomes one requested code through requestedCode, which can run up
			// to four lookups per row, so the number of queries grows with the number of codes.
			response.setAttachments(submission.getClaimCodeBridges().stream().map(this::requestedCode)
					.collect(Collectors.toList()));
			List<RfaiLineItemResponse> lines = new ArrayList<>();
			for (ClaimSvcLines line : submission.getClaimSvcLineses()) {
				// Service line dates also go through format, so a missing date is shown as null.
				lines.add(new RfaiLineItemResponse(Long.valueOf(line.getRef02svclnnmbr()), format(line.getDtp03svcfrmdt()),
						format(line.getDtp03svctodt()), line.getSvc01revcd(), line.getSvc01proccd(), line.getSvc01mod(),
						line.getSvc02chrgamt()));
			}
			lines.sort(Comparator.comparing(RfaiLineItemResponse::getServiceLineId));
			response.setRfaiLineItemResponse(lines);
			return response;
		} catch (RuntimeException e) {
			logger.error("getRfaiSubmissionResults(): " + e.getMessage());
			throw new GenericException("data_access_error", e.getMessage(), HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	/**
	 * A requested status code with its LOINC code and modifiers, at claim level or for the service
	 * line it names; attachments holds the description of the LOINC code. An id of 0 names no code.
	 */
	private RfaiAttachmentResponse requestedCode(ClaimCodeBridge bridge) {
		ClaimCodeBridgeId id = bridge.getId();
		LoincCd loinc = find(id.getLoincId(), loincCdRepository::findByloincId);
		HccsCd hccs = find(id.getHccsId(), hccsCdRepository::findByhccsId);
		LoincModCd modifier1 = find(id.getLoincMod1Id(), loincModCdRepository::findByloincModId);
		LoincModCd modifier2 = find(id.getLoincMod2Id(), loincModCdRepository::findByloincModId);
		RfaiAttachmentResponse code = new RfaiAttachmentResponse(hccs == null ? null : hccs.getStchccstatuscatCd(),
				loinc == null ? null : loinc.getStcloincCd(), modifier1 == null ? null : modifier1.getStcloincCdMod(),
				modifier2 == null ? null : modifier2.getStcloincCdMod(), id.getSubmissionsvclineid() == null ? "Y" : "N",
				loinc == null ? null : loinc.getStcloincCdDesc());
		// The service line id is also set on its own, and it is null for claim-level codes.
		code.setServiceLine(id.getSubmissionsvclineid());
		return code;
	}

	/**
	 * Treats both null and 0 as no code, skipping the lookup and returning null. For example,
	 * find(0L, f) returns null without a query, while find(42L, f) calls f with 42.
	 */
	private static <T> T find(Long id, Function<Long, T> finder) {
		return id == null || id == 0 ? null : finder.apply(id);
	}

	/**
	 * Creates a new SimpleDateFormat on every call, because that class is not thread-safe and a
	 * Spring service is a shared singleton by default.
	 */
	private static String format(Date date) {
		return date == null ? null : new SimpleDateFormat("MM/dd/yyyy").format(date);
	}
}
