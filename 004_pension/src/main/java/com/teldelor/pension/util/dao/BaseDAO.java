/*
 * Builds and caches one DBCP connection pool per getter for the DB2 databases the batch code
 * reads, and closes JDBC resources when callers are done. Each getter returns its static field
 * once it is set. Otherwise it reads host, port, user, password and database name from the "batch"
 * ApplicationProperties and configures a type 4 DB2SimpleDataSource whose reroute list holds the
 * primary host and port. It wraps that source in a GenericObjectPool of at most one connection,
 * checked on every borrow, and stores the resulting PoolingDataSource. Callers borrow a Connection
 * from the returned source and hand it back through close or releaseConnection; closing a pooled
 * connection returns it to its pool.
 */
package com.teldelor.pension.util.dao;

import com.ibm.db2.jcc.DB2ClientRerouteServerList;
import com.ibm.db2.jcc.DB2SimpleDataSource;
import com.teldelor.util.properties.ApplicationProperties;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DataSourceConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

/**
 * This is the base DAO class that provides the abilities to get database connections and 
 * release resources.
 */
public class BaseDAO {
	
	// Defined for readability when setting the JDBC driver type of the DB2 data sources
	private static final int JDBC_DRIVER_TYPE_4 = 4;
	/**
	 * Passed to setMaxWait, which counts milliseconds, so a borrower blocked on an exhausted pool
	 * waits at most 30 seconds before getConnection fails.
	 */
	private static final long MAX_POOL_WAIT_TIME = 30000;
	/**
	 * Validation query run by the pool against each connection before lending it, because
	 * testOnBorrow is on; sysibm.sysdummy1 is DB2's one-row table, so the query succeeds on any
	 * live DB2 session.
	 */
	private static final String CONNECTION_HEALTH_CHECK_QUERY = "select 1 from sysibm.sysdummy1";
	
	// PoolingDataSource instances, created lazily and reused to keep a connection pool for each 
	// database
	private static PoolingDataSource poolingCSDBDataSource = null;
	private static PoolingDataSource poolingVFDataSource = null;
	private static PoolingDataSource poolingACRDataSource = null;
	private static PoolingDataSource poolingACRControlDataSource = null;
	private static PoolingDataSource poolingMRLDataSource = null;
	private static PoolingDataSource poolingCMAPlanSponsorDataSource = null;
	private static PoolingDataSource poolingCMAezkDataSource = null;
	private static PoolingDataSource poolingCATORDDataSource = null;
	/**
	 * Used only by the close and release helpers, which log failures as warnings instead of
	 * throwing.
	 */
	private static Logger logger = Logger.getLogger(BaseDAO.class);
	
