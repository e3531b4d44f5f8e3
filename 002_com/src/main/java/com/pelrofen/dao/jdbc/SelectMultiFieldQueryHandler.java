package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * SelectMultiFieldQueryHandler.java<br/><br/>
 *
 * SelectMultiFieldQueryHandler is an extension of SQLQueryHandler.  In this
 * query handler, the processResultSet method has been overridden to support
 * selecting multiple fields of any type that have been registered in the 
 * valueClasses array.  Use
 * this class by invoking it's execute method.
 *
 */
public class SelectMultiFieldQueryHandler extends SQLQueryHandler {

    // The Class of the values to be returned
    protected Class[] valueClasses= null;


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            DB SQL statement
     * @param valueClasses
     *            the value Classes to that correspond to the data
     *            types of the fields to be retrived
     */
    public SelectMultiFieldQueryHandler( String dataSourceName,
                                         String sqlStatement,
                                         Class[] valueClasses) {
        // valueClasses must be non-null. Its length fixes how many columns are read, by position
        // 1..n, and any further columns in the row are ignored.
        super(dataSourceName, sqlStatement);
        this.valueClasses = valueClasses;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for this database
     * @param sqlStatement
     *            DB SQL statement
     * @param valueClasses
     *            the value Classes to that correspond to the data
     *            types of the fields to be retrived
     */
    public SelectMultiFieldQueryHandler( javax.sql.DataSource dataSource,
                                         String sqlStatement,
                                         Class[] valueClasses) {
        super(dataSource, sqlStatement);
        this.valueClasses = valueClasses;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            DB SQL statement
     * @param parameterTypes
     *            a table of types for statements with parameters
     * @param valueClasses
     *            the value Classes to that correspond to the data
     *            types of the fields to be retrived
     */
    public SelectMultiFieldQueryHandler( String dataSourceName,
                                         String sqlStatement,
                                         int []parameterTypes,
                                         Class[] valueClasses) {
        super(dataSourceName, sqlStatement, parameterTypes);
        this.valueClasses = valueClasses;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for this database
     * @param sqlStatement
     *            DB SQL statement
     * @param parameterTypes
     *            a table of types for statements with parameters
     * @param valueClasses
     *            the value Classes to that correspond to the data
     *            types of the fields to be retrived
     */
    public SelectMultiFieldQueryHandler( javax.sql.DataSource dataSource,
                                         String sqlStatement,
                                         int []parameterTypes,
                                         Class[] valueClasses) {
        super(dataSource, sqlStatement, parameterTypes);
        this.valueClasses = valueClasses;
    }


    /**
     * Processes a SQL result set by examining the next row and converting
     * the contents of each field into the appropriate data type, placing
     * that data type into an Object[] which is returned.  Returns null
     * when there is no further row.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // create the array we will return
        int nvals = valueClasses.length;
        // Staying null signals that there was no further row. The multi-row subclasses rely on
        // this to stop looping.
        Object[] retObj = null;

        // if we have a record to retrieve results from
        if ( rs.next() ) {

            // instantiate an new array of this type
            retObj = new Object[nvals];

            // for each field, populate the retObj array
            for (int i=0; i<nvals; i++) {

                // Classes are matched with ==, so only these exact classes are accepted;
                // primitives such as int.class fall to the error branch.
                if (String.class == valueClasses[i]) {
                    retObj[i] = rs.getString(i+1);
                } else if (Long.class == valueClasses[i]) {
                    // getLong, getInt and getDouble return 0 for SQL NULL, so a null column comes
                    // back here as zero. SelectNullableMultiFieldQueryHandler returns null
                    // instead.
                    retObj[i] = new Long(rs.getLong(i+1));
                } else if (Integer.class == valueClasses[i]) {
                    retObj[i] = new Integer(rs.getInt(i+1));
                } else if (Double.class == valueClasses[i]) {
                    retObj[i] = new Double(rs.getDouble(i+1));
                } else if (Date.class == valueClasses[i]) {
                    // Date columns are fetched as timestamps so the time of day reaches
                    // convertTimestampToDate.
                    retObj[i] = convertTimestampToDate(rs.getTimestamp(i+1));
                } else if (BigDecimal.class == valueClasses[i]) {
                    retObj[i] = rs.getBigDecimal(i+1);
                } else if (Timestamp.class == valueClasses[i]) {
                    retObj[i] = rs.getTimestamp(i+1);
                } else {
                    // An unsupported class raises IllegalArgumentException, not DAOException, and
                    // only after rs.next() has already consumed the row.
                    throw new IllegalArgumentException (
                        "We don't support values of type "
                        + valueClasses[i].getName()
                    );
                }
            }
        }

        // Only one row is read per call, and no check is made for further rows.
        return retObj;
    }
}
