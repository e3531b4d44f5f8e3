package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * SelectNullableMultiFieldQueryHandler.java<br/><br/>
 *
 * SelectNullableMultiFieldQueryHandler supports creating and populating an array of
 * objects that correspond to the types of the fields that are returned
 * by the SQL query.  The SQL and field types supported are specified
 * at the Handler's creation.  Use
 * this class by invoking it's execute method.
 *
 */
public class SelectNullableMultiFieldQueryHandler extends SelectMultiFieldQueryHandler {

    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning a row
     * typed by the supplied Classes.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     */
    public SelectNullableMultiFieldQueryHandler( String dataSourceName,
                                                 String sqlStatement,
                                                 Class[] valueClasses) {

        super(dataSourceName, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning a row
     * typed by the supplied Classes.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for this database
     * @param sqlStatement
     *            a DB SQL statement
     */
    public SelectNullableMultiFieldQueryHandler( javax.sql.DataSource dataSource,
                                                 String sqlStatement,
                                                 Class[] valueClasses) {
        super(dataSource, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning a row
     * typed by the supplied Classes.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements using parameters
     */
    public SelectNullableMultiFieldQueryHandler( String dataSourceName,
                                                 String sqlStatement,
                                                 int []parameterTypes,
                                                 Class[] valueClasses) {


        super(dataSourceName, sqlStatement, parameterTypes, valueClasses);
        // This is the same array the super constructor stores; the field stays protected and is
        // shared with SelectMultiFieldQueryHandler.
        this.valueClasses = valueClasses;
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning a row
     * typed by the supplied Classes.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for this database
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements using parameters
     */
    public SelectNullableMultiFieldQueryHandler( javax.sql.DataSource dataSource,
                                                 String sqlStatement,
                                                 int []parameterTypes,
                                                 Class[] valueClasses) {
        super(dataSource, sqlStatement, parameterTypes, valueClasses);
        this.valueClasses = valueClasses;
    }


    /**
     * Processes a SQL result set by examining the next row and converting
     * the contents of each field into the appropriate data type, placing
     * that data type into an Object[] which is returned.  This
     * is similar to it's super except that if the field retrieved
     * is SQL NULL, the data type value returned is null.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // create the array we will return
        int nvals = valueClasses.length;
        // A null return means there was no further row, which stops the multi-row subclass.
        Object[] retObj = null;

        // if we have a record to retrieve results from
        if ( rs.next() ) {

            // instantiate an new array of this type
            retObj = new Object[nvals];

            // for each field, populate the retObj array
            for (int i=0; i<nvals; i++) {

                // Classes are matched with ==, in the same order and set as the superclass, so
                // exactly the same types are accepted.
                if (String.class == valueClasses[i]) {

                    // just fetch the string
                    retObj[i] = rs.getString(i+1);

                } else if (Integer.class == valueClasses[i]) {

                    // cast to int unless the rs is null
                    Integer theInt = new Integer(rs.getInt(i+1));
                    // wasNull refers to the last column read, so it must be checked straight after
                    // this getInt, before any other getter runs.
                    retObj[i] = ( rs.wasNull() ? null : theInt);
                } else if (Long.class == valueClasses[i]) {

                    // cast to long unless the rs is null
                    Long theLong = new Long(rs.getLong(i+1));
                    // Without the wasNull check a NULL column would come back as 0L, as it does in
                    // the superclass.
                    retObj[i] = ( rs.wasNull() ? null : theLong);
                } else if (Double.class == valueClasses[i]) {

                    // cast to double unless the rs is null
                    Double theDouble = new Double(rs.getDouble(i+1));
                    // Both NULL and a stored 0.0 read as 0.0 here; only wasNull tells them apart.
                    retObj[i] = ( rs.wasNull() ? null : theDouble);
                } else if (Date.class == valueClasses[i]) {
                    // No wasNull check is needed here, because getTimestamp already returns null
                    // for SQL NULL before the conversion.
                    retObj[i] = convertTimestampToDate(rs.getTimestamp(i+1));
                } else if (BigDecimal.class == valueClasses[i]) {

                    // cast to BigDecimal unless the rs is null
                    BigDecimal theBigDecimal = rs.getBigDecimal(i+1);
                    // getBigDecimal already returns null for SQL NULL. The wasNull test gives the
                    // same result.
                    retObj[i] = ( rs.wasNull() ? null : theBigDecimal );
                } else if (Timestamp.class == valueClasses[i]) {

                    // just fetch the timestamp
                    retObj[i] = rs.getTimestamp(i+1);

                } else {
                    // An unsupported class raises IllegalArgumentException after rs.next() has
                    // already consumed the row.
                    throw new IllegalArgumentException (
                        "We don't support values of type "
                        + valueClasses[i].getName()
                    );
                }
            }
        }

        return retObj;
    }
}
