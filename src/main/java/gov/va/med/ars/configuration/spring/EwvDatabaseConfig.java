/*
 * Adds the ewv persistence unit when its condition holds, in the usual order: data source, entity
 * manager factory over it, transaction manager over that factory. The repositories of
 * gov.va.med.ars.dao.ewv are tied to this unit by the names ewvEntityManagerFactory and
 * ewvTransactionManager, so renaming either bean method breaks their wiring.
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

import gov.va.med.ars.configuration.condition.EWVDatabaseCondition;

/**
 * The ewv database, present only when jdbc.ewv.url is set: its persistence unit and the repositories
 * of gov.va.med.ars.dao.ewv.
 */
@Configuration
@Conditional(EWVDatabaseCondition.class)
@EnableJpaRepositories(basePackages = "gov.va.med.ars.dao.ewv", entityManagerFactoryRef = "ewvEntityManagerFactory", transactionManagerRef = "ewvTransactionManager")
public class EwvDatabaseConfig {

	@Autowired
	private Environment env;

	@Bean
	public DataSource ewvDataSource() {
		return JpaDatabaseSupport.dataSource(env, "ewv");
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean ewvEntityManagerFactory() {
		// Only gov.va.med.domain.ewv is scanned here; the fpps unit scans the same package as
		// well.
		return JpaDatabaseSupport.entityManagerFactory(env, "ewv", ewvDataSource(), "gov.va.med.domain.ewv");
	}

	@Bean
	public PlatformTransactionManager ewvTransactionManager() {
		// An unqualified @Transactional uses the primary ARS manager, not this one.
		return new JpaTransactionManager(ewvEntityManagerFactory().getObject());
	}
}
