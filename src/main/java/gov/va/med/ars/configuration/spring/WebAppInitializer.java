/*
 * Hands the servlet container what it must start: AppConfig becomes the root context, and the
 * dispatcher servlet, which has no context of its own, uses the beans found there.
 * customizeRegistration runs when the servlet is registered and turns on the container's multipart
 * parsing, which StandardServletMultipartResolver needs.
 */
package gov.va.med.ars.configuration.spring;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletRegistration;

import org.springframework.web.servlet.support.AbstractAnnotationConfigDispatcherServletInitializer;

/**
 * Starts the web application: the root context of AppConfig and the dispatcher servlet on "/",
 * which accepts multipart uploads.
 */
public class WebAppInitializer extends AbstractAnnotationConfigDispatcherServletInitializer {

	@Override
	protected Class<?>[] getRootConfigClasses() {
		return new Class<?>[] { AppConfig.class };
	}

	@Override
	protected Class<?>[] getServletConfigClasses() {
		// Null means no child context, so the MVC and controller beans all live in the root
		// context.
		return null;
	}

	@Override
	protected String[] getServletMappings() {
		return new String[] { "/" };
	}

	@Override
	protected void customizeRegistration(ServletRegistration.Dynamic registration) {
		// Only a location is given, so uploads go to the temp directory with no file or request
		// size limit and a size threshold of zero.
		registration.setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
	}
}
