/*
 * Turns on @PreAuthorize and @PostAuthorize checks, proxying classes rather than only interfaces,
 * and swaps in an OAuth2-aware expression handler.
 */
package gov.va.med.ars.configuration.security;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.access.expression.method.MethodSecurityExpressionHandler;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.method.configuration.GlobalMethodSecurityConfiguration;
import org.springframework.security.oauth2.provider.expression.OAuth2MethodSecurityExpressionHandler;

@Configuration
@EnableGlobalMethodSecurity(prePostEnabled = true, proxyTargetClass = true)
public class MethodSecurityConfig extends GlobalMethodSecurityConfiguration {
	/**
	 * With the OAuth2 handler, method security expressions can also use the oauth2 object, for
	 * scope and client checks, beside the usual role checks.
	 */
	@Override
	protected MethodSecurityExpressionHandler createExpressionHandler() {
		return new OAuth2MethodSecurityExpressionHandler();
	}
}
