/*
 * Serves rows that are already in memory through the JDBC ResultSet interface, reading from a list
 * of Object arrays and a parallel array of column names handed to the constructor. A cursor index
 * starts before the first row and moves only through next(). getString, getInt and getShort, by
 * index or by name, read values through getColumn; name lookups first go through findColumn, which
 * turns a name into a 1-based column number. getColumn checks the row, the column and the exact
 * value class before returning a cell. Most other getters return null, zero or false, most update
 * and positioning methods have empty bodies, and a further group throws NotImplementedException.
 */
package com.pelrofen.dao.jdbc.db2;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;

/**
 * Package-private, so only code in this package can construct one; it wraps the given column names
 * and row list and exposes them as a forward-only, read-only ResultSet.
 */
class ResultSetImpl
	implements ResultSet {

	/**
	 * Column names in column order, so entry i names column number i + 1; findColumn scans it
	 * case-insensitively, and when it is null every name lookup throws SQLException.
	 */
	private String[] columnNames = null;
	/**
	 * Zero-based index into rows for the current row; -1 means before the first row, and next()
	 * pre-increments it, so the first call lands on 0.
	 */
	private int currentRow = -1;
	/**
	 * Each element is cast to Object[] by getColumn and holds one cell per column; lengths are
	 * checked per row, so rows of different widths are each bounded by their own length.
	 */
	private List rows = null;

	/**
	 * @see java.sql.ResultSet#updateByte(int, byte)
	 */
	public void updateByte(int columnIndex, byte x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#beforeFirst()
	 */
	public void beforeFirst() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateBigDecimal(int, java.math.BigDecimal)
	 */
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateString(java.lang.String, java.lang.String)
	 */
	public void updateString(String columnName, String x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateShort(int, short)
	 */
	public void updateShort(int columnIndex, short x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(java.lang.String)
	 */
	public Timestamp getTimestamp(String columnName) throws SQLException {

		// Returns null without reading any row, so timestamp columns cannot be read through this
		// class.
		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateNull(java.lang.String)
	 */
	public void updateNull(String columnName) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateTimestamp(java.lang.String, java.sql.Timestamp)
	 */
	public void updateTimestamp(String columnName, Timestamp x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getRef(java.lang.String)
	 */
	public Ref getRef(String colName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#first()
	 */
	public boolean first() throws SQLException {

		// Returns false and leaves currentRow unchanged; next() is the only method shown here that
		// moves the cursor.
		return false;

	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(java.lang.String, java.util.Calendar)
	 */
	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getFloat(java.lang.String)
	 */
	public float getFloat(String columnName) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#isBeforeFirst()
	 */
	public boolean isBeforeFirst() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getByte(java.lang.String)
	 */
	public byte getByte(String columnName) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#getMetaData()
	 */
	public ResultSetMetaData getMetaData() throws SQLException {

		// Returns null, so callers cannot learn column names or types from metadata and must know
		// them or resolve names with findColumn.
		return null;

	}

	/**
	 * @see java.sql.ResultSet#rowInserted()
	 */
	public boolean rowInserted() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getClob(java.lang.String)
	 */
	public Clob getClob(String colName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#wasNull()
	 */
	public boolean wasNull() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getFetchDirection()
	 */
	public int getFetchDirection() throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#updateBytes(java.lang.String, byte[])
	 */
	public void updateBytes(String columnName, byte[] x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object,
	 * int)
	 */
	public void updateObject(String columnName, Object x, int scale) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getObject(int)
	 */
	public Object getObject(int columnIndex) throws SQLException {

		// Returns null without calling getColumn; stored values are reached only through
		// getString, getInt and getShort.
		return null;

	}

	/**
	 * @see java.sql.ResultSet#moveToCurrentRow()
	 */
	public void moveToCurrentRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getBytes(java.lang.String)
	 */
	public byte[] getBytes(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#isFirst()
	 */
	public boolean isFirst() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(int)
	 */
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getWarnings()
	 */
	public SQLWarning getWarnings() throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, int)
	 */
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateString(int, java.lang.String)
	 */
	public void updateString(int columnIndex, String x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(java.lang.String,
	 * java.io.InputStream, int)
	 */
	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateFloat(java.lang.String, float)
	 */
	public void updateFloat(String columnName, float x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(int, int)
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#moveToInsertRow()
	 */
	public void moveToInsertRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getDouble(int)
	 */
	public double getDouble(int columnIndex) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#getDate(java.lang.String, java.util.Calendar)
	 */
	public Date getDate(String columnName, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getDate(java.lang.String)
	 */
	public Date getDate(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getBoolean(java.lang.String)
	 */
	public boolean getBoolean(String columnName) throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#rowDeleted()
	 */
	public boolean rowDeleted() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#updateTimestamp(int, java.sql.Timestamp)
	 */
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getBlob(int)
	 */
	public Blob getBlob(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getAsciiStream(int)
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#relative(int)
	 */
	public boolean relative(int rows) throws SQLException {

		// Returns false and leaves currentRow unchanged, whatever the offset.
		return false;

	}

	/**
	 * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object)
	 */
	public void updateObject(String columnName, Object x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getDate(int, java.util.Calendar)
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getDouble(java.lang.String)
	 */
	public double getDouble(String columnName) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#insertRow()
	 */
	public void insertRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateBigDecimal(java.lang.String,
	 * java.math.BigDecimal)
	 */
	public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getArray(java.lang.String)
	 */
	public Array getArray(String colName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getBoolean(int)
	 */
	public boolean getBoolean(int columnIndex) throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#afterLast()
	 */
	public void afterLast() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateDouble(int, double)
	 */
	public void updateDouble(int columnIndex, double x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getShort(int)
	 */
	public short getShort(int columnIndex) throws SQLException {

		// getColumn returns either null or an object whose class is exactly Short, so the cast
		// cannot fail; a SQL NULL cell becomes 0. A cell holding Short 7 yields 7, while a cell
		// holding Integer 7 makes getColumn throw "column is not a compatible type" rather than
		// being narrowed.
		Short value = (Short)getColumn(columnIndex, Short.class);
		return (value == null) ? 0 : value.shortValue();

	}

	/**
	 * @see java.sql.ResultSet#findColumn(java.lang.String)
	 */
	public int findColumn(String columnName) throws SQLException {

		// -1 marks "not found yet" and also ends the loop once a match sets a real index.
		int	index = -1;

		// The index < 0 test stops the scan at the first match, so with duplicate names the
		// leftmost column wins; a null columnNames skips the loop entirely and falls through to
		// the exception.
		for(int i = 0; (index < 0) && (columnNames != null) && (i < columnNames.length); i ++) {

			// Null entries are skipped, and equalsIgnoreCase returns false for a null argument, so
			// a null columnName never matches and ends in the exception below; "NAME", "name" and
			// "Name" all match an entry "Name".
			if((columnNames[i] != null) && columnNames[i].equalsIgnoreCase(columnName))
				index = i;

		}

		// An unknown name is reported as SQLException, which is how getString, getInt and getShort
		// by name fail for a missing column.
		if(index < 0)
			throw new SQLException("column name " + columnName + " not found");

		// Converts the zero-based array position to the 1-based JDBC column number: a match at i =
		// 2 returns 3, which getColumn turns back into array index 2.
		return (index + 1);

	}

	/**
	 * @see java.sql.ResultSet#updateTime(int, java.sql.Time)
	 */
	public void updateTime(int columnIndex, Time x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getCharacterStream(int)
	 */
	public Reader getCharacterStream(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateBytes(int, byte[])
	 */
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getRow()
	 */
	public int getRow() throws SQLException {

		// Returns 0 whatever currentRow holds, so the cursor position cannot be read back through
		// this method.
		return 0;

	}

	/**
	 * @see java.sql.ResultSet#updateLong(java.lang.String, long)
	 */
	public void updateLong(String columnName, long x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#isLast()
	 */
	public boolean isLast() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getByte(int)
	 */
	public byte getByte(int columnIndex) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#next()
	 */
	public boolean next() throws SQLException {

		// Increments first and then compares, so with two rows successive calls see 0 < 2 (true),
		// 1 < 2 (true) and 2 < 2 (false). Later calls keep incrementing past the end, and once
		// currentRow is at or past rows.size() getColumn throws "invalid row".
		return (++currentRow < rows.size());

	}

	/**
	 * @see java.sql.ResultSet#getDate(int)
	 */
	public Date getDate(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#deleteRow()
	 */
	public void deleteRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateTime(java.lang.String, java.sql.Time)
	 */
	public void updateTime(String columnName, Time x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getCursorName()
	 */
	public String getCursorName() throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getArray(int)
	 */
	public Array getArray(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#cancelRowUpdates()
	 */
	public void cancelRowUpdates() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getString(int)
	 */
	public String getString(int columnIndex) throws SQLException {

		// The cast is sound because getColumn returns only null or an object whose class equals
		// String.class; null is passed through as a SQL NULL.
		return (String)getColumn(columnIndex, String.class);

	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, int)
	 */
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getStatement()
	 */
	public Statement getStatement() throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, int)
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getString(java.lang.String)
	 */
	public String getString(String columnName) throws SQLException {

		// Goes through findColumn first, so an unknown name throws "not found" before the row or
		// type is checked.
		return (String)getColumn(columnName, String.class);

	}

	/**
	 * @see java.sql.ResultSet#getInt(int)
	 */
	public int getInt(int columnIndex) throws SQLException {

		// Only a cell of class Integer passes getColumn; a Long or Short cell throws "column is
		// not a compatible type". A null cell gives 0, the JDBC default for an int getter.
		Integer value = (Integer)getColumn(columnIndex, Integer.class);
		return (value == null) ? 0 : value.intValue();

	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(java.lang.String)
	 */
	public InputStream getUnicodeStream(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(java.lang.String)
	 */
	public BigDecimal getBigDecimal(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getFetchSize()
	 */
	public int getFetchSize() throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#getLong(java.lang.String)
	 */
	public long getLong(String columnName) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#getFloat(int)
	 */
	public float getFloat(int columnIndex) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(java.lang.String,
	 * java.io.InputStream, int)
	 */
	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getConcurrency()
	 */
	public int getConcurrency() throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#updateBoolean(int, boolean)
	 */
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#absolute(int)
	 */
	public boolean absolute(int row) throws SQLException {

		// Returns false and leaves currentRow unchanged, so absolute positioning is not supported
		// through this method.
		return false;

	}

	/**
	 * @see java.sql.ResultSet#getBytes(int)
	 */
	public byte[] getBytes(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getLong(int)
	 */
	public long getLong(int columnIndex) throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#getShort(java.lang.String)
	 */
	public short getShort(String columnName) throws SQLException {

		// Resolves the name with findColumn and then applies the same exact-Short rule as
		// getShort(int); null becomes 0.
		Short value = (Short)getColumn(columnName, Short.class);
		return (value == null) ? 0 : value.shortValue();

	}

	/**
	 * @see java.sql.ResultSet#rowUpdated()
	 */
	public boolean rowUpdated() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(java.lang.String, int)
	 */
	public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#isAfterLast()
	 */
	public boolean isAfterLast() throws SQLException {

		return false;

	}

	/**
	 * @see java.sql.ResultSet#getBinaryStream(java.lang.String)
	 */
	public InputStream getBinaryStream(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateDouble(java.lang.String, double)
	 */
	public void updateDouble(String columnName, double x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getTime(int)
	 */
	public Time getTime(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * Name-based entry point shared by the by-name getters: it resolves the column number with
	 * findColumn before any row check, so an unknown name fails with "not found" even while the
	 * cursor is still before the first row.
	 */
	protected Object getColumn(String columnName, Class columnType)
		throws SQLException {

		// findColumn already returns a 1-based number, which is the form the int overload of
		// getColumn expects; no further adjustment is needed.
		return getColumn(findColumn(columnName), columnType);

	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(int, java.util.Calendar)
	 */
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateInt(java.lang.String, int)
	 */
	public void updateInt(String columnName, int x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getAsciiStream(java.lang.String)
	 */
	public InputStream getAsciiStream(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateObject(int, java.lang.Object, int)
	 */
	public void updateObject(int columnIndex, Object x, int scale) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getClob(int)
	 */
	public Clob getClob(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getCharacterStream(java.lang.String)
	 */
	public Reader getCharacterStream(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#close()
	 */
	public void close() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateRow()
	 */
	public void updateRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateLong(int, long)
	 */
	public void updateLong(int columnIndex, long x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(int)
	 */
	public Timestamp getTimestamp(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#previous()
	 */
	public boolean previous() throws SQLException {

		// Returns false and leaves currentRow unchanged; the cursor only moves forward through
		// next().
		return false;

	}

	/**
	 * @see java.sql.ResultSet#getTime(int, java.util.Calendar)
	 */
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * Core cell accessor behind every working getter: it checks the row, then the column, then the
	 * value class, each with its own SQLException message, and returns the raw cell, which may be
	 * null.
	 */
	protected Object getColumn(int columnNumber, Class columnType)
		throws SQLException {

		// Rejects both the before-first state (-1, when next() has not been called yet) and any
		// position next() has pushed past the end, so a getter called before next() throws
		// "invalid row".
		if (currentRow >= 0 && currentRow < rows.size()) {

			// Each row must be an Object[]; any other element type in the list fails this cast
			// with a ClassCastException rather than an SQLException.
			Object[] columns = (Object[])rows.get(currentRow);

			// Column numbers are 1-based and bounded by this row's own length: for a three-cell
			// row, 1 to 3 are valid and 0 or 4 throw "invalid column".
			if (columnNumber >= 1 && columnNumber <= columns.length) {

				// Uses exact class equality, not instanceof, so a subclass value is rejected even
				// when it is assignable; a null cell passes for any requested type and is returned
				// as SQL NULL. With columnType Integer.class, a cell holding Integer 5 is
				// returned, and a cell holding String "5" throws.
				if (columns[columnNumber - 1] == null || columns[columnNumber - 1].getClass() == columnType)
					return columns[columnNumber - 1];
				else
					throw new SQLException("column is not a compatible type");

			}

			else
				throw new SQLException("invalid column");

		}

		else
			throw new SQLException("invalid row");

	}

	/**
	 * Stores the two references as given without copying, so later changes to the caller's list or
	 * array are seen by this result set; the cursor starts at -1, before the first row, and next()
	 * must be called before any getter.
	 */
	public ResultSetImpl(String[] columnNames, List rows) {

		super();

		this.columnNames = columnNames;

		this.rows = rows;

	}

	/**
	 * @see java.sql.ResultSet#clearWarnings()
	 */
	public void clearWarnings() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#last()
	 */
	public boolean last() throws SQLException {

		// Returns false and leaves currentRow unchanged, like the other positioning methods except
		// next().
		return false;

	}

	/**
	 * @see java.sql.ResultSet#updateShort(java.lang.String, short)
	 */
	public void updateShort(String columnName, short x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#setFetchSize(int)
	 */
	public void setFetchSize(int rows) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#setFetchDirection(int)
	 */
	public void setFetchDirection(int direction) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateNull(int)
	 */
	public void updateNull(int columnIndex) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getBlob(java.lang.String)
	 */
	public Blob getBlob(String colName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateDate(int, java.sql.Date)
	 */
	public void updateDate(int columnIndex, Date x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getRef(int)
	 */
	public Ref getRef(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(int)
	 */
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#updateByte(java.lang.String, byte)
	 */
	public void updateByte(String columnName, byte x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateBoolean(java.lang.String, boolean)
	 */
	public void updateBoolean(String columnName, boolean x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getBinaryStream(int)
	 */
	public InputStream getBinaryStream(int columnIndex) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getTime(java.lang.String)
	 */
	public Time getTime(String columnName) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getInt(java.lang.String)
	 */
	public int getInt(String columnName) throws SQLException {

		Integer value = (Integer)getColumn(columnName, Integer.class);
		return (value == null) ? 0 : value.intValue();

	}

	/**
	 * @see java.sql.ResultSet#updateObject(int, java.lang.Object)
	 */
	public void updateObject(int columnIndex, Object x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateFloat(int, float)
	 */
	public void updateFloat(int columnIndex, float x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateDate(java.lang.String, java.sql.Date)
	 */
	public void updateDate(String columnName, Date x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#refreshRow()
	 */
	public void refreshRow() throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(java.lang.String,
	 * java.io.Reader, int)
	 */
	public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getType()
	 */
	public int getType() throws SQLException {

		return 0;

	}

	/**
	 * @see java.sql.ResultSet#updateInt(int, int)
	 */
	public void updateInt(int columnIndex, int x) throws SQLException {

	}

	/**
	 * @see java.sql.ResultSet#getTime(java.lang.String, java.util.Calendar)
	 */
	public Time getTime(String columnName, Calendar cal) throws SQLException {

		return null;

	}

	/**
	 * @see java.sql.ResultSet#getObject(java.lang.String)
	 */
	public Object getObject(String columnName) throws SQLException {

		return null;

	}

	public URL getURL(int columnIndex)
		throws SQLException {

		// NotImplementedException from commons-lang is an unchecked exception rather than an
		// SQLException, so it passes through callers that catch only SQLException.
		throw new NotImplementedException("getURL(int)");
	}

	public URL getURL(String columnName)
	throws SQLException {

		throw new NotImplementedException("getURL(java.lang.String)");
	}

	public void updateArray(int columnIndex, Array x)
		throws SQLException {

		throw new NotImplementedException("updateArray(int, java.sql.Array)");
	}

	public void updateArray(String columnName, Array x)
		throws SQLException {

		throw new NotImplementedException("updateArray(java.lang.String, java.sql.Array)");
	}

	public void updateBlob(int columnIndex, Blob x)
		throws SQLException {

		throw new NotImplementedException("updateBlob(int, java.sql.Blob)");
	}

	public void updateBlob(String columnName, Blob x)
		throws SQLException {

		throw new NotImplementedException("updateBlob(java.lang.String, java.sql.Blob)");
	}

	public void updateClob(int columnIndex, Clob x)
		throws SQLException {

		throw new NotImplementedException("updateClob(int, java.sql.Clob)");
	}

	public void updateClob(String columnName, Clob x)
		throws SQLException {

		throw new NotImplementedException("updateClob(java.lang.String, java.sql.Clob)");
	}

	public void updateRef(int columnIndex, Ref x)
		throws SQLException {

		throw new NotImplementedException("updateRef(int, java.sql.Ref)");
	}

	public void updateRef(String columnName, Ref x)
		throws SQLException {

		throw new NotImplementedException("updateRef(java.lang.String, java.sql.Ref)");
	}

	/**
	 * Throws the unchecked NotImplementedException, so holdability cannot be queried; callers
	 * should not rely on the declared SQLException here.
	 */
	public int getHoldability() throws SQLException {
		throw new NotImplementedException("getHoldability()");
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		throw new NotImplementedException("getNCharacterStream(int arg)");
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		throw new NotImplementedException("getNCharacterStream(String arg0");
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		throw new NotImplementedException("getNClob(int arg0)");
	}

	public NClob getNClob(String columnLabel) throws SQLException {
		throw new NotImplementedException("getNClob(String arg0)");
	}

	public String getNString(int columnIndex) throws SQLException {
		throw new NotImplementedException("getNString(int arg0)");
	}

	public String getNString(String columnLabel) throws SQLException {
		throw new NotImplementedException("updateRef(java.lang.String, java.sql.Ref)");
	}

	/**
	 * Returns null and ignores the type map; the row data is not consulted.
	 */
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		return null;
	}

	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return null;
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		throw new NotImplementedException("getRowId(int arg0)");
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		throw new NotImplementedException("getRowId(String arg0)");
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw new NotImplementedException("getSQLXML(int arg0)");
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		throw new NotImplementedException("getSQLXML(String arg0");
	}

	/**
	 * Throws rather than answering, so code that checks isClosed before reading must not be
	 * pointed at this class unless it handles the unchecked exception.
	 */
	public boolean isClosed() throws SQLException {
		throw new NotImplementedException("isClosed()");
	}

	public void updateAsciiStream(int columnIndex, InputStream x)
			throws SQLException {
		throw new NotImplementedException("updateAsciiStream(int arg0, InputStream arg1)");
	}

	public void updateAsciiStream(String columnLabel, InputStream x)
			throws SQLException {
		throw new NotImplementedException("updateAsciiStream(String arg0, InputStream arg1)");
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length)
			throws SQLException {
		throw new NotImplementedException("updateAsciiStream(int arg0, InputStream arg1, long arg2)");
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length)
			throws SQLException {
		throw new NotImplementedException("updateAsciiStream(String arg0, InputStream arg1, long arg2)");
	}

	public void updateBinaryStream(int columnIndex, InputStream x)
			throws SQLException {
		throw new NotImplementedException("updateBinaryStream(int arg0, InputStream arg1)");
	}

	public void updateBinaryStream(String columnLabel, InputStream x)
			throws SQLException {
		throw new NotImplementedException("updateBinaryStream(String arg0, InputStream arg1)");
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length)
			throws SQLException {
		throw new NotImplementedException("updateBinaryStream(int arg0, InputStream arg1, long arg2)");
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length)
			throws SQLException {
		throw new NotImplementedException("updateBinaryStream(String arg0, InputStream arg1, long arg2)");
	}

	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		throw new NotImplementedException("updateBlob(int arg0, InputStream arg1)");
	}

	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		throw new NotImplementedException("updateBlob(String arg0, InputStream arg1)");
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length)
			throws SQLException {
		throw new NotImplementedException("updateBlob(int arg0, InputStream arg1, long arg2)");
	}

	public void updateBlob(String columnLabel, InputStream inputStream, long length)
			throws SQLException {
		throw new NotImplementedException("updateBlob(String arg0, InputStream arg1, long arg2)");
	}

	public void updateCharacterStream(int columnIndex, Reader reader)
			throws SQLException {
		throw new NotImplementedException("updateCharacterStream(int arg0, Reader arg1)");
	}

	public void updateCharacterStream(String columnLabel, Reader reader)
			throws SQLException {
		throw new NotImplementedException("updateCharacterStream(String arg0, Reader arg1)");
	}

	public void updateCharacterStream(int columnIndex, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateCharacterStream(int arg0, Reader arg1, long arg2)");
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateCharacterStream(String arg0, Reader arg1, long arg2)");
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		throw new NotImplementedException("updateClob(int arg0, Reader arg1)");
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {
		throw new NotImplementedException("updateClob(String arg0, Reader arg1)");
	}

	public void updateClob(int columnIndex, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateClob(int arg0, Reader arg1, long arg2)");
	}

	public void updateClob(String columnLabel, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateClob(String arg0, Reader arg1, long arg2)");
	}

	public void updateNCharacterStream(int columnIndex, Reader reader)
			throws SQLException {
		throw new NotImplementedException("updateNCharacterStream(int arg0, Reader arg1)");
	}

	public void updateNCharacterStream(String columnLabel, Reader reader)
			throws SQLException {
		throw new NotImplementedException("updateNCharacterStream(String arg0, Reader arg1)");
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException(" updateNCharacterStream(int arg0, Reader arg1, long arg2)");
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateNCharacterStream(String arg0, Reader arg1, long arg2)");
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		throw new NotImplementedException("updateNClob(int arg0, NClob arg1)");
	}

	public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
		throw new NotImplementedException("updateNClob(String arg0, NClob arg1)");
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		throw new NotImplementedException("updateNClob(int arg0, Reader arg1)");
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		throw new NotImplementedException("updateNClob(String arg0, Reader arg1)");
	}

	public void updateNClob(int columnIndex, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateNClob(int arg0, Reader arg1, long arg2)");
	}

	public void updateNClob(String columnLabel, Reader reader, long length)
			throws SQLException {
		throw new NotImplementedException("updateNClob(String arg0, Reader arg1, long arg2)");
	}

	public void updateNString(int columnIndex, String nString) throws SQLException {
		throw new NotImplementedException("updateNString(int arg0, String arg1)");
	}

	public void updateNString(String columnLabel, String nString) throws SQLException {
		throw new NotImplementedException("updateNString(String arg0, String arg1)");
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		throw new NotImplementedException("updateRowId(int arg0, RowId arg1)");
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		throw new NotImplementedException("updateRowId(String arg0, RowId arg1)");
	}

	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		throw new NotImplementedException("updateSQLXML(int arg0, SQLXML arg1)");
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		throw new NotImplementedException("updateSQLXML(String arg0, SQLXML arg1)");
	}

	/**
	 * Wrapper queries throw rather than returning false, so generic JDBC code that probes for
	 * vendor interfaces fails on this class with an unchecked exception.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw new NotImplementedException("isWrapperFor(Class<?> iface)");
	}

	/**
	 * Throws the unchecked exception, so unwrap cannot be used to reach this class through the
	 * ResultSet interface.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		throw new NotImplementedException("unwrap(Class<T> iface)");
	}

	/**
	 * Returns null for any index and requested type without touching the stored rows; typed reads
	 * go through getString, getInt or getShort instead.
	 */
	@Override
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		return null;
	}

	/**
	 * Returns null without resolving the label through findColumn, so even an unknown label does
	 * not raise SQLException here.
	 */
	@Override
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return null;
	}

}
