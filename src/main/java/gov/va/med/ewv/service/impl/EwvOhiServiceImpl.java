/*
 * Builds the other health insurance section. For each payer of the claim, it groups that payer's
 * adjustment rows by level (the claim or a line number) and by reason code. Each group is then
 * folded into one Adjustment whose group-code amounts come from the group's rows. One bean per
 * payer collects that payer's adjustments.
 */
package gov.va.med.ewv.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Service;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.domain.ewv.EwvClaimOhi;
import gov.va.med.domain.ewv.EwvClaims;
import gov.va.med.domain.ewv.EwvOhiAdjustment;
import gov.va.med.ewv.model.response.Adjustment;
import gov.va.med.ewv.model.response.ClaimOhiAdjustment;
import gov.va.med.ewv.model.response.ClaimOhiAdjustmentsBean;
import gov.va.med.ewv.model.response.OhiInfoContainer;
import gov.va.med.ewv.model.response.ServiceLineOhiAdjustment;
import gov.va.med.ewv.service.IEwvOhiService;
import gov.va.med.ewv.util.AdjustmentType;
import gov.va.med.ewv.util.EwvUtils;

/**
 * The other health insurance part of the claim view: for each payer, its adjustments of the claim
 * and of each service line, one per reason code with the amounts of each group code.
 */
@Service
public class EwvOhiServiceImpl implements IEwvOhiService {

	@Override
	public OhiInfoContainer getOhiData(EwvClaims claim) throws GenericException {
		List<ClaimOhiAdjustmentsBean> beans = new ArrayList<>();
		for (EwvClaimOhi ohi : claim.getEwvClaimOhis()) {
			// Keyed by claim or service line and reason code, so each gets one adjustment, the claim's first.
			Map<String, List<EwvOhiAdjustment>> byReason = new TreeMap<>();
			for (EwvOhiAdjustment adjustment : ohi.getEwvOhiAdjustments()) {
				String level = adjustment.getEwvServiceLines() == null ? "claim"
						: "line " + adjustment.getEwvServiceLines().getLineNumber();
				byReason.computeIfAbsent(level + " " + adjustment.getReasonCode(), key -> new ArrayList<>()).add(adjustment);
			}
			List<Adjustment> adjustments = new ArrayList<>();
			for (List<EwvOhiAdjustment> group : byReason.values()) {
				// The payer id is passed down, but only the claim-level constructor uses it.
				adjustments.add(adjustment(ohi.getOhiPayerId(), group));
			}
			beans.add(new ClaimOhiAdjustmentsBean(ohi.getOhiPayerId(), adjustments));
		}
		OhiInfoContainer container = new OhiInfoContainer();
		container.setOhiAdjustments(beans);
		return container;
	}

	private static Adjustment adjustment(String payerId, List<EwvOhiAdjustment> group) {
		EwvOhiAdjustment first = group.get(0);
		Map<String, String> amounts = new TreeMap<>();
		for (EwvOhiAdjustment adjustment : group) {
			// A later row with the same group code overwrites an earlier one, so of two CO rows
			// only the last amount survives. A group code other than CO, CR, OA, PI or PR is
			// stored but never read.
			amounts.put(adjustment.getGroupCode(), adjustment.getAmount());
		}
		// Reason code, descriptions, quantity and level all come from the group's first row. The
		// short description is EwvUtils.shorten applied to the long one with 10 as its argument.
		String descriptionShort = EwvUtils.shorten(first.getReasonDescription(), 10);
		Adjustment adjustment;
		if (first.getEwvServiceLines() == null) {
			adjustment = new ClaimOhiAdjustment(payerId, first.getReasonCode(), first.getReasonDescription(), descriptionShort,
					first.getQuantity(), amounts.get("CO"), amounts.get("CR"), amounts.get("OA"), amounts.get("PI"),
					amounts.get("PR"));
			adjustment.setAdjustmentType(AdjustmentType.CLAIM);
		} else {
			// The argument order differs from the claim constructor: description, short
			// description, then reason code.
			adjustment = new ServiceLineOhiAdjustment(first.getReasonDescription(), descriptionShort, first.getReasonCode(),
					first.getQuantity(), amounts.get("CO"), amounts.get("CR"), amounts.get("OA"), amounts.get("PI"),
					amounts.get("PR"));
			adjustment.setAdjustmentType(AdjustmentType.SERVICE_LINE);
		}
		return adjustment;
	}
}
