package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SelectRequiredSingleValueQueryHandler.java<br/><br/>
 *
 * SelectRequiredSingleValueQueryHandler is an extension of SelectSingleValueQueryHandler.  In this
 * query handler, the processResultSet method has been overridden to
 * require a non-null value.  The Class supplied
 * at construction is used by
 * this DAO to convert the value in the ResultSet into and object of the
 * appropriate type that is 
 * returned.  Use this class by invoking it's execute method.
 *
 */
public class SelectRequiredSingleValueQueryHandler extends SelectSingleValueQueryHandler {

    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            A DB SQL statement
     * @param parameterTypes
     *            A table of SQL types for statements using parameters
     * @param valueClass
     *            The Class of the variable fetched with the sql statement
     */
    public SelectRequiredSingleValueQueryHandler( String dataSourceName,
                                                  String sqlStatement,
                                                  int []parameterTypes,
                                                  Class valueClass) {
        // Reading, converting and counting rows is done by SelectSingleValueQueryHandler; this
        // class adds only the null check.
        super(dataSourceName, sqlStatement, parameterTypes, valueClass);
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSource
     *            A javax.sql.DataSource for this database
     * @param sqlStatement
     *            A DB SQL statement
     * @param parameterTypes
     *            A table of SQL types for statements using parameters
     * @param valueClass
     *            The Class of the variable fetched with the sql statement
     */
    public SelectRequiredSingleValueQueryHandler( javax.sql.DataSource dataSource,
                                                  String sqlStatement,
                                                  int []parameterTypes,
                                                  Class valueClass) {
        super(dataSource, sqlStatement, parameterTypes, valueClass);
    }


    /**
     * Processes a SQL result set like the super class and throws a
     * DAOIntegrityException if the resulting value is null.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // This class does not look at the ResultSet itself; it sees only the value the superclass
        // returns.
        Object value = super.processResultSet(rs, paramValues);
        // Any null from the superclass is rejected as an integrity error, whatever caused it.
        if (value == null)
            throw new DAOIntegrityException("Attribute value is null");

        return value;
    }
}
