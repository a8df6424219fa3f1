package gov.va.med.ars.configuration.condition;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * Spring condition: the annotated configuration is registered only when jdbc.ewv.url holds
 * non-whitespace text.
 */
public class EWVDatabaseCondition implements Condition{
	
	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) 
	{
		//getProperty() returns null if the property is missing; isNotBlank treats that as not configured
		return StringUtils.isNotBlank(context.getEnvironment().getProperty("jdbc.ewv.url"));
	}
	
}
