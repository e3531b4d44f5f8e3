package com.teldelor.pension.service.testutility.ejbcontainer;

import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.service.testutility.PooledDataSource;

import javax.sql.DataSource;

/**
 * A private part of a simulated EJB container that provides access to the local customerService
 * database.
 */
public class CustomerServiceDatabaseProfile extends BaseFunctionalProfile {
	public CustomerServiceDatabaseProfile() {
		DataSource ds;
		// One pooled data source is created per profile, and every lookup of jdbc/customerService
		// shares it. No connection is opened until the first getConnection.
		int customerServiceDatabasePort = Integer.valueOf(MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PORT);
		ds =  new PooledDataSource (
				MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_NAME,
				MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_USERNAME,
				MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PASSWORD,
				customerServiceDatabasePort,
				MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_PRIMARY_HOSTNAME );
		this.addContainerSetting(
				new ContainerSetting.EnvironmentVariable("jdbc/customerService",
						ds));
	}
}
