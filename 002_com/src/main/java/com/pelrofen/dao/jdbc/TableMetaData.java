/*
 * Holds a table's name and its ColumnMetaData list, which is filled by addColumn.
 * getPrimaryKeyColumnNames rebuilds the primary key column names in key order, using each column's
 * 1-based primary key ordinal.
 */
package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata about a particular table.
 */
public class TableMetaData
{
    String name;
    /**
     * getColumns returns this same list, so changes made by a caller affect later key lookups.
     */
    List columns = new ArrayList();

    public List getColumns() 
    {
        return columns;
    }

    public String getName() 
    {
        return name;
    }


    public void setName(String name) 
    {
        this.name = name;
    }

    public String[] getPrimaryKeyColumnNames() throws DAOException 
    {
        // The array is sized to the total column count; an ordinal below 1 or above that count
        // throws ArrayIndexOutOfBoundsException.
        String[] key = new String[getColumns().size()];
        int columnCount = 0;
        for (Iterator i=getColumns().iterator(); i.hasNext(); ) {
            ColumnMetaData column = (ColumnMetaData)i.next();
            if (column.isPrimaryKey()) {
                key[column.getPrimaryKeyOrdinal() -1] = column.getName();
                columnCount++;
            }
        }
        // For example, A with ordinal 2, B with ordinal 1 and a non-key C give [B, A, null] and a
        // count of 2, so the result is [B, A]. Ordinals 1 and 3, or two columns both at 1, leave
        // key[1] null and throw.
        String[] trimmedKey = new String[columnCount];
        for (int j=0; j<trimmedKey.length; j++) {
            if (key[j] == null) {
                throw new DAOException("Primary key data is corrupt");
            } else {
                trimmedKey[j] = key[j];
            }
        }
        return trimmedKey;
    }

    public void addColumn (ColumnMetaData column)
    {
        columns.add (column);
    }
}
