package com.teldelor.pension.employee.util.dao;

import com.teldelor.pension.util.BatchConstants;
import com.teldelor.util.properties.ApplicationProperties;
import com.teldelor.util.properties.ConfigurationException;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

/**
 * Base DAO of the employee batch programs: gives the pooled data source of the
 * CSDB (customer service) database, built from the "batch" application
 * properties.
 */
public class BaseDAO {

	private static Logger logger = Logger.getLogger(BaseDAO.class);

	// BasicDataSource instance, created on first use and shared by every caller
	private static BasicDataSource csdbDataSource = null;

	/**
	 * Get the BasicDataSource of the CSDB database. The URL is
	 * jdbc:db2://&lt;MF.primarydatabaseurl&gt;:&lt;MF.databaseport&gt;/&lt;MF.databasename&gt;,
	 * with the user, password and pool size (MF.maxconnections) of the batch
	 * properties. No connection is opened here: the first getConnection does.
	 * When the batch properties cannot be read, the error is logged and the
	 * data source is handed back without a URL, so that its getConnection
	 * fails with an SQLException that the caller reports; it is then not kept,
	 * and the next call reads the properties again.
	 * 
	 * @return BasicDataSource instance
	 */
	public static synchronized BasicDataSource getDataSource() {
		if (csdbDataSource != null) {
			return csdbDataSource;
		}

		BasicDataSource dataSource = new BasicDataSource();
		dataSource.setDriverClassName(BatchConstants.DRIVER_CLASS_NAME);

		ApplicationProperties applicationProperties = null;
		try {
			applicationProperties = new ApplicationProperties("batch");
		} catch (ConfigurationException e) {
			logger.error("CSDB data source not configured: " + e.getMessage(), e);
			return dataSource;
		}

		String host = applicationProperties.getProperty(BatchConstants.DATABASE_PRIMARY_URL_KEY);
		String port = applicationProperties.getProperty(BatchConstants.CSDB_DATABASE_PORT_KEY);
		String name = applicationProperties.getProperty(BatchConstants.CSDB_DATABASE_NAME_KEY);
		dataSource.setUrl(BatchConstants.PERFIX_DATABASE_NAME_KEY + "//" + host
				+ (port == null ? "" : ":" + port.trim()) + "/" + name);
		dataSource.setUsername(applicationProperties.getProperty(BatchConstants.CSDB_DATABASE_USER_KEY));
		dataSource.setPassword(applicationProperties.getProperty(BatchConstants.CSDB_DATABASE_PASSWORD_KEY));

		String maxConnections = applicationProperties
				.getProperty(BatchConstants.CSDB_DATABASE_MAX_CONNECTIONS_KEY);
		if (maxConnections != null && maxConnections.trim().length() > 0) {
			dataSource.setMaxActive(Integer.parseInt(maxConnections.trim()));
		}

		csdbDataSource = dataSource;
		return csdbDataSource;
	}
}
