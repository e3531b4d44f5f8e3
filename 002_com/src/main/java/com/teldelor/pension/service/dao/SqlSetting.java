/*
 * Holds how one SQL statement should be formatted: row limit, read-only flag, and positional or
 * named text substitutions. Instances come only from the static factories. The select factories
 * default read-only to true, and substitutions() leaves the limit and flag at their zero values.
 */
package com.teldelor.pension.service.dao;

import java.util.Map;

/**
 * This class represent the settings of how a given SQL should be handled. These settings include
 * limit, read-only mode and substitutions.
 * 
 */
public class SqlSetting
{
    /**
     * special value to indicate no limit on the query results.
     */
    public static final int NO_LIMIT = -1;

    /**
     * False when built by substitutions().
     */
    private boolean forReadOnly;

    /**
     * Stays 0 when built by substitutions(); SelectStatement adds no limit for 0, the same as for
     * NO_LIMIT.
     */
    private int limit;

    /**
     * Element i replaces each {i} in the SQL through its toString().
     */
    private Object[] substitutions;

    /**
     * Each value replaces {key} for its key, using String.valueOf.
     */
    private Map<String, Object> namedSubstitutions;

    private SqlSetting()
    {
    }

    public static final SqlSetting select(int limit, boolean forReadOnly,
            Object... substitutions)
    {
        SqlSetting setting = new SqlSetting();
        setting.setForReadOnly(forReadOnly);
        setting.setLimit(limit);
        setting.setSubstitutions(substitutions);
        return setting;
    }

    public static final SqlSetting select(int limit, boolean forReadOnly,
            Map<String, Object> namedSubstitutions)
    {
        SqlSetting setting = new SqlSetting();
        setting.setForReadOnly(forReadOnly);
        setting.setLimit(limit);
        setting.setNamedSubstitutions(namedSubstitutions);
        return setting;
    }

    public static final SqlSetting select(int limit)
    {
        // The cast passes a null array instead of an array holding one null, so SqlStatement skips
        // positional substitution.
        return select(limit, true, (Object[]) null);
    }

    public static final SqlSetting select(int limit, Object... substitutions)
    {
        return select(limit, true, substitutions);
    }

    public static final SqlSetting substitutions(Object... substitutions)
    {
        SqlSetting setting = new SqlSetting();
        setting.setSubstitutions(substitutions);
        return setting;
    }

    public boolean isForReadOnly()
    {
        return forReadOnly;
    }

    public int getLimit()
    {
        return limit;
    }

    public Object[] getSubstitutions()
    {
        return substitutions;
    }

    protected void setForReadOnly(boolean forReadOnly)
    {
        this.forReadOnly = forReadOnly;
    }

    protected void setLimit(int limit)
    {
        this.limit = limit;
    }

    protected void setSubstitutions(Object[] substitutions)
    {
        this.substitutions = substitutions;
    }

    public Map<String, Object> getNamedSubstitutions()
    {
        return namedSubstitutions;
    }

    /**
     * Public, unlike the other setters, so named substitutions can be attached after a factory
     * call.
     */
    public void setNamedSubstitutions(Map<String, Object> namedSubstitutions)
    {
        this.namedSubstitutions = namedSubstitutions;
    }
}
