package com.teldelor.pension.service.testutility;

import com.ibm.db2.jcc.DB2ClientRerouteServerList;
import com.ibm.db2.jcc.DB2SimpleDataSource;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DataSourceConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 *
 * -*- DataSource Implementation with Pooling -*-
 *
 * A data source for DB2 universal JDBC. Example usage:<blockquote>
 *
 * <PRE>
 *
 * -- Normal setup --
 * PooledDataSource ds = new PooledDataSource(....);
 * Connection con = ds.getConnection();
 * ...
 * con.close();
 *
 * </PRE>
 * </blockquote>
 *
 */
public class PooledDataSource implements DataSource {

	public static final int JDBC_DRIVER_TYPE_2 = 2;
	public static final int JDBC_DRIVER_TYPE_4 = 4;

	/**
	 * Milliseconds, so 90000 is 90 seconds.
	 */
	private static final long MAX_POOL_WAIT_TIME = 90000;
    private static final String CONNECTION_HEALTH_CHECK_QUERY = "select 1 from sysibm.sysdummy1";

	private DataSource delegate;

    private String dsDatabaseName;
    private int dsPortNumber;
    private String dsPrimaryServerName;
    private String dsUser;
    private String dsPassword;
    private String[] dsAlternateServer;
    private int[] dsAlternateServerPort;
    private int maxActive;

	/**
	 * Connection to the database will be performed using the<code><PRE>com.ibm.db2.jcc.DB2Driver</PRE></code> class and its connecttion.
	 * @param dbName the name of the database
	 * @param userName the username to connect.
	 * @param password the password to use.
	 * @param port the port to connect to
	 * @param serverName the address of the database server
	 */
	public PooledDataSource(String dbName,String userName,String password,int port,String serverName) {

		this.dsDatabaseName = dbName;
		this.dsPortNumber = port;
		this.dsPrimaryServerName = serverName;
		this.dsUser = userName;
		this.dsPassword = password;
		// The alternate server list holds only the primary server and port, so a client reroute
		// goes back to the same server.
		this.dsAlternateServer = new String[] {serverName};
		this.dsAlternateServerPort = new int[] {port};
		// Fixed at 100; no constructor takes another value.
		this.maxActive=100;
		this.delegate = getDelegateDataSource();
	}

	/**
	 *
	 * Gets a connection from the internal pooled DS.
	 *
	 */
	public Connection getConnection() throws SQLException
	{
		return delegate.getConnection();
	}

	/**
	 *
	 * Create a Connection with the given the username and password.
	 * Internal DS is used to get a DB connection which is then supplied to the caller.
	 *
	 */
	public Connection getConnection(String username,String password)
		throws SQLException {

		return delegate.getConnection(username,password);

	}

	/**
	 *
	 * Gets the DataSource login timeout
	 *
	 */
    public int getLoginTimeout() throws SQLException {
    	return delegate.getLoginTimeout();
    }

	/**
	 *
	 * Gets the datasource log writer
	 *
	 */
    public PrintWriter getLogWriter() throws SQLException {
    	return delegate.getLogWriter();
    }

	/**
	 *
	 * Sets the datasource login timeout
	 *
	 */
    public void setLoginTimeout(int seconds) throws SQLException
    {
    	delegate.setLoginTimeout(seconds);
    }

	/**
	 *
	 * Sets the DataSource log writer
	 *
	 */
   public void setLogWriter(PrintWriter out)
		throws SQLException
	{
		delegate.setLogWriter(out);
	}

   /**
    * Builds a type 4 DB2 data source behind a commons-dbcp pool. It is called once from the
    * constructor, so later changes to the fields do not reach the pool.
    */
   private DataSource getDelegateDataSource(){
	   DB2ClientRerouteServerList dbList= new DB2ClientRerouteServerList();
	   DB2SimpleDataSource ods;
	   ods = new DB2SimpleDataSource();//Type 4

	   ods.setDriverType(JDBC_DRIVER_TYPE_4);

	   dbList.setPrimaryServerName(dsPrimaryServerName);
	   dbList.setPrimaryPortNumber(dsPortNumber);
	   dbList.setAlternateServerName(dsAlternateServer);
	   dbList.setAlternatePortNumber(dsAlternateServerPort);
	   ods.setUser(dsUser);
	   ods.setPassword(dsPassword);
	   ods.setDatabaseName(dsDatabaseName);
	   ods.setClientRerouteServerList(dbList);

	   // The factory is set further down, after the pooling data source wraps the pool; this works
	   // because no connection is borrowed until the first getConnection call.
	   GenericObjectPool connectionPool = new GenericObjectPool(null);
	   connectionPool.setMaxActive(this.maxActive);
	   // When all active connections are in use, GROW creates a new connection instead of blocking
	   // for the max wait.
	   connectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_GROW);
	   //Should always test connections
	   connectionPool.setTestOnBorrow(true);
	   connectionPool.setMaxWait(MAX_POOL_WAIT_TIME);
	   ConnectionFactory connectionFactory = new DataSourceConnectionFactory(ods);

       // Every borrow runs the health check query, and a connection that fails it is discarded.
       // Connections start with read-only off and auto-commit on, and prepared statements are not
       // pooled (null).
       PoolableConnectionFactory poolableConnectionFactory =
       new PoolableConnectionFactory(connectionFactory, connectionPool,
               null, CONNECTION_HEALTH_CHECK_QUERY, false, true);

       // The pooling data source hands out connections from the pool.
       PoolingDataSource poolingDataSource =
       new PoolingDataSource(connectionPool);

       connectionPool.setFactory(poolableConnectionFactory);

       return poolingDataSource;
   }

	/**
	 * Always throws the unchecked NotImplementedException, so callers cannot unwrap this to reach
	 * the DB2 data source.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw new NotImplementedException("isWrapperFor(Class<?> iface)");
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		throw new NotImplementedException("unwrap(Class<T> iface)");
	}
	/**
	 * A parent logger is not supported; always returns null.
	 */
	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return null;
	}
}
