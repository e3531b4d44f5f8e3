package com.teldelor.pension.service.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectNullableMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * This is a general Dao which executes simplified JDBC operations on a single
 * table.
 */
public abstract class GenericDao
{
    /**
     * DataSource to use for all data access.
     */
    private DataSource ds;

    /**
     * Returns the table name that this Dao operates on.
     */
    protected abstract String getTableName();

    /**
     * Creates a generic Dao with a DataSource to use.
     */
    public GenericDao(DataSource ds)
    {
        this.ds = ds;
    }

    /**
     * Helper Class used for building up SQL statements used for Generic
     * Operations.
     */
    public final static class FieldDefinition
    {
        private String fieldName;
        private int sqlType;

        FieldDefinition(String fieldName, int sqlType)
        {
            this.fieldName = fieldName;
            this.sqlType = sqlType;
        }

        public String getFieldName()
        {
            return fieldName;
        }

        public int getSqlType()
        {
            return sqlType;
        }

        /**
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            // Hashing by name alone stays consistent with equals, because equal definitions always
            // share a name. Same-named definitions with different types share a hash code but
            // remain distinct keys.
            return fieldName.hashCode();
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            // The contract says two objects are equal based on their fieldName and 
            // SQL type.
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            final FieldDefinition other = (FieldDefinition) obj;
            if (fieldName == null)
            {
                if (other.fieldName != null)
                    return false;
            }
            else if (!fieldName.equals(other.fieldName))
                return false;
            if (sqlType != other.sqlType)
                return false;
            return true;
        }
    }

    /**
     * Contains the SQL Clause generated from a map of field values.
     */
    public static final class SqlClause
    {
        private StringBuffer clause = new StringBuffer();
        private Object[] values;
        private int[] types;
        private List fields;

        public SqlClause(int size)
        {
            values = new Object[size];
            types = new int[size];
            fields = new ArrayList(size);
        }

        public StringBuffer getClause()
        {
            return clause;
        }

        public Object[] getValues()
        {
            return values;
        }

        public int[] getTypes()
        {
            return types;
        }

        public List getFields()
        {
            return fields;
        }
    }

    /**
     * Helper method to create a new Field Definition which helps create a
     * dynamic SQL Statement correctly.
     */
    protected static FieldDefinition newFieldDefinition(String fieldName, int sqlType)
    {
        return new FieldDefinition(fieldName, sqlType);
    }

    /**
     * This method builds SQL fields and parameters from a given map whose key
     * values represent the field name and sqlType and the values represent the
     * actual bind values for a particular table column.
     * 
     * @param values
     *            Map whose keys represent the table column names and values are
     *            the actual bind values for that particular column.
     * @param operatorAndRhsPlaceHolder
     *            The SQL operator and placeholder e.g "=?", a null value
     *            represents none being used.
     * @param separator
     *            Can be "AND" or "," depending on the type of SQL Statement
     * @return a SQL Clause representing the given fields and values
     */
    private SqlClause buildSqlClause(final Map values, final String operatorAndRhsPlaceHolder,
            final String separator)
    {
        // The values, types and fields arrays are filled in the map's own iteration order, one
        // entry at a time. This is what lets index i of the values and types line up with the i-th
        // column or placeholder in the clause text. An empty map yields an empty clause and
        // zero-length arrays.
        final SqlClause sqlClause = new SqlClause(values.size());
        int index = 0;
        for (final Iterator it = values.entrySet().iterator(); it.hasNext();)
        {
            final Map.Entry entry = (Map.Entry) it.next();
            final FieldDefinition fieldDefinition = (FieldDefinition) entry.getKey();
            final Object value = entry.getValue();
            sqlClause.getClause().append(fieldDefinition.getFieldName());
            sqlClause.getFields().add(fieldDefinition);

            if (operatorAndRhsPlaceHolder != null)
                sqlClause.getClause().append(operatorAndRhsPlaceHolder + " ");
            sqlClause.getValues()[index] = value;
            sqlClause.getTypes()[index] = fieldDefinition.getSqlType();
            // The separator goes between entries but never after the last one. For example, {A=1,
            // B=2} with "=?" and "AND" gives "A=? AND B=? ", and with a null operator and "," it
            // gives "A, B".
            if (index != values.size() - 1)
                sqlClause.getClause().append(separator).append(" ");
            index++;
        }
        return sqlClause;
    }

