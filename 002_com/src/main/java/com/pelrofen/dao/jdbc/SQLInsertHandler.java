package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * SQL insert handler.
 */
public class SQLInsertHandler extends SQLStatementHandler {
    
    private static final boolean DEBUG_COLLECT_TIMES = false;
    
    /**
     * A shared logger for failed inserts.
     */
    private static final Logger logger = Logger.getLogger(SQLInsertHandler.class);
    
    /**
     * Insert data.
     * 
     * @param parameters 
     *  Array of parameter values.
     * @return 
     *  Count of the number of rows inserted.
     * @throws DAOException
     *  Exception thrown if problems occur accessing the data source
     *  or inserting data
     */
    public int insert(Object[] parameters) throws DAOException 
    {
        // The cast selects the String overload, because a bare null would be ambiguous with the
        // Object[] one.
        return insert(parameters, (String) null);
    }
    
    /**
     * Insert data.
     * 
     * @param parameters 
     *  Array of parameter values.
     * @param sqlStateIgnored SQLState for which the failure is not logged
     * @return 
     *  Count of the number of rows inserted.
     * @throws DAOException
     *  Exception thrown if problems occur accessing the data source
     *  or inserting data
     */
    public int insert(Object[] parameters, String sqlStateIgnored) throws DAOException 
    {
        // No generated keys are requested on this path.
        return insert(parameters, null, sqlStateIgnored);
    }

	/**
	 * Insert data.
	 * @param parameters
	 *            Array of the parameter values
	 * @param generatedKeys
	 *            Array filled with the generated keys
	 * @return number of rows affected by this operation.
	 * @throws DAOException
	 */
	 public int insert(Object[] parameters, Object[] generatedKeys)
			throws DAOException {
			// Failures are always logged on this path.
			return insert(parameters, generatedKeys, null);
		}
    /**
     * Insert data.
     * @param parameters
     *            Array of the parameter values
     * @param generatedKeys
     *            Array filled with the generated keys
     * @param sqlStateIgnored SQLState for which the failure is not logged
     * @return number of rows affected by this operation.
     * @throws DAOException
     */
    public int insert(Object[] parameters, Object[] generatedKeys,String sqlStateIgnored)
            throws DAOException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            // Get a connection from the connection pool
            long time1, time2, time3;
            time1 = System.currentTimeMillis();
            
            
            connection = this.getConnection();
            
            time2 = System.currentTimeMillis();

                // Keys are requested only when the caller passes an array to receive them.
                if(generatedKeys != null) {
                    statement = connection.prepareStatement(
                        this.sqlStatement,
                        Statement.RETURN_GENERATED_KEYS);
                } else {
                    statement = connection.prepareStatement(this.sqlStatement);
                }    

            // Debug SQL parameter list
            debugParameters(parameters);

            time3 = System.currentTimeMillis();

            // Fill statement parameters
            this.fillStatementParameters(statement, parameters);

            // Insert data.
            int rowCount = statement.executeUpdate();
            
                // Column i of a key row goes to slot i-1. The array length sets how many columns
                // are read, so asking for more than the driver returns makes getObject throw. When
                // several rows are inserted, each one overwrites the array, leaving the last row's
                // keys.
                if(rowCount > 0 && generatedKeys != null) {
                    // retrieve the auto generated key(s)
                    ResultSet rs = statement.getGeneratedKeys();
                    while (rs.next())
                    {
                        for(int i=1; i<=generatedKeys.length; ++i)
                        {
                            Object generatedkey = rs.getObject(i); 
                            generatedKeys[i-1] = generatedkey;
                        }
                    }
                }
            // This is the count executeUpdate reports.
            return rowCount;
        } catch(SQLException e) {
            // Format objects in parameter list for message.
            if(sqlStateIgnored == null || !StringUtils.equals(sqlStateIgnored, e.getSQLState())) {
	            // The SQL text and parameter values are logged unless the SQLState equals
	            // sqlStateIgnored. The DAOException is thrown either way.
	            String message = 
	                "failed in executing SQL: " + 
	                this.sqlStatement + 
	                "    WITH parameters: " +
	                Arrays.asList(parameters);
	                
	            logger.error(message, e);
            } 
            
            throw new DAOException(e);
        } finally {
            // This runs after both the return and the throw.
            this.releaseResources(statement, connection);
        }
    }
    
    /**
     * Constructs an SQL statement handler with dataSourceName,
     * and SQL statement.
     *
     * @param dataSourceName 
     *  Name of the data source.
     * @param sqlStatement 
     *  The SQL statement corresponding to this handler.
     */
    public SQLInsertHandler(String dataSourceName, String sqlStatement) {
        super(dataSourceName, sqlStatement);
    }
    
    /**
     * Creates an SQL statement handler with the specified SQL statement 
     * and parameter types.
     *
     * @param dataSourceName name of the data source.
     * @param sqlStatement 
     *  The SQL statement corresponding to this handler.
     * @param parameterTypes 
     *  An array containing the SQL types of the
     *  objects of the SQL statement, as defined in
     *  java.sql.Types.  If there are no arguments, then pass null for 
     *  this parameter.
     */
    public SQLInsertHandler(
        String dataSourceName, String sqlStatement, int[] parameterTypes) 
    {
        super(dataSourceName, sqlStatement, parameterTypes);
    }

    
    /**
     * Creates an SQL statement handler with the specified data source
     * and SQL statement.
     *
     * @param ds 
     *  The data source.
     * @param sqlStatement 
     *  The SQL statement corresponding to this handler.
     */
    public SQLInsertHandler(DataSource ds, String sqlStatement)
    {
        super(ds, sqlStatement, null);
    }

    /**
     * Creates an SQL statement handler with the specified SQL statement 
     * and parameter types.
     *
     * @param ds 
     *  The data source.
     * @param sqlStatement 
     *  The SQL statement corresponding to this handler.
     * @param parameterTypes 
     *  An array containing the SQL types of the
     *  objects of the SQL statement, as defined in
     *  java.sql.Types.  If there are no arguments, then pass null for 
     *  this parameter.
     */
    public SQLInsertHandler(
        DataSource ds, String sqlStatement, int []parameterTypes)
    {
        super(ds, sqlStatement, parameterTypes);
    }

}
