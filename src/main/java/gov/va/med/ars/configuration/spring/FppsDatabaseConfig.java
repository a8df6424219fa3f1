/*
 * Adds the fpps persistence unit when its condition holds: a data source from the jdbc.fpps.*
 * settings, an entity manager factory over it, and a transaction manager over that factory. The
 * repositories of gov.va.med.ars.dao.fpps find the factory and the manager by their bean names, so
 * these method names must stay in step with the annotation.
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

import gov.va.med.ars.configuration.condition.FPPSDatabaseCondition;

/**
 * The fpps database, present only when jdbc.fpps.url is set: its persistence unit and the repositories
 * of gov.va.med.ars.dao.fpps.
 */
@Configuration
@Conditional(FPPSDatabaseCondition.class)
@EnableJpaRepositories(basePackages = "gov.va.med.ars.dao.fpps", entityManagerFactoryRef = "fppsEntityManagerFactory", transactionManagerRef = "fppsTransactionManager")
public class FppsDatabaseConfig {

	@Autowired
	private Environment env;

	@Bean
	public DataSource fppsDataSource() {
		return JpaDatabaseSupport.dataSource(env, "fpps");
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean fppsEntityManagerFactory() {
		// Maps two packages, fee and ewv, so ewv entities can be read through this unit as well as
		// through the ewv unit.
		return JpaDatabaseSupport.entityManagerFactory(env, "fpps", fppsDataSource(), "gov.va.med.domain.fee", "gov.va.med.domain.ewv");
	}

	@Bean
	public PlatformTransactionManager fppsTransactionManager() {
		// Must be named explicitly by callers, because the primary manager belongs to ARS.
		return new JpaTransactionManager(fppsEntityManagerFactory().getObject());
	}
}