    /**
     * This method combines two arrays into one.
     * @param array1 an array of integers
     * @param array2 an array of integers
     * 
     * @return returns an array of integers.
     */
    private int[] combine(final int[] array1, final int[] array2)
    {
        // array1 is copied first and array2 after it. Callers rely on this order to match bind
        // positions to the order of placeholders in the SQL text.
        final int[] dest = new int[array1.length + array2.length];
        System.arraycopy(array1, 0, dest, 0, array1.length);
        System.arraycopy(array2, 0, dest, array1.length, array2.length);
        return dest;
    }

    /**
     * This method combines two arrays into one.
     * @param array1 an array of objects
     * @param array2 an array of objects
     * 
     * @return returns an array of objects.
     */
    private Object[] combine(final Object[] array1, final Object[] array2)
    {
        final Object[] dest = new Object[array1.length + array2.length];
        System.arraycopy(array1, 0, dest, 0, array1.length);
        System.arraycopy(array2, 0, dest, array1.length, array2.length);
        return dest;
    }

    /**
     * @return the DataSource used for all data access
     */
    protected DataSource getDataSource()
    {
        return ds;
    }

    /**
     * Inserts a new row into the table.
     * 
     * @param values
     *            Map whose keys represent the table column names and values are
     *            the actual bind values for that particular column.
     */
    public int insert(final Map values) throws DAOException
    {
        // Delegates with null generatedKeys.
        return insert(values, null);
    }

    /**
     * Inserts a new row into the table.
     * 
     * @param values
     *            Map whose keys represent the table column names and values are
     *            the actual bind values for that particular column.
     * @param generatedKeys
     *            Array of SqlGenerated Primary keys.
     */

    public int insert(final Map values, Object[] generatedKeys) throws DAOException
    {
        // The column list and bind values come from one pass over the map, so they stay in the
        // same order.
        SqlClause insertClause = buildSqlClause(values, null, ",");
        StringBuffer placeHolderClause = new StringBuffer();
        // Writes one placeholder per map entry. For three entries this gives "?, ?, ?".
        for (int i = 0; i < values.size() - 1; i++)
            placeHolderClause.append("?, ");
        placeHolderClause.append("?");

        String sql = new StringBuffer("insert into ").append(getTableName()).append(" (").append(
                insertClause.getClause()).append(") values (").append(placeHolderClause).append(")").toString();
        SQLInsertHandler handler = new SQLInsertHandler(ds, sql, insertClause.getTypes());
        return handler.insert(insertClause.getValues(), generatedKeys);
    }

    /**
     * Updates existing rows based on a Map whose key values represent the
     * table column names and value represent the actual bind values for a
     * particular column.
     * 
     * @param whereValues
     *            Map whose keys represent the table where column names and
     *            values are the actual bind values for that particular column.
     * @param values
     *            Maps whose keys represent the table column names and value
     *            represent the actual bind values for a particular column.
     */
    protected int update(final Map whereValues, final Map values) throws DAOException
    {
        SqlClause updateClause = buildSqlClause(values, "=?", ",");
        SqlClause whereClause = buildSqlClause(whereValues, "=?", "AND");
        // SET values are bound before WHERE values because their placeholders come first in the
        // statement text.
        int[] types = combine(updateClause.getTypes(), whereClause.getTypes());
        Object[] combinedValues = combine(updateClause.getValues(), whereClause.getValues());
        String sql = new StringBuffer("update ").append(getTableName()).append(" SET ").append(updateClause.getClause()).append(
                " where ").append(whereClause.getClause()).toString();
        SQLUpdateHandler handler = new SQLUpdateHandler(ds, sql, types);
        return handler.update(combinedValues);
    }

