/*
 * Hands out JDBC connections from a container DataSource found through JNDI, under a name read
 * from the deployed environment when the class loads. The DataSource is looked up on first use and
 * kept in a static field. getConnection tries a second time after clearing that field, and
 * releaseConnection closes a connection it handed out.
 */
package com.teldelor.pension.cma.utils;

import com.teldelor.pension.cma.domain.DeployedEnvironment;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class CMADataSource {

	private static DataSource dataSource = null;
	private static final String DATA_SOURCE_NAME = DeployedEnvironment.instance().getEnvironmentVariable("dataSource");
	
	/**
	 * Synchronized, with its own null check, so callers racing on first use do only one JNDI
	 * lookup. A NamingException is rethrown as SQLException, so getConnection's retry also covers
	 * a failed lookup.
	 */
	private static synchronized void initializeDataSource() throws SQLException {
		try {
			if(dataSource == null ) {
				Context context = new InitialContext();
				dataSource = (DataSource) context.lookup(DATA_SOURCE_NAME);
			}
		} catch (NamingException ne) {
			throw new SQLException(ne.toString());
		}
	}
	
	public static Connection getConnection() throws SQLException {
		boolean retrying = false;
		boolean tryingForTheFirstTime = true;
		Connection connection = null;
		// Makes at most two attempts. The first SQLException clears the cache and sets retrying,
		// which forces a second pass. A second failure is rethrown because retrying is already
		// true.
		while (tryingForTheFirstTime || retrying) {
			tryingForTheFirstTime = false;
			try {
				if(dataSource == null) {
					initializeDataSource();
				}
				connection = dataSource.getConnection();
				retrying = false;
			} catch (SQLException e) {
				// on the first failure drop the cached data source and try once more
				if(!retrying)  {
					retrying = true;
					dataSource = null;
					continue;
				}
				throw e;
			}
		}
		// Reached only if the DataSource returned null without throwing.
		if(connection == null) {
			throw new SQLException("No connection could be established");
		}
		return connection;
	}
	
	 
	public static void releaseConnection(Connection connection) throws SQLException {
		if (connection != null) {
			connection.close();
		}
	}
	

}
