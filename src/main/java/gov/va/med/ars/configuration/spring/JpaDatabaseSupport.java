/*
 * Gives every database configuration the same two building steps, keyed by one name. Callers run
 * dataSource first and hand its result to entityManagerFactory. The name picks both the
 * jdbc.NAME.* keys and the persistence unit name: for example, "fpps" reads jdbc.fpps.url and
 * names the unit fpps.
 */
package gov.va.med.ars.configuration.spring;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/**
 * Builds the DataSource and the entity manager factory of one database from its jdbc.NAME.*
 * settings and the shared hibernate.* settings.
 */
final class JpaDatabaseSupport {

	private JpaDatabaseSupport() {
	}

	static DataSource dataSource(Environment env, String name) {
		// DriverManagerDataSource opens a new connection for each request and pools none; an unset
		// key passes null to it.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getProperty("jdbc." + name + ".url"),
				env.getProperty("jdbc." + name + ".username"), env.getProperty("jdbc." + name + ".password"));
		dataSource.setDriverClassName(env.getProperty("jdbc.driverClassName"));
		return dataSource;
	}

	static LocalContainerEntityManagerFactoryBean entityManagerFactory(Environment env, String name,
			DataSource dataSource, String... packagesToScan) {
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setPersistenceUnitName(name);
		factory.setDataSource(dataSource);
		factory.setPackagesToScan(packagesToScan);
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties properties = new Properties();
		// Properties is a Hashtable and rejects null values, so hibernate.dialect and
		// hibernate.hbm2ddl.auto must be set or this throws NullPointerException; only show_sql
		// has a default.
		properties.put("hibernate.dialect", env.getProperty("hibernate.dialect"));
		properties.put("hibernate.hbm2ddl.auto", env.getProperty("hibernate.hbm2ddl.auto"));
		// Lets Hibernate create a missing schema before it creates tables in that schema, when
		// hbm2ddl creates them.
		properties.put("hibernate.hbm2ddl.create_namespaces", "true");
		properties.put("hibernate.show_sql", env.getProperty("hibernate.show_sql", "false"));
		// The services read the lazy relations of the entities they load outside a transaction.
		properties.put("hibernate.enable_lazy_load_no_trans", "true");
		factory.setJpaProperties(properties);
		return factory;
	}
}
