package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * SelectMultiFieldMultiRowQueryHandler.java<br/><br/>
 *
 * SelectMultiFieldMultiRowQueryHandler is a subclass of SelectMultiFieldQueryHandler
 * that returns multiple rows.  The fields of each row are converted according
 * to the supplied value Classes.  Use
 * this class by invoking it's execute method.
 *
 */
public class SelectMultiFieldMultiRowQueryHandler extends SelectMultiFieldQueryHandler {

    /**
     * Constructs a MultiFieldMultiRowQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     *
     * @param dataSource a javax.sql.DataSource
     * @param sqlStatement a DB SQL statement
     * @param valueClasses the Classes of the fields of each row
     */
    public SelectMultiFieldMultiRowQueryHandler( javax.sql.DataSource dataSource,
                                                 String sqlStatement,
                                                 Class[] valueClasses) {

        // Row conversion, the supported value classes and null handling all come from
        // SelectMultiFieldQueryHandler.
        super(dataSource, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldMultiRowQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     */
    public SelectMultiFieldMultiRowQueryHandler( String dataSourceName,
                                                 String sqlStatement,
                                                 Class[] valueClasses) {
        super(dataSourceName, sqlStatement, valueClasses);
    }


    /**
     * Constructs a MultiFieldMultiRowQueryHandler configured for accessing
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
    public SelectMultiFieldMultiRowQueryHandler( String dataSourceName,
                                                 String sqlStatement,
                                                 int []parameterTypes,
                                                 Class[] valueClasses) {


        super(dataSourceName, sqlStatement, parameterTypes, valueClasses);
    }


    /**
     * Constructs a MultiFieldMultiRowQueryHandler configured for accessing
     * the given datasource using the supplied SQL statement returning rows
     * typed by the supplied Classes.
     * 
     * @param dataSource
     *            a javax.sql.DataSource
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements using parameters
     */
    public SelectMultiFieldMultiRowQueryHandler( javax.sql.DataSource dataSource,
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
        // Each super call consumes exactly one row and returns null once rs.next() is false, which
        // ends the loop. Rows keep their ResultSet order.
        while ( null != (currRow = super.processResultSet(rs, paramValues) ) ) {
            rowList.add(currRow);
        }

        // turn the list into an array
        Object[][] retArray = new Object[rowList.size()][];
        // The loop copies into matching indices, so counting down keeps the row order. With zero
        // rows the loop is skipped and an empty Object[0][] is returned, not null.
        for (int j=rowList.size()-1; j>=0; j--)
            retArray[j] = (Object[])rowList.get(j);

        // return the array
        return (Object)retArray;
    }
}
