/*
 * Looks up, in the syscat.tables catalog, the base_tabschema recorded for one table name and
 * schema, returning null when no row matches. The caller supplies the connection and keeps it
 * open; only the statement and result set are closed here.
 */
package com.teldelor.pension.service.testutility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;

public class ActiveSchemaUtils
{

    private static final String SQL_SELECT_ACTIVE_SCHEMA = "select base_tabschema from syscat.tables "
            + "where tabname=? and tabschema=?";

    public static String getActiveSchema(Connection conn, String tableName,
            String schemaName) throws SQLException
    {
        String activeSchema = null;

        PreparedStatement statement = null;
        ResultSet rs = null;

        try
        {
            statement = conn.prepareCall(SQL_SELECT_ACTIVE_SCHEMA);
            // Both arguments are trimmed and upper-cased before binding, so " payroll " matches
            // PAYROLL, and a null name is bound as an empty string.
            statement.setString(1, StringUtils.upperCase(StringUtils
                    .trimToEmpty(tableName)));
            statement.setString(2, StringUtils.upperCase(StringUtils
                    .trimToEmpty(schemaName)));

            rs = statement.executeQuery();

            // Only the first row is read; with no row, activeSchema stays null.
            if (rs.next())
            {
                activeSchema = rs.getString("base_tabschema");
            }
        } finally
        {
            if (statement != null)
                statement.close();
            if (rs != null)
                rs.close();
        }

        return activeSchema;
    }
}
