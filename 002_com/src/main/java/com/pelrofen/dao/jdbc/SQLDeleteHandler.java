package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * SQL delete handler.
 */
public class SQLDeleteHandler extends SQLStatementHandler {
    
    /**
     * Delete data.
     * 
     * @param parameters 
     *  Array of parameter values.
     * @return 
     *  Number of deleted rows.
     * @throws DAOException
     *  Exception thrown if an error occurs accessing the data source 
     *  or deleting data .
     */
    public int delete(Object[] parameters) throws DAOException {
        // Each call borrows a connection and prepares the statement anew. Both are released in
        // finally, on success and on failure.
        Connection connection = null;
        PreparedStatement statement = null;
        
        try {
            // Get a connection from the connection pool
            connection = this.getConnection();
            
            // Debug SQL parameters
            this.debugParameters(parameters);
            
            // Create prepared statement
            statement = connection.prepareStatement(this.sqlStatement);
            
            // Fill statement parameters
            this.fillStatementParameters(statement, parameters);
            
            // Execute statement
            int deletedRowCount = statement.executeUpdate();
            
            // This is the count executeUpdate reports, 0 when no row matched.
            return deletedRowCount;
        } catch (SQLException e) {
            // Callers see only DAOException, never the raw SQLException.
            throw new DAOException(e);
        } finally {
            this.releaseResources(statement, connection);
        }
    }
    
    /**
     * Constructor.
     * @param dataSourceName
     *  Data source name.
     * @param sqlStatement
     *  SQL statement.
     */
    public SQLDeleteHandler(String dataSourceName, String sqlStatement) {
        super(dataSourceName, sqlStatement);
    }
    
    /**
     * Creates a SQL delete handler with the specified dataSourceName,
     * SQL statement and parameter types.
     *
     * @param dataSourceName name of the data source.
     * @param sqlStatement the SQL statement corresponding to this handler.
     * @param parameterTypes the SQL types of the statement parameters.
     */
    public SQLDeleteHandler(
        String dataSourceName, 
        String sqlStatement,
        int []parameterTypes)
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
    public SQLDeleteHandler(DataSource ds, String sqlStatement)
    {
        // No parameter types are given on this path.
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
    public SQLDeleteHandler(
        DataSource ds, String sqlStatement, int []parameterTypes)
    {
        super(ds, sqlStatement, parameterTypes);
    }

}
