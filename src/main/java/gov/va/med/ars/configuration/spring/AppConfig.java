/*
 * Is the only root configuration that the initializer names. Its component scan pulls in the
 * security and database configurations and every other component under gov.va.med. Its placeholder
 * configurer resolves the ${...} settings those classes inject from application.properties.
 */
package gov.va.med.ars.configuration.spring;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.multipart.MultipartResolver;
import org.springframework.web.multipart.support.StandardServletMultipartResolver;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The root configuration: every component of gov.va.med, the application's settings, MVC,
 * multipart requests and transactions.
 */
@Configuration
@EnableWebMvc
@EnableTransactionManagement
@ComponentScan("gov.va.med")
@PropertySource("classpath:application.properties")
public class AppConfig {

	@Bean
	public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer() {
		return new PropertySourcesPlaceholderConfigurer();
	}

	/**
	 * The method name gives the bean name multipartResolver, which is the name the dispatcher
	 * servlet looks up; it relies on the multipart config that WebAppInitializer sets on the
	 * servlet.
	 */
	@Bean
	public MultipartResolver multipartResolver() {
		return new StandardServletMultipartResolver();
	}
}