    /**
     * Deletes existing rows based on a Map whose key values represent the
     * table column names and value represent the actual bind values for a
     * particular column.
     * 
     * @param whereValues
     *            Map whose keys represent the table where column names and
     *            values are the actual bind values for that particular column.
     */
    protected int delete(final Map whereValues) throws DAOException
    {
        SqlClause whereClause = buildSqlClause(whereValues, "=?", "AND");
        String sql = new StringBuffer("delete from ").append(getTableName()).append(" where ").append(
                whereClause.getClause()).toString();
        SQLDeleteHandler handler = new SQLDeleteHandler(ds, sql, whereClause.getTypes());
        return handler.delete(whereClause.getValues());
    }

    /**
     * Converts a SQL type to its corresponding Java Class.
     * @param type the java.sql.Types value
     * 
     * @return the Java class for the given SQL type
     */
    private Class getTypeClass(int type)
    {
        switch (type)
        {
            // SMALLINT maps to Integer like INTEGER, and CHAR maps to String like VARCHAR. DATE
            // maps to java.util.Date.
            case Types.INTEGER:
                return Integer.class;
            case Types.SMALLINT:
                return Integer.class;
            case Types.VARCHAR:
                return String.class;
            case Types.CHAR:
                return String.class;
            case Types.TIMESTAMP:
                return Timestamp.class;
            case Types.DECIMAL:
                return BigDecimal.class;
            case Types.DATE:
                return Date.class;
            // Any type not listed throws, so every field passed to select must use one of the
            // types above.
            default:
                throw new IllegalArgumentException("Unknown type to convert to class [" + type
                        + "]");
        }
    }

    /**
     * Select information from the database based on the where clause
     * 
     * @param fields
     *            List of FieldDefinitions that specify which fields to
     *            return
     * @param whereValues
     *            Map whose keys are the actual table column and value
     *            represents the bind value for that field.
     * @return A Map representing a key value pair where the key represents the
     *         Field Definition and the value is the selected value. A null
     *         map represents no values found
     */
    public Map select(List fields, Map whereValues) throws DAOException
    {
        // Fields are put in a map with null values only so that buildSqlClause can be reused.
        // Definitions equal in both name and type collapse to one key.
        Map values = new HashMap();

        for (Iterator it = fields.iterator(); it.hasNext();)
            values.put(it.next(), null);

        SqlClause selectClause = buildSqlClause(values, null, ",");
        SqlClause whereClause = buildSqlClause(whereValues, "=?", "AND");
        String sql = new StringBuffer("select ").append(selectClause.getClause()).append(
                " from ").append(getTableName()).append(" where ").append(whereClause.getClause()).toString();
        Class[] typeClasses = new Class[fields.size()];
        for (int i = 0; i < selectClause.getTypes().length; i++)
            typeClasses[i] = getTypeClass(selectClause.getTypes()[i]);
        SelectNullableMultiFieldQueryHandler handler = new SelectNullableMultiFieldQueryHandler(
                ds, sql, whereClause.getTypes(), typeClasses);
        // The result array is read in selectClause.getFields() order. That is the same HashMap
        // iteration order used to write the column list, so resultArray[index] belongs to the
        // field at that position.
        Object[] resultArray = (Object[]) handler.select(whereClause.getValues());
        Map result = null;
        int index = 0;
        // A null array means no row was returned, and then the method returns null. Individual
        // values in a returned map may still be null.
        if (resultArray != null)
        {
            result = new HashMap();
            for (Iterator it = selectClause.getFields().iterator(); it.hasNext();)
            {
                FieldDefinition field = (FieldDefinition) it.next();
                result.put(field, resultArray[index]);
                index++;
            }
        }
        return result;
    }

    /**
     * Check to see if rows exists.
     * 
     * @param whereValues
     *            Map whose keys are the actual table column and value
     *            represents the bind value for that field.
     * @return true if at least one row matches
     */
    public boolean exists(Map whereValues) throws DAOException
    {
        boolean returnValue;

        SqlClause whereClause = buildSqlClause(whereValues, "=?", "AND");

        String sql = new StringBuffer("select count(*) ").append(" from ").append(getTableName()).append(
                " where ").append(whereClause.getClause()).toString();

        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(ds, sql,
                whereClause.getTypes(), Integer.class);

        Integer count = (Integer) handler.select(whereClause.getValues());
        // The count comes back as an Integer, and the method returns true for any count of one or
        // more.
        returnValue = count.intValue() > 0;

        return returnValue;
    }
}
