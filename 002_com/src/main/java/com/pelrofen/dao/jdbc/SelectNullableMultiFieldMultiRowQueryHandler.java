package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * SelectNullableMultiFieldMultiRowQueryHandler.java<br/><br/>
 *
 * SelectNullableMultiFieldMultiRowQueryHandler supports creating and populating an array of
 * rows, each an array of objects that correspond to the types of the fields that are returned
 * by the SQL query.  The SQL and field types supported are specified
 * at the Handler's creation.  Use
 * this class by invoking it's execute method.
 *
 * @see SelectNullableMultiFieldQueryHandler
 */
public class SelectNullableMultiFieldMultiRowQueryHandler extends SelectNullableMultiFieldQueryHandler {

    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     *
     * @param dataSource a javax.sql.DataSource for this database
     * @param sqlStatement a DB SQL statement
     * @param valueClasses the Classes of the fields of each row
     */
    public SelectNullableMultiFieldMultiRowQueryHandler( javax.sql.DataSource dataSource,
                                                         String sqlStatement,
                                                         Class[] valueClasses) {
        // Each row is converted by SelectNullableMultiFieldQueryHandler, so numeric SQL NULLs come
        // back as null rather than zero.
        super(dataSource, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     */
    public SelectNullableMultiFieldMultiRowQueryHandler( String dataSourceName,
                                                         String sqlStatement,
                                                         Class[] valueClasses) {
        super(dataSourceName, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements using parameters
     */
    public SelectNullableMultiFieldMultiRowQueryHandler( String dataSourceName,
                                                         String sqlStatement,
                                                         int []parameterTypes,
                                                         Class[] valueClasses) {


        super(dataSourceName, sqlStatement, parameterTypes, valueClasses);
    }


    /**
     * Constructs a MultiFieldQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for this database
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements using parameters
     */
    public SelectNullableMultiFieldMultiRowQueryHandler( javax.sql.DataSource dataSource,
                                                         String sqlStatement,
                                                         int []parameterTypes,
                                                         Class[] valueClasses) {
        super(dataSource, sqlStatement, parameterTypes, valueClasses);
    }


    /**
     * Processes a SQL result set by converting each row into an Object[]
     * which is then added to a list that is turned into an array and
     * returned.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {

        // allocate the list that will hold the rows
        List rowList = new ArrayList();

        // for each row in result set
        Object currRow = null;
        // super returns null only when there are no more rows; a row whose fields are all SQL NULL
        // is still a non-null array. Each call consumes one row.
        while ( null != (currRow = super.processResultSet(rs, paramValues) ) ) {
            rowList.add(currRow);
        }

        // turn the list into an array
        Object[][] retArray = new Object[rowList.size()][];
        // Indices match the list, so the row order is kept. With zero rows an empty Object[0][] is
        // returned, not null.
        for (int j=rowList.size()-1; j>=0; j--)
            retArray[j] = (Object[])rowList.get(j);

        // return the array
        return (Object)retArray;
    }
}
