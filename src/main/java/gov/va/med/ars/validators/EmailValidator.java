/*
 * Spring Validator for ArsMailRequest that checks the emailFrom field. The field is rejected when
 * it is empty or only whitespace, and also when it is present but has no @ sign. Both rejections
 * use an empty error code with a default message, so a value of only spaces gets both errors.
 */
package gov.va.med.ars.validators;

import gov.va.med.ars.model.request.ArsMailRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;

/**
 * Email validator class is used to validate if email is empty or not
 */
@Component
public class EmailValidator implements Validator {
	
	private static final Logger logger = LogManager.getLogger(EmailValidator.class);
	
   
    @Override
    public void validate(Object target, Errors errors) {
    	logger.info("Validating");
        ArsMailRequest request = (ArsMailRequest) target;
        ValidationUtils.rejectIfEmptyOrWhitespace(errors, "emailFrom", "", "Email is empty");
        if (request != null && request.getEmailFrom() != null && !request.getEmailFrom().contains("@")) {
            errors.rejectValue("emailFrom" , "" , "Email is not valid.");
        }

    }

    @Override
    public boolean supports(Class<?> aClass) {
        // Uses isAssignableFrom, so subclasses of ArsMailRequest are accepted as well.
        return ArsMailRequest.class.isAssignableFrom(aClass);
    }
}
