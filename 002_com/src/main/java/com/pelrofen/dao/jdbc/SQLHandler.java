package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Category;

/**
 * This class contains the basic functionality necessary to handle any SQL
 * operation. It includes the DataSource which is needed to establish
 * connections with the database, and it provides methods to obtain connections
 * and to release connections.
 * DATA SOURCE INITIALIZATION 
 * The data source is resolved lazily on the first call to getConnection().
 */
abstract public class SQLHandler {
    
    /**
     * Name of the data source. 
     */
    private String dataSourceName        = null;
    
    /**
     * The data source.
     */
    private DataSource dataSource = null;


    /**
     * When set, this is used instead of the lookup by name.
     */
    private DataSource externallyProvidedDataSource = null;

   

    /**
     * Nullifies the references to the data source.
     *
     */
    synchronized public void freeDataSource() 
    {
        // The next getConnection resolves the source again: the external one if given, otherwise a
        // fresh lookup by name.
        dataSource = null;
    }

   
   /**
    * Log an error message.
    */
    protected void logError(String message)
    {
      // The logger is taken from the runtime class, so messages appear under the subclass.
      Category logger =  Category.getInstance(this.getClass());
      logger.error(message);
    }

    /**
     * Initialize the data source for this object
     * Precondition: none
     * Postcondition: dataSource will be initialized
     *                unless the data source lookup fails.
     */
    private void initializeDataSource(String dataSourceName) 
        throws DAOException 
    {
        try {

	    // The external source is preferred, and the name lookup runs only when none was given.
	    if (dataSource == null && externallyProvidedDataSource != null) {
		dataSource = externallyProvidedDataSource;
	    } else if (dataSource == null) {
                dataSource =  JdbcHelper.getCachedDataSource(dataSourceName); 
            }
        } 
       
        catch(NamingException e) 
        {
            throw new DAOException(e);
        }
    }

    /**
     * Obtain a valid connection from the DataSource. If no connection exists,
     * generate a DAOException.
     *
     *
     * Precondition: The data source is ready to be accessed (i.e. resolved)
     * Postcondition: One connection is returned, and this connection is now
     * considered to be checked out.
     *
     * @return java.sql.Connection 
     * @throws DAOException If no connection is available, and if the data
     *  source has reached its limit.
     */
    protected Connection getConnection() throws DAOException 
    {
        Connection connection = null;
        
        try 
        {
            // The source is resolved lazily on first use and kept until freeDataSource.
            if( dataSource == null )
            {
                initializeDataSource(dataSourceName); 
            }
            connection = dataSource.getConnection();
        } 
        catch(SQLException e) 
        {
            // connection is still null when dataSource.getConnection throws, so this only logs a
            // warning.
            releaseConnection(connection);
            throw new DAOException(e);
        }  
        
        // This covers a data source that returns null instead of throwing.
        if( connection == null ) 
        {
            throw new DAOException("No connection could be established"); 
        }
        
        return connection;
    }
    
    /**
     * Creates a SQL handler.
     */
    public SQLHandler() {
        // The default name is the interface's class name, "javax.sql.DataSource".
        dataSourceName  = javax.sql.DataSource.class.getName();
    }
    

    /*
     * Create an SQLHandler with the datasource name provided
     */
    public SQLHandler(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    /*
     * Create an SQLHandler with the externally provided datasource 
     * It will get preference over looking up the datasource by name
     */
    public SQLHandler(DataSource dsProvided) {
        // dataSourceName stays null here, and it is never read while this source is set.
        this.externallyProvidedDataSource = dsProvided;
    }    

  

    /**
     * Releases a connection back into the DataSource. This makes sure that
     * it is enclosed in a try/catch block.
     *
     * Precondition: connection is a valid connection provided by the
     * DataSource, and it is currently checked out.
     * Postcondition: After all resources are released, the connection is
     * null and it is returned to the dataSource.
     *
     * @param connection The DB Connection object.
     */
    protected void releaseConnection(Connection connection) 
    {
        try 
        {   
            if (connection != null) 
            {
                // Close errors are logged and swallowed, so this method never throws.
                connection.close();    
            }
            else
            {
                Category logger =  Category.getInstance(this.getClass());
                logger.warn("WARNING: releaseResources was passed a null connection");
            }
        } 
        catch (SQLException e) 
        {
            Category logger =  Category.getInstance(this.getClass());
            logger.warn("Cannot release database resources.", e);
        }
    }
}
