/*
 * Spring condition that passes only when jdbc.erepos.url is set to a non-blank value, so the beans
 * tied to that database are created only then.
 */
package gov.va.med.ars.configuration.condition;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class EreposDatabaseCondition implements Condition{
	
	@Override
	public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) 
	{
		return StringUtils.isNotBlank(context.getEnvironment().getProperty("jdbc.erepos.url"));
	}
	
}
