package com.teldelor.pension.service.testutility.ejbcontainer;

import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.service.testutility.DatabaseServer;

import javax.sql.DataSource;

/**
 * A private part of a simulated EJB container that provides access to the local customerService
 * database.
 */
public class CustomerServiceDatabaseProfile extends BaseFunctionalProfile {
	public CustomerServiceDatabaseProfile() {
		// One pooled data source is created per profile, and every lookup of jdbc/customerService
		// shares it. No connection is opened until the first getConnection. The settings choose the
		// server: Derby (DatabaseServer) or DB2 (PooledDataSource).
		DataSource ds = DatabaseServer.dataSource(MockContainerEnvironment.getSettings(),
				MockContainerEnvironment.CUSTOMER_SERVICE_DATABASE_NAME);
		this.addContainerSetting(
				new ContainerSetting.EnvironmentVariable("jdbc/customerService",
						ds));
	}
}
