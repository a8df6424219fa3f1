/*
 * Registers the Spring Security filter chain with the servlet container at startup.
 */
package gov.va.med.ars.configuration.security;

import org.springframework.security.web.context.AbstractSecurityWebApplicationInitializer;

public class SpringSecurityWebApplicationInitializer extends AbstractSecurityWebApplicationInitializer {

}
