package com.pelrofen.dao.jdbc;

/**
 * A plain holder for one column's description, filled through setters with no checks. Unset ints
 * read 0 and unset strings null.
 */
public class ColumnMetaData {
    
    /**
     * Default value
     */

    private String defaultValue;


    /**
     * Position in the table
     */
    private int ordinalPosition;

    /**
     * Column name
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private String name;

    /**
     * Column type
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private int type;

    /**
     * Column size
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private int size;

    /**
     * Column number of decimal (significant) digits
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private int digits;

    /**
     * Column logical unit (e.g., decimal, binary)
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private int radix;

    /**
     * Column is nullable
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private int nullable;

    /**
     * Column remarks
     * @see java.sql.DatabaseMetaData#getColumns
     */
    private String remarks;

    /**
     * Column is primary key
     */
    private boolean primaryKey;

    /**
     * Column order in primary key
     */
    private int primaryKeyOrdinal;

    /**
     * @return the defaultValue
     */
    public String getDefaultValue() {
        return defaultValue;
    }
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
    /**
     * @param p_radix
     */
    public void setRadix(int p_radix) {
        radix = p_radix;
    }
    /**
     * @param p_size
     */
    public void setSize(int p_size) {
        size = p_size;
    }
    /**
     * @param p_type
     */
    public void setType(int p_type) {
        // Holds a JDBC type code, as in java.sql.Types.
        type = p_type;
    }
    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }
    /**
     * @return the nullable
     */
    public int getNullable() {
        return nullable;
    }
    /**
     * @param p_remarks
     */
    public void setRemarks(String p_remarks) {
        remarks = p_remarks;
    }
    /**
     * @param p_primaryKey
     */
    public void setPrimaryKey(boolean p_primaryKey) {
        primaryKey = p_primaryKey;
    }
    /**
     * @param p_primaryKeyOrdinal
     */
    public void setPrimaryKeyOrdinal(int p_primaryKeyOrdinal) {
        // This is the position within the primary key. It stays 0 when not set.
        primaryKeyOrdinal = p_primaryKeyOrdinal;
    }
    /**
     * @param p_ordinalPosition
     */
    public void setOrdinalPosition(int p_ordinalPosition) {
        // JDBC numbers table columns from 1, so 0 is never a real position.
        ordinalPosition = p_ordinalPosition;
    }
    /**
     * @param p_digits
     */
    public void setDigits(int p_digits) {
        digits = p_digits;
    }
    /**
     * @return the primaryKeyOrdinal
     */
    public int getPrimaryKeyOrdinal() {
        return primaryKeyOrdinal;
    }
    /**
     * @return the primaryKey
     */
    public boolean isPrimaryKey() {
        return primaryKey;
    }
    /**
     * @return the radix
     */
    public int getRadix() {
        return radix;
    }
    /**
     * @return the ordinalPosition
     */
    public int getOrdinalPosition() {
        return ordinalPosition;
    }
    /**
     * @param p_name
     */
    public void setName(String p_name) {
        name = p_name;
    }
    /**
     * @return the digits
     */
    public int getDigits() {
        return digits;
    }
    /**
     * @param p_nullable
     */
    public void setNullable(int p_nullable) {
        // Holds one of the DatabaseMetaData column nullability constants, kept as an int.
        nullable = p_nullable;
    }
    /**
     * @return the size
     */
    public int getSize() {
        return size;
    }
    /**
     * @return the type
     */
    public int getType() {
        return type;
    }
    /**
     * @param p_string
     */
    public void setDefaultValue(String p_string) {
        defaultValue = p_string;
    }
}
