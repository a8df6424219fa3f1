/*
 * Receives a 277CA request as JSON, passes it to the parse service, and replies 200 with an empty
 * object on success or 400 with an error code and message otherwise. The JSON object doubles as
 * the error flag, because the success path adds nothing to it.
 */
package gov.va.med.ars.controller;

import gov.va.med.ars.model.request.Parse277CARequest;
import gov.va.med.ars.service.IParse277CAServiceImpl;

import net.minidev.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 277CA Input parse controller
 */
@RestController
@RequestMapping("api/v1/277CA")
public class Parse277CAController {

	/** The Constant logger. */
	private static final Logger logger = LogManager.getLogger(Parse277CAController.class);
	
	@Autowired
	IParse277CAServiceImpl parse277CAService;
	
	
	/**
	 * parses the 277CA input
	 * 
	 * @param parse277CARequest the 277CA request
	 */
	@PostMapping("/parse")
	public ResponseEntity<JSONObject> parse277(@RequestBody Parse277CARequest parse277CARequest) {
		JSONObject entity = new JSONObject();
		logger.info("Parsing file");
		// A null request skips the service call and takes the "Invalid" branch.
		if(parse277CARequest != null) {
			// Input that parse refuses gets 400 with the error below.
			boolean response = parse277CAService.parse(parse277CARequest);
			if(!response) {
				entity.put("errorCode", "Failed");
				entity.put("message", "Could not parse the input");
			}
		}
		else {
			entity.put("errorCode", "Invalid");
			entity.put("message", "enter a valid 277CA input");
		}
		logger.info("Done parsing for the given input");
		// The status follows from emptiness: parse returning true leaves {} and gives 200, while
		// either error branch adds two keys and gives 400.
		return new ResponseEntity<>(entity, entity.isEmpty() ? HttpStatus.OK : HttpStatus.BAD_REQUEST);
	}
}
