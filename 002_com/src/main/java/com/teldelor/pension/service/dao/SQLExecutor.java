/*
 * Runs raw SQL through a DataSource, opening a new connection for each call and closing it before
 * returning. Queries, updates and DDL all go through execute, which binds parameters with
 * populateQueryParameters and, for queries, fills resultRows through processResultSet and
 * processResultRow. The public query methods then read resultRows, so their results depend on the
 * last query run on this instance. Any SQLException is logged with the statement and its
 * parameters, then rethrown as DataTierException.
 */
package com.teldelor.pension.service.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class SQLExecutor
{
    private static Logger logger = Logger.getLogger(SQLExecutor.class);

    protected DataSource dataSource;
    /**
     * Replaced with a new list by every query and read back by executeQuery,
     * executeQueryForSingleResult and getResultRows; each row maps column names to values.
     */
    protected List<Map<String, Object>> resultRows;

    // Define types of SQL statements to execute
    protected enum StatementType
    {
        QUERY, UPDATE, DDL
    }

    public SQLExecutor(DataSource ds)
    {
        dataSource = ds;
    }

    public Object executeQueryForSingleResult(String sql, Object... sqlParams)
    {
        execute(StatementType.QUERY, sql, sqlParams);
        // An empty result set gives null rather than an exception.
        if (resultRows == null || resultRows.size() == 0)
        {
            return null;
        }
        // Return the value for the first column for the first row
        return resultRows.get(0).entrySet().iterator().next().getValue();
    }

    public List<Map<String, Object>> executeQuery(String sql, Object... sqlParams)
    {
        execute(StatementType.QUERY, sql, sqlParams);
        return resultRows;
    }

    public int executeUpdate(String sql, Object... sqlParams)
    {
        // Passing one Collection of Object[] as the only parameter runs batch mode inside execute.
        return execute(StatementType.UPDATE, sql, sqlParams);
    }

    public void executeDDL(String sql)
    {
        // No bind parameters; execute runs DDL on a plain Statement.
        execute(StatementType.DDL, sql);
    }

    /**
     * Returns the update count for UPDATE and 0 for QUERY and DDL.
     */
    protected int execute(StatementType stmtType, String sql, Object... sqlParams)
    {

        Connection con = null;
        Statement stmt = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        int updateCount = 0;

        try
        {
            con = dataSource.getConnection();
            if (stmtType == StatementType.DDL)
            {
                stmt = con.createStatement();
                stmt.execute(sql);

            }
            else
            {
                pStmt = con.prepareStatement(sql);
                if (stmtType == StatementType.QUERY)
                {
                    populateQueryParameters(pStmt, sqlParams);
                    rs = pStmt.executeQuery();
                    processResultSet(rs);
                }
                else if (stmtType == StatementType.UPDATE)
                {
                    List<Object[]> sqlParamsList = new ArrayList<Object[]>();
                    @SuppressWarnings("unchecked")
                    boolean batchMode = sqlParams.length == 1 && sqlParams[0] instanceof Collection;
                    if (batchMode) // same statement with multiple set of bind parameters
                    {
                        sqlParamsList.addAll((Collection<Object[]>) sqlParams[0]);
                    }
                    else
                    {
                        // Otherwise the varargs array itself is the single parameter set.
                        sqlParamsList.add(sqlParams);
                    }
                    for (Object[] params : sqlParamsList)
                    {
                        populateQueryParameters(pStmt, params);
                        updateCount = pStmt.executeUpdate();
                    }
                }
            }
        }
        catch (SQLException e)
        {
            // Logged before wrapping; the finally block below still closes every resource.
            logger.error("failed in executing SQL: " + sql + "    WITH parameters: "
                    + Arrays.asList(sqlParams), e);
            throw new DataTierException(e);
        }
        finally
        {
            // close db resources
            if (rs != null)
            {
                // Each close has its own try, so one failing close does not stop the others.
                try
                {
                    rs.close();
                }
                catch (Exception ex)
                {
                }
            }
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (Exception ex)
                {
                }
            }
            if (pStmt != null)
            {
                try
                {
                    pStmt.close();
                }
                catch (Exception ex)
                {
                }
            }
            if (con != null)
            {
                try
                {
                    con.close();
                }
                catch (Exception ex)
                {
                }
            }
        }
        return updateCount;
    }

    /**
     * A null array binds nothing. Only values whose class is exactly java.util.Date are converted;
     * subclasses such as java.sql.Timestamp fail the isAssignableFrom test and pass through
     * unchanged.
     */
    protected void populateQueryParameters(PreparedStatement stmt, Object... sqlParams)
    {
        if (sqlParams != null)
        {

            for (int i = 0; i < sqlParams.length; i++)
            {
                Object sqlParam = sqlParams[i];
                // Convert java.util.Date to java.sql.Date. For other types, seems we can let
                // jdbc driver figure out the conversion internally for us.
                if (sqlParam != null && sqlParam.getClass().isAssignableFrom(Date.class))
                {
                    Date javaUtilDate = (Date) sqlParam;
                    sqlParam = new java.sql.Date(javaUtilDate.getTime());
                }
                // bind parameter numbers starts at 1 not 0
                try
                {
                    stmt.setObject(i + 1, sqlParam);
                }
                catch (SQLException e)
                {
                    // Binding failures surface as DataTierException, outside the logging in
                    // execute.
                    throw new DataTierException(e);
                }
            }
        }
    }

    /**
     * A fresh list drops the previous query's rows; a result set with no rows leaves an empty
     * list.
     */
    protected void processResultSet(ResultSet rs) throws SQLException
    {
        resultRows = new ArrayList<Map<String, Object>>();

        while (rs.next())
        {
            processResultRow(rs);
        }
    }

    protected void processResultRow(ResultSet rs) throws SQLException
    {
        ResultSetMetaData metaData = rs.getMetaData();
        Map<String, Object> valueMap = new HashMap<String, Object>();
        for (int i = 1; i <= metaData.getColumnCount(); i++)
        {
            // Keys come from the metadata column names, so two selected columns with the same name
            // keep only the later value in the row map.
            valueMap.put(metaData.getColumnName(i), rs.getObject(i));
        }
        resultRows.add(valueMap);
    }

    public List<Map<String, Object>> getResultRows()
    {
        return resultRows;
    }
}
