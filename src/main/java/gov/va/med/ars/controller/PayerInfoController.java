/*
 * Serves payer lookups and payer writes under api/v1/populate. The read path chooses between all
 * payers and active payers and maps an empty list to 404. Both write endpoints share one sequence:
 * ask the service for duplicate payer entries in the submitted list, stop with 400 listing them if
 * any exist, and only then call addOrModifyPayerInfo. Every method logs and rethrows unexpected
 * exceptions rather than shaping an error reply.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.exceptions.GenericException;
import gov.va.med.ars.model.request.PayerInfoListRequest;
import gov.va.med.ars.model.response.GenericJsonResponse;
import gov.va.med.ars.model.response.PayerInfoResponse;
import gov.va.med.ars.service.IPayerInfoService;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import net.minidev.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Contains methods that allow processing payer information.
 */
@RestController
@RequestMapping("api/v1/populate")
public class PayerInfoController {
	
	/** autowired PayerInfoService. */
	@Autowired
	IPayerInfoService payerInfoService;

	/** The logger. */
	private static final Logger logger = LogManager.getLogger(PayerInfoController.class);

	/**
	 * Gets the all Payer information.
	 *
	 * @param includeArchived flag if including archived payers
	 * @return the list of Payer information available
	 */
	@GetMapping("/payerInfo")
	public ResponseEntity<?> getPayerInfo(
			@RequestParam(value = "includeArchived", required = false) Boolean includeArchived) {
		JSONObject response = null;
		try {
			List<PayerInfoResponse> payerInfoList = null;
			// Both null (parameter absent) and false select active payers only; the explicit null
			// check avoids unboxing a null Boolean.
			if (includeArchived != null && includeArchived) {
				payerInfoList = payerInfoService.getAllPayerInfo();
			} else {
				payerInfoList = payerInfoService.getActivePayerInfo();
			}
			// size() is called without a null check, so the service must return a list rather than
			// null; a non-empty list is returned as the body directly, not wrapped.
			if (payerInfoList.size() > 0) {
				return new ResponseEntity<>(payerInfoList, HttpStatus.OK);
			} else {
				response = new JSONObject();
				response.put("errorCode", "Not found");
				response.put("message", "No payer exists in the database.");
				return new ResponseEntity<>(response, HttpStatus.NOT_FOUND);
			}

		} catch (Exception e) {
			// Only the message is logged; the same exception is rethrown so handling further up
			// still sees it.
			logger.error("PayerInfoController:getPayerInfo() exception occured: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Add or modify the payer information.
	 *
	 * @param payerInfoRequest the payer info request
	 * @param request          the servlet request
	 * @return the response entity
	 * @throws GenericException the generic exception
	 */
	@RequestMapping(value = "/addPayerInfo", method = { RequestMethod.POST, RequestMethod.PUT })
	public ResponseEntity<?> addOrModifyPayer(@Valid @RequestBody PayerInfoListRequest payerInfoRequest,
			HttpServletRequest request) throws GenericException {
		JSONObject jsonResponse = null;
		GenericJsonResponse genericJsonResponse = null;
		try {
			if (payerInfoRequest != null) {
				// The duplicate check runs before any write so that a request with clashing payer
				// ids changes nothing; the returned strings are sent back as the message so the
				// caller can see which entries were flagged.
				List<String> duplicateCheck = payerInfoService.checkSubmittedModificationsForDupes(payerInfoRequest);
				if (!duplicateCheck.isEmpty()) {
					logger.warn("Found Duplicates in Request");
					JSONObject entity = new JSONObject();
					entity.put("errorCode",
							"Could not add the payer as the payer with same payer Id already exsists: Duplicates Found");
					entity.put("message", duplicateCheck);
					return new ResponseEntity<>(entity, HttpStatus.BAD_REQUEST);
				}

				// The boolean returned here is not consulted; the reply reports result true
				// whenever this call completes without throwing.
				payerInfoService.addOrModifyPayerInfo(payerInfoRequest);
				genericJsonResponse = new GenericJsonResponse();
				genericJsonResponse.setResult(true);
				return new ResponseEntity<>(genericJsonResponse, HttpStatus.OK);
			} else {
				// Reached only when the bound body is null; the reply is 404 with an access
				// message.
				jsonResponse = new JSONObject();
				jsonResponse.put("errorCode", "Un-Authorized");
				jsonResponse.put("message", "The entered user has no access to add the payer information");
				return new ResponseEntity<>(jsonResponse, HttpStatus.NOT_FOUND);
			}
		} catch (Exception e) {
			logger.error("Adding Payer info: error occured : " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Add information and archive the payer codes.
	 *
	 * @param payerInfoRequest the payer info request
	 * @param request          the servlet request
	 * @return the response entity
	 * @throws GenericException the generic exception
	 */
	@RequestMapping(value = "/payerInfoarchive", method = { RequestMethod.POST, RequestMethod.PUT })
	public ResponseEntity<?> archiveCodes(@Valid @RequestBody PayerInfoListRequest payerInfoRequest,
			HttpServletRequest request) throws GenericException {
		JSONObject jsonResponse = null;
		try {
			if (payerInfoRequest != null) {
				// This is the same duplicate gate as in addOrModifyPayer with a different error
				// code, so duplicates block the write here too.
				List<String> duplicateCheck = payerInfoService.checkSubmittedModificationsForDupes(payerInfoRequest);
				if (!duplicateCheck.isEmpty()) {
					logger.warn("Found Duplicates in Request");
					JSONObject entity = new JSONObject();
					entity.put("errorCode", "Update Payer Info Not Complete: Duplicates Found");
					entity.put("message", duplicateCheck);
					return new ResponseEntity<>(entity, HttpStatus.BAD_REQUEST);
				}
				// Unlike addOrModifyPayer, this method passes the service's boolean through as
				// {"result": ...}, so a false result still comes back with 200.
				boolean response = payerInfoService.addOrModifyPayerInfo(payerInfoRequest);
				JSONObject entity = new JSONObject();
				entity.put("result", response);
				return new ResponseEntity<>(entity, HttpStatus.OK);
			} else {
				jsonResponse = new JSONObject();
				jsonResponse.put("errorCode", "Un-Authorized");
				jsonResponse.put("message", "The entered user has no access to the add the Payer Information");
				return new ResponseEntity<>(jsonResponse, HttpStatus.NOT_FOUND);
			}
		} catch (Exception e) {
			logger.error("PopulatePayerInfoController:archiveCodes() exception occured: " + e.getMessage());
			throw e;
		}
	}
}
