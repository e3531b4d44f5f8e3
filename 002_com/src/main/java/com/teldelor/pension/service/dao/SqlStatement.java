package com.teldelor.pension.service.dao;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class represent a general SQL statement in the code. It encapsulates the raw SQL statement
 * with various utility methods.
 * 
 */
public class SqlStatement extends BaseSerializableCloneableObject
{

    private static final long serialVersionUID = 1L;

    private String rawSql;

    public SqlStatement(String rawSql)
    {
        this.rawSql = rawSql;
    }

    /**
     * Subclasses should override this method if they have default SqlSettings.
     * 
     * @return the default settings, or null if there are none
     */
    protected SqlSetting getDefaultSettings()
    {
        return null;
    }

    protected String formatSql(SqlSetting settings)
    {
        String sql = rawSql;
        // Null settings leave the raw SQL untouched. Positional substitutions are applied before
        // named ones.
        if (settings != null)
        {
            if (settings.getSubstitutions() != null)
            {
                sql = formatSql(sql, settings.getSubstitutions());
            }
            if (settings.getNamedSubstitutions() != null)
            {
                sql = formatSql(sql, settings.getNamedSubstitutions());
            }

        }
        return sql;
    }

    public final String getSql()
    {
        // getSql(null) is not the same as this call: it skips the defaults and returns the raw
        // SQL, apart from subclass additions.
        return getSql(getDefaultSettings());
    }

    public final String getSql(SqlSetting settings)
    {
        // Re-format for every invocation.
        return formatSql(settings);
    }

    private String formatSql(String sql, Object... substitutions)
    {
        String returnSql = sql;
        if (substitutions != null)
        {
            for (int i = 0; i < substitutions.length; i++)
            {
                // Every occurrence of "{i}" is replaced with the value's text, not with a bind
                // parameter. Elements must be non-null because toString() is called on each. For
                // example, "select * from {0} where id={1}" with ("T", 5) gives "select * from T
                // where id=5".
                returnSql = returnSql.replace("{" + i + "}", substitutions[i].toString());
            }
        }
        return returnSql;
    }

    private String formatSql(String sql, Map<String, Object> namedSubstitutions)
    {
        String returnSql = sql;
        if (namedSubstitutions != null)
        {
            for (String key : namedSubstitutions.keySet())
            {
                // String.valueOf turns a null value into the text "null". Keys are applied in map
                // iteration order, so a value that contains another key's placeholder may be
                // replaced by a later pass.
                returnSql = StringUtils.replace(returnSql, "{" + key + "}",
                        String.valueOf(namedSubstitutions.get(key)));
            }
        }
        return returnSql;
    }

    public String getRawSql()
    {
        return rawSql;
    }

}
