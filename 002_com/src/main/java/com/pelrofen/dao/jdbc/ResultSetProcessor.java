package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Result set processor.
 */
public interface ResultSetProcessor {
    
    /**
     * Process the result set returned by an SQL statement.
     * 
     * @param resultSet 
     *  Result set returned by the executed statement.
     * @param parameters
     *  Array of parameters of the original SQL statement.
     * @return 
     *  The processed data.
     * @throws DAOException
     *  Exception thrown if unable to process the result set.
     * @throws SQLException 
     */
    public Object processResultSet(ResultSet resultSet, Object[] parameters) 
        throws DAOException, SQLException;
}