	/**
	 * Get a PoolingDataSource instance for ReportsACR database connection
	 * @return PoolingDataSource instance
	 * @throws ConfigurationException
	 */
	public static PoolingDataSource getAcrDataSource() throws ConfigurationException {
		// Fast path: after the first successful build every call returns the same pool, so all
		// callers of this database share its single connection.
		if (poolingACRDataSource != null) {
			return poolingACRDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		// Settings are read only on the build path. If reading them or parsing the port throws,
		// the field is never assigned and the next call tries the whole build again.
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.acrprimarydatabaseurl"));
		// The port is trimmed before parsing so surrounding spaces in the property file are
		// accepted; any other non-digit text makes parseInt throw NumberFormatException, which is
		// unchecked and escapes past the declared ConfigurationException.
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.acrdatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.acrdatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.acrdatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.acrdatabasename"));
		// The reroute list carries the primary server name and port; the data source itself is
		// given no server name in this method, so connections rely on this list for the host.
		dataSource.setClientRerouteServerList(dbList);
		
		// Created without a factory because the PoolableConnectionFactory built below needs this
		// pool as an argument; the factory is attached afterwards.
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		// Only one physical connection may be out at a time. A second borrower, for example a
		// nested DAO call made while the first connection is still held, blocks under the next two
		// settings.
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		// With testOnBorrow, a connection that fails the health query is dropped and the pool
		// tries another idle one or creates a new one, so a stale session is not handed out.
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		// The arguments are the raw connection source, the pool to feed, no prepared-statement
		// pool (null), the validation query, read-only off and auto-commit on. Every lent
		// connection therefore starts in auto-commit mode unless the caller changes it.
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// The field is assigned before the factory is attached, but both steps finish before the
		// method returns, so a caller only ever sees a pool that has its factory.
		poolingACRDataSource = new PoolingDataSource(connectionPool);
		// Attaching the factory lets the pool create, validate and destroy connections through the
		// DB2 data source when borrowers need them.
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingACRDataSource;
	}

	/**
	 * Get a PoolingDataSource instance for ReportsACR control database connection
	 * @return PoolingDataSource instance
	 * @throws ConfigurationException
	 */
	public static PoolingDataSource getAcrControlDataSource() throws ConfigurationException {
		// Same build as getAcrDataSource, but every setting comes from the MF.acrcontrol* keys, so
		// this pool and the ACR pool each have their own single connection.
		if (poolingACRControlDataSource != null) {
			return poolingACRControlDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.acrcontrolprimarydatabaseurl"));
		// Same port rule as above: trimmed, then parsed as a decimal int.
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.acrcontroldatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.acrcontroldatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.acrcontroldatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.acrcontroldatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Cached in its own field, separate from poolingACRDataSource, even when both key sets
		// name the same server.
		poolingACRControlDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingACRControlDataSource;
	}

	/**
	 * Get a PoolingDataSource instance for the CSDB database connection
	 * @return PoolingDataSource instance
	 * @throws ConfigurationException when error occurs while retrieving pool data source
	 */
	public static PoolingDataSource getCsdbDataSource() throws ConfigurationException {
		// Cached CSDB pool, returned unchanged once built.
		if (poolingCSDBDataSource != null) {
			return poolingCSDBDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.primarydatabaseurl"));
		// Unlike the other getters, the host, port, user and password here come from unprefixed
		// MF.* keys; only the database name key (MF.csdbdatabasenamedbserver) is specific to this
		// pool.
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.databaseport").trim()));
		dataSource.setUser(applicationProperties.getProperty("MF.databaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.databasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.csdbdatabasenamedbserver"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		// One connection at most, blocking up to MAX_POOL_WAIT_TIME when it is already lent.
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		poolingCSDBDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingCSDBDataSource;
	}

	/**
	 * Get a PoolingDataSource instance for the MRL datamart database connection
	 * @return PoolingDataSource instance
	 * @throws ConfigurationException when error occurs while retrieving pool data source
	 */
	public static PoolingDataSource getMrlDatamartDataSource() throws ConfigurationException {
		// Cached MRL pool; built on the first call from the MF.mrl* and MF.mrldatamart* keys.
		if (poolingMRLDataSource != null) {
			return poolingMRLDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.mrlprimarydatabaseurl"));
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.mrldatabaseport").trim()));
				
		// User, password and database name use the MF.mrldatamart* prefix, while host and port use
		// MF.mrl*.
		dataSource.setUser(applicationProperties.getProperty("MF.mrldatamartdatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.mrldatamartdatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.mrldatamartdatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Stored before setFactory, like the other getters.
		poolingMRLDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingMRLDataSource;
	}
	
	/**
	 * Get a PoolingDataSource instance for ViewFunds database connection
	 * @return PoolingDataSource instance
	 * @throws ConfigurationException
	 */
	public static PoolingDataSource getViewFundsDataSource() throws ConfigurationException {
		// Cached ViewFunds pool; built on the first call from the MF.vf* keys.
		if (poolingVFDataSource != null) {
			return poolingVFDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.vfprimarydatabaseurl"));
		// Port parsed as in the other getters; a bad value leaves poolingVFDataSource null.
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.vfdatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.vfdatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.vfdatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.vfdatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Each getter keeps its own pool, so holding a connection here never blocks a borrower of
		// another getter's pool.
		poolingVFDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingVFDataSource;
	}

	
	/**
	 * Builds and caches a pool exactly as the other getters do, reading every setting from the
	 * MF.cmaplansponsor* keys.
	 */
	public static PoolingDataSource getCMAPlanSponsorDataSource() throws ConfigurationException {
		if (poolingCMAPlanSponsorDataSource != null) {
			return poolingCMAPlanSponsorDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.cmaplansponsorprimarydatabaseurl"));
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.cmaplansponsordatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.cmaplansponsordatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.cmaplansponsordatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.cmaplansponsordatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Assigned only after every setting was read and parsed, so a failed build leaves the
		// field null for a retry.
		poolingCMAPlanSponsorDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingCMAPlanSponsorDataSource;
	}	
	
	/**
	 * Builds and caches a pool exactly as the other getters do, reading every setting from the
	 * MF.cmaezk* keys.
	 */
	public static PoolingDataSource getCMAezkDataSource() throws ConfigurationException {
		if (poolingCMAezkDataSource != null) {
			return poolingCMAezkDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.cmaezkprimarydatabaseurl"));
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.cmaezkdatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.cmaezkdatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.cmaezkdatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.cmaezkdatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Cached for later calls; the pool lends at most one connection, validated on each borrow.
		poolingCMAezkDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingCMAezkDataSource;
	}	
	
	/**
	 * Builds and caches a pool exactly as the other getters do, reading every setting from the
	 * MF.catord* keys.
	 */
	public static PoolingDataSource getCATORDDataSource() throws ConfigurationException {
		if (poolingCATORDDataSource != null) {
			return poolingCATORDDataSource;
		}
			
		ApplicationProperties applicationProperties = null;
		applicationProperties = new ApplicationProperties("batch");
		
		// Specify DB2 client reroute server list, to enable the driver to do auto re-route in case 
		// of failed connection
		DB2ClientRerouteServerList dbList =  new DB2ClientRerouteServerList();
		DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
		dataSource.setDriverType(JDBC_DRIVER_TYPE_4);
		dbList.setPrimaryServerName(applicationProperties.getProperty("MF.catordprimarydatabaseurl"));
		dbList.setPrimaryPortNumber(Integer.parseInt(applicationProperties.getProperty("MF.catorddatabaseport").trim()));
				
		dataSource.setUser(applicationProperties.getProperty("MF.catorddatabaseuser"));
		dataSource.setPassword(applicationProperties.getProperty("MF.catorddatabasepassword"));
		dataSource.setDatabaseName(applicationProperties.getProperty("MF.catorddatabasename"));
		dataSource.setClientRerouteServerList(dbList);
		
		GenericObjectPool connectionPool = new GenericObjectPool(null);
		connectionPool.setMaxActive(1);
		connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
		connectionPool.setTestOnBorrow(true);
		connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
		
		ConnectionFactory connectionFactory = 
			new DataSourceConnectionFactory(dataSource);
		PoolableConnectionFactory poolableConnectionFactory = 
			new PoolableConnectionFactory(connectionFactory, connectionPool, null, CONNECTION_HEALTH_CHECK_QUERY, 
					false, true);
		
		// Cached for later calls to this getter only.
		poolingCATORDDataSource = new PoolingDataSource(connectionPool);
		connectionPool.setFactory(poolableConnectionFactory);
		
		return poolingCATORDDataSource;
	}	

	
	
	/**
	 * Utility method to close the given result set, connection, and statement
	 * @param rs
	 * @param conn
	 * @param stmt
	 */
	public static void close(ResultSet rs, Connection conn, Statement stmt) {
		// The result set is closed first, then the statement, each in its own try, so a failure
		// closing one still lets the next be attempted.
		try {
			if (rs != null) {
				rs.close();
			}
		} 
		catch (SQLException e) {
			// Only the message is logged here, without the stack trace the statement branch logs.
			logger.warn(e.getMessage());
		}
		try {
			if (stmt != null) {
				stmt.close();
			}
		} 
		catch (SQLException e) {
			logger.warn("Cannot release statement.", e);
		}
		finally {
			// In finally, so the connection goes back to its pool even when closing the statement
			// throws; a held connection would otherwise block the next borrower for up to 30
			// seconds.
			releaseConnection(conn);
		}
	}
	
	/**
	 * Utility method to close the given result set, and statement
	 * @param rs
	 * @param stmt
	 */
	public static void close(ResultSet rs, Statement stmt) {
		// Leaves the connection open, for callers that run more statements on the same connection
		// and release it later through releaseConnection.
		try {
			if (rs != null) {
				rs.close();
			}
		} 
		catch (SQLException e) {
			logger.warn(e.getMessage());
		}
		try {
			if (stmt != null) {
				stmt.close();
			}
		} 
		catch (SQLException e) {
			// Failures are logged and swallowed, so the caller's own exception or result is not
			// replaced by a cleanup error.
			logger.warn("Cannot release statement.", e);
		}
	}
	
	/**
	 * Utility method to release the JDBC connection, which returns the connection to the pool.
	 *
	 * @param conn - The connection to be released.
	 */
	public static void releaseConnection(Connection conn) {
		try {
			if (conn != null) {
				// For a connection taken from one of these pools, close hands it back to the pool
				// for the next borrower.
				conn.close();
			} else {
				// A null argument only logs a warning, so cleanup code can call this even when
				// getConnection failed before assigning the variable.
				logger.warn("WARNING: releaseResources was passed a null connection");
			}
		} catch (SQLException e) {
			// A close failure is logged and not rethrown, matching the other helpers.
			logger.warn("Cannot release database resources.", e);
		}
	}
}
