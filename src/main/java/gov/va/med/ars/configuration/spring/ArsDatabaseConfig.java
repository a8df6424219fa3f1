/*
 * Wires the ARS persistence unit in three dependent steps: the data source, then an entity manager
 * factory that first runs the schema script on that source, then a transaction manager over the
 * factory. All three beans are @Primary and carry the default bean names. So unqualified
 * injection, plain @Transactional and the repositories of gov.va.med.ars.dao.ars all reach this
 * database.
 */
package gov.va.med.ars.configuration.spring;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The ARS database, always present: its persistence unit, the default transaction manager and
 * the repositories of gov.va.med.ars.dao.ars. Its unit manages the erepos claims too, which one of
 * those repositories reads.
 */
@Configuration
@EnableJpaRepositories(basePackages = "gov.va.med.ars.dao.ars")
public class ArsDatabaseConfig {

	@Autowired
	private Environment env;

	@Bean
	@Primary
	public DataSource dataSource() {
		// Reads jdbc.ars.url, jdbc.ars.username and jdbc.ars.password; repeated calls to
		// dataSource() inside this class return this same bean through the configuration proxy.
		return JpaDatabaseSupport.dataSource(env, "ars");
	}

	/**
	 * The schema script runs first: it creates the tables that the views read, and the views.
	 */
	@Bean
	@Primary
	public LocalContainerEntityManagerFactoryBean entityManagerFactory() {
		// The script runs on every startup; a failing statement throws and stops the context,
		// since the populator does not continue on errors by default.
		new ResourceDatabasePopulator(new ClassPathResource("db/ars-schema.sql")).execute(dataSource());
		return JpaDatabaseSupport.entityManagerFactory(env, "ars", dataSource(), "gov.va.med.domain.ars",
				"gov.va.med.domain.ereposModel");
	}

	@Bean
	@Primary
	public PlatformTransactionManager transactionManager() {
		// getObject() is the factory built above, so transactions and the repositories share one
		// EntityManagerFactory.
		return new JpaTransactionManager(entityManagerFactory().getObject());
	}
}
