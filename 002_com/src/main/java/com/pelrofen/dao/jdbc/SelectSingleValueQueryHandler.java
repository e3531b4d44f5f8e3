/*
 * Runs a query expected to return exactly one row and turns its first column into an object of the
 * class given at construction. The superclass calls processResultSet with the open result set and
 * the statement parameters. It reads one row, converts column 1 by comparing valueClass against a
 * fixed set of classes, then checks that no second row exists. Zero rows raise InvalidKeyException
 * and extra rows raise DAOIntegrityException, each after logging the statement and every
 * parameter.
 */
package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.InvalidKeyException;

import java.math.BigDecimal;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.log4j.Category;

/**
 * The simplest select query: Select a single value from the database.
 * The SQL statement should only contain one result column (the database 
 * may return more than one row if the query is not unique).
 */
public class SelectSingleValueQueryHandler extends SQLQueryHandler {
	// The class of the value to read from the result set, as given at construction.
	private Class valueClass = null;
	
	public SelectSingleValueQueryHandler (String dataSourceName, String sqlStatement, Class valueClass) {
		super(dataSourceName, sqlStatement);
		this.valueClass = valueClass;
	}

	/**
	 * parameterTypes is passed unchanged to the superclass; this class only uses valueClass.
	 */
	public SelectSingleValueQueryHandler (String dataSourceName, String sqlStatement, int[] parameterTypes, Class valueClass) {
		super(dataSourceName, sqlStatement, parameterTypes);
		this.valueClass = valueClass;
	}

	public SelectSingleValueQueryHandler (DataSource dataSource, String sqlStatement, Class valueClass) {
		super(dataSource, sqlStatement);
		this.valueClass = valueClass;
	}
	
	public SelectSingleValueQueryHandler (DataSource dataSource, String sqlStatement, int[] parameterTypes, Class valueClass) {
		super(dataSource, sqlStatement, parameterTypes);
		this.valueClass = valueClass;
	}

	@Override
	protected Object processResultSet(java.sql.ResultSet resultSet, Object[] parameters) throws DAOException,java.sql.SQLException {
		Object key = null;
		// Only the first row is converted. Classes are compared by identity, so a subclass such as
		// java.sql.Date does not match Date.class and ends in the IllegalArgumentException. That
		// check is only reached when a row exists; with no row, InvalidKeyException is thrown
		// instead.
		if (resultSet.next()) {
			if (String.class == valueClass) {
				key = resultSet.getString(1);
			} else if (Integer.class == valueClass) {
				// JDBC getInt returns 0 for SQL NULL, so a NULL column yields Integer 0 rather
				// than null. The same holds for Double and Long below, while String, BigDecimal
				// and Timestamp can come back as null.
				key = new Integer(resultSet.getInt(1));
			} else if (Date.class == valueClass) {
				key = convertTimestampToDate(resultSet.getTimestamp(1));
			} else if (Double.class == valueClass) {
				key = new Double(resultSet.getDouble(1));
			} else if (BigDecimal.class == valueClass) {
				key = resultSet.getBigDecimal(1);
			} else if (java.sql.Timestamp.class == valueClass) {
				key = resultSet.getTimestamp(1);		
			} else if (Long.class == valueClass) {
				key = new Long(resultSet.getLong(1));		
			} else {
				throw new IllegalArgumentException("We don't support values of type " + valueClass.getName());
			}
		// A second row means the query was not unique, so the single value would be ambiguous.
		if (resultSet.next()) {
			Category.getInstance(this.getClass()).error("Found too many results");
			Category.getInstance(this.getClass()).error("statement: " + sqlStatement);
			for (int i=0; i<parameters.length; i++) {
				Category.getInstance(this.getClass()).error("parameter " + i + ": " + parameters[i]);
			}
			throw new DAOIntegrityException("Found too many results");
		}
		} else {
			// No row at all is reported as a missing key, not as an integrity error, so callers
			// can tell "not found" from "too many".
			Category.getInstance(this.getClass()).error("Could not find result");
			Category.getInstance(this.getClass()).error("statement: " + sqlStatement);
			for (int i=0; i<parameters.length; i++) {
				Category.getInstance(this.getClass()).error("parameter " + i + ": " + parameters[i]);
			}
			throw new InvalidKeyException("Could not find result");
		}
		return key;
	}
}
