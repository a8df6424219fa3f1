/*
 * Adds a second persistence unit named erepos beside the ARS one, built through JpaDatabaseSupport
 * in the same order: data source, entity manager factory, transaction manager. Its repositories
 * are bound to it by bean name. None of its beans are @Primary, so code that wants an erepos
 * transaction must name ereposTransactionManager.
 */
package gov.va.med.ars.configuration.spring;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;

import gov.va.med.ars.configuration.condition.EreposDatabaseCondition;

/**
 * The erepos database, present only when jdbc.erepos.url is set: its persistence unit and the repositories
 * of gov.va.med.ars.dao.erepos.
 */
@Configuration
@Conditional(EreposDatabaseCondition.class)
@EnableJpaRepositories(basePackages = "gov.va.med.ars.dao.erepos", entityManagerFactoryRef = "ereposEntityManagerFactory", transactionManagerRef = "ereposTransactionManager")
public class EreposDatabaseConfig {

	@Autowired
	private Environment env;

	@Bean
	public DataSource ereposDataSource() {
		// Reads jdbc.erepos.url, .username and .password; the driver class is the shared
		// jdbc.driverClassName.
		return JpaDatabaseSupport.dataSource(env, "erepos");
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean ereposEntityManagerFactory() {
		// The ARS unit scans this same entity package, so each erepos entity class is mapped in
		// both units.
		return JpaDatabaseSupport.entityManagerFactory(env, "erepos", ereposDataSource(), "gov.va.med.domain.ereposModel");
	}

	@Bean
	public PlatformTransactionManager ereposTransactionManager() {
		return new JpaTransactionManager(ereposEntityManagerFactory().getObject());
	}
}
