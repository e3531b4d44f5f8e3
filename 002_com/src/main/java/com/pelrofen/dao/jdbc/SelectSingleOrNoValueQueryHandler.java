package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * SelectSingleOrNoValueQueryHandler.java<br/><br/>
 *
 * SelectSingleOrNoValueQueryHandler is an extension of SQLQueryHandler and will not
 * throw an error if zero rows are returned.  In this
 * query handler, the processResultSet method has been overridden to support
 * selecting a single value, or null when there is no row.  The Class supplied
 * at construction is used by
 * this DAO to convert the value in the ResultSet into and object of the
 * appropriate type that is 
 * returned.  Use this class by invoking it's execute method.
 *
 */
public class SelectSingleOrNoValueQueryHandler extends SQLQueryHandler {

    /**
     * The logger is named after the runtime class, so subclasses log under their own name.
     */
    private Logger logger = Logger.getLogger(this.getClass());

    // The Class of the values to be returned
    private Class valueClass = null;

    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class
     * @param dataSourceName a data source name
     * @param sqlStatement A DB SQL statement
     * @param valueClass The Class of the variable fetched with the sql statement
     */
    public SelectSingleOrNoValueQueryHandler( String dataSourceName,
                                             String sqlStatement,
                                             Class valueClass ) {

        super(dataSourceName, sqlStatement);
        this.valueClass = valueClass;
    }

    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class
     * @param dataSource a javax.sql.DataSource for this database
     * @param sqlStatement A DB SQL statement
     * @param valueClass The Class of the variable fetched with the sql statement
     */
    public SelectSingleOrNoValueQueryHandler( javax.sql.DataSource dataSource,
                                             String sqlStatement,
                                             Class valueClass ) {

        super(dataSource, sqlStatement);
        this.valueClass = valueClass;
    }

    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class
     * @param dataSourceName a data source name
     * @param sqlStatement A DB SQL statement with question marks
     * @param parameterTypes the types of the values that correspond to each of the question marks
     * @param valueClass The Class of the variable fetched with the sql statement
     */
    public SelectSingleOrNoValueQueryHandler( String dataSourceName,
                                             String sqlStatement,
                                             int []parameterTypes,
                                             Class valueClass ) {

        super(dataSourceName, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
    }

    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class
     * @param dataSource a javax.sql.DataSource for this database
     * @param sqlStatement A DB SQL statement with question marks
     * @param parameterTypes the types of the values that correspond to each of the question marks
     * @param valueClass The Class of the variable fetched with the sql statement
     */
    public SelectSingleOrNoValueQueryHandler( javax.sql.DataSource dataSource,
                                             String sqlStatement,
                                             int []parameterTypes,
                                             Class valueClass ) {

        super(dataSource, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
    }


    /**
     * Processes a SQL result set by examining the first row and converting
     * the contents of its first field into the appropriate data type.
     * The value of the first (and hopefully only) row is returned unless the set does not have any rows
     * in which case we return null.  If this
     * is not the only row in the set we throw an DAOIntegrityException.
     * The result set is closed in every case.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // It stays null when there are no rows. It is also null for a SQL NULL in the String,
        // Timestamp, Date, java.sql.Date or BigDecimal branches, so callers cannot tell these
        // cases apart.
        Object retObj =null;

        try {

            // with no rows we return null so no error is thrown
            if (rs.next()) {

                // for the first row, convert the value
                if (String.class == valueClass) {
                    retObj = rs.getString(1);
                } else if (Integer.class == valueClass) {
                    // getInt returns 0 for SQL NULL, so an Integer result is never null when a row
                    // exists.
                    retObj = new Integer(rs.getInt(1));
                } else if (java.sql.Timestamp.class == valueClass) {
                    retObj = rs.getTimestamp(1);
                } else if (Date.class == valueClass) {
                    retObj = convertTimestampToDate(rs.getTimestamp(1));
                } else if (java.sql.Date.class == valueClass) {
                    // java.sql.Date is matched separately from java.util.Date and is returned as
                    // the driver gives it, without timestamp conversion.
                    retObj = rs.getDate(1);
                } else if (BigDecimal.class == valueClass) {
                    retObj = rs.getBigDecimal(1);
                } else {
                // This is thrown inside the try, so the ResultSet is still closed by the finally
                // block.
                throw new IllegalArgumentException("SelectSingleOrNoValueQueryHandler.processResultSet: We don't support values of type " 
                    + valueClass.getName());
                }

                // if there is another row, there should not be!
                if ( rs.next() ) {

                    // another row: log the statement and fail
                    logger.error("Found too many results");
                    // The statement and each parameter are logged before the exception, so the
                    // duplicate can be traced.
                    logger.error("statement: " + sqlStatement);
                    // paramValues must be non-null when a second row appears, otherwise this loop
                    // throws NullPointerException in place of the integrity error.
                    for(int i=0;i<paramValues.length;++i) {
                       logger.error("parameter " + i + ": " + paramValues[i]);
                    }
                    throw new DAOIntegrityException("Found too many results");
                }
            }
        }
        finally {

             // close the resultset
             try {
			// The ResultSet is closed on every path, including exceptions. A failed close is only
			// logged, so it never replaces the exception already in flight.
			rs.close();
             } catch (SQLException e) {
                 logger.warn("Unable to close ResultSet!",e);
             }
        }

        return retObj;
    }
}
