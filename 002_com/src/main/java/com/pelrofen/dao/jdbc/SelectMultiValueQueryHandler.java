package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SelectMultiValueQueryHandler.java<br/><br/>
 *
 * SelectMultiValueQueryHandler is an extension of SQLQueryHandler.  In this
 * query handler, the processResultSet method has been overridden to support
 * selecting all data that fits the criteria and returning all of it in
 * an array.  The Class supplied at construction is used by
 * this DAO to convert the value in the ResultSet into and object of the
 * appropriate type and as the component type of the array that is 
 * returned.  Use this class by invoking it's execute method.
 *
 */
public class SelectMultiValueQueryHandler extends SQLQueryHandler {

    // The Class of the values to be returned
    private Class valueClass = null;


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            A DB SQL statement
     * @param valueClass
     *            the Class of the variable fetched with the sql statement
     */
    public SelectMultiValueQueryHandler( String dataSourceName,
                                         String sqlStatement,
                                         Class valueClass) {
        // valueClass is also the component type of the returned array, so callers can cast the
        // result to, for example, String[] or Long[].
        super(dataSourceName, sqlStatement);
        this.valueClass = valueClass;
    }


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
    public SelectMultiValueQueryHandler( String dataSourceName,
                                         String sqlStatement,
                                         int []parameterTypes,
                                         Class valueClass) {
        super(dataSourceName, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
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
    public SelectMultiValueQueryHandler( javax.sql.DataSource dataSource,
                                         String sqlStatement,
                                         int []parameterTypes,
                                         Class valueClass) {
        super(dataSource, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
    }


    /**
     * Processes a SQL result set by examining each row and converting
     * the contents of each row into an instance of the value Class which
     * is then placed into an array of the value Class which is returned.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // first fill an array list with all the possible values
        List values = new ArrayList();
        // Only column 1 of each row is read, and rows are appended in ResultSet order.
        while ( rs.next() ) {

            // for each row, convert and place into the list
            if (String.class == valueClass) {
                values.add(rs.getString(1));
            } else if (Long.class == valueClass) {
                // getLong and getInt return 0 for SQL NULL, so null values appear as zero. String,
                // Date and Timestamp values stay null.
                values.add(new Long(rs.getLong(1)));
            } else if (Integer.class == valueClass) {
                values.add(new Integer(rs.getInt(1)));
            } else if (Date.class == valueClass) {
                values.add(convertTimestampToDate(rs.getTimestamp(1)));
            } else if (Timestamp.class == valueClass) {
                values.add(rs.getTimestamp(1));
	    } else {
		throw new IllegalArgumentException ("We don't support values of type "
	 				      + valueClass.getName()
				    		);
	    }
        }

        // create the array we will return based on the value class
        Object retObj = Array.newInstance(valueClass, values.size());

        // and now fill the array with
        // the values in the array list
        for (int i=values.size()-1; i>=0; i--)
            Array.set(retObj, i, values.get(i));

        // Zero rows give a zero-length array of valueClass, never null.
        return retObj;
    }
}
