/*
 * Adds select-only formatting to SqlStatement. By default there is no row limit and the query is
 * read-only. formatSql appends fetch-first and for-read-only clauses, and getCountSql wraps the
 * substituted query in a count.
 */
package com.teldelor.pension.service.dao;

/**
 * This class represent a SELECT SQL statement in the code. It encapsulates the raw SQL statement
 * with various utility methods.
 * 
 */
public class SelectStatement extends SqlStatement
{

    @Override
    protected SqlSetting getDefaultSettings()
    {
        return SqlSetting.select(SqlSetting.NO_LIMIT);
    }

    public SelectStatement(String rawSql)
    {
        super(rawSql);
    }

    public String getCountSql()
    {
        return getCountSql(null);
    }

    public String getCountSql(SqlSetting settings)
    {
        // super.formatSql applies substitutions only, so the counted query carries no limit or
        // read-only clause.
        String sql = super.formatSql(settings);
        return "SELECT COUNT(*) FROM (" + sql + ")";
    }

    @Override
    protected String formatSql(SqlSetting settings)
    {
        String sql = super.formatSql(settings);
        if (settings != null)
        {
            if (settings.getLimit() > 0)
            {
                // A limit of 10 appends fetch first 10 rows only; NO_LIMIT (-1) and 0 append
                // nothing.
                sql += " fetch first " + settings.getLimit() + " rows only ";
            }
            if (settings.isForReadOnly())
            {
                sql += " for read only ";
            }
        }
        return sql;
    }
}
