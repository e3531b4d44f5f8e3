package com.teldelor.pension.util;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Static helpers for JDBC work: cached data source lookup, sequence values, type conversions
 * between Java and columns, and closing resources.
 */
public final class JdbcHelper {
	private JdbcHelper() {
	}

	private static final Logger logger = Logger.getLogger(JdbcHelper.class);
	/**
	 * Synchronized so callers on different threads can read and fill the cache. Two first calls
	 * for the same name may both do the lookup, and the later put replaces the earlier entry.
	 */
	private static Map dataSources = Collections.synchronizedMap(new HashMap(8));

	public static final int PARAM_1 = 1;
	public static final int PARAM_2 = 2;
	public static final int PARAM_3 = 3;
	public static final int PARAM_4 = 4;
	public static final int PARAM_5 = 5;
	public static final int PARAM_6 = 6;
	public static final int PARAM_7 = 7;
	public static final int PARAM_8 = 8;
	public static final int PARAM_9 = 9;

	public static final String INDICATOR_YES = "Y";
	public static final String INDICATOR_NO = "N";

	/**
	 * Looks up a data source by JNDI name once and reuses it afterwards. If the lookup throws
	 * NamingException, nothing is cached and the next call tries again.
	 */
	public static DataSource getCachedDataSource(String dataSourceName) throws NamingException {
		InitialContext initialContext;
		DataSource dataSource;

		dataSource = (DataSource) dataSources.get(dataSourceName);
		if (dataSource == null) {
			initialContext = new InitialContext();
			dataSource = (DataSource) initialContext.lookup(dataSourceName);
			dataSources.put(dataSourceName, dataSource);
		}
		return dataSource;
	}

	/**
	 * sequenceName goes into the SQL text as given and is not bound as a parameter, so it must be
	 * a plain sequence identifier. The next value is read as an Integer.
	 */
	public static Integer getNextSequenceValue(String dataSourceName, String sequenceName) throws DAOException {
		String nextSequenceSql = "values nextval for " + sequenceName;
		SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(dataSourceName, nextSequenceSql,
				Integer.class);
		return (Integer) handler.select(new Object[] {});
	}

	/**
	 * Converts a Java Date to a Sql Date.
	 * 
	 * @param date The java.util.Date to convert.
	 * @return The date as a sql date.
	 */
	public static Date getSqlDate(java.util.Date date) {
		if (date == null) {
			return null;
		}
		return new Date(date.getTime());
	}

	public static java.util.Date getUtilDate(ResultSet resultSet, String columnName) throws SQLException {
		Date sqlDate = resultSet.getDate(columnName);

		return sqlDate != null ? new java.util.Date(sqlDate.getTime()) : null;
	}

	/**
	 * Gets an Boolean object from the result set. If the underlying column value is null, returns the specified default
	 * value.
	 * 
	 * @param resultSet ResultSet containing current row
	 * @param columnName Name of column in question
	 * @param defaultIfNull The value to return if the underlying value is null
	 * 
	 * @return java.lang.Boolean
	 * @throws SQLException
	 */
	public static Boolean getBoolean(ResultSet resultSet, String columnName, Boolean defaultIfNull) throws SQLException {
		String indicator;

		indicator = resultSet.getString(columnName);

		if (indicator == null) {
			return defaultIfNull;
		}
		// Any non-null value other than "Y" or "y" gives FALSE, including "X" and the empty
		// string.
		return new Boolean(INDICATOR_YES.equalsIgnoreCase(indicator));
	}

	/**
	 * Gets an Boolean object from the string indicator in the result set. If the underlying column value is null,
	 * returns null.
	 * 
	 * @param resultSet ResultSet containing current row
	 * @param columnName Name of column in question
	 * 
	 * @return java.lang.Boolean
	 * @throws SQLException
	 */
	public static Boolean getBoolean(ResultSet resultSet, String columnName) throws SQLException {
		// The cast selects the three-argument overload, so a NULL column gives null.
		return getBoolean(resultSet, columnName, (Boolean) null);
	}

	public static Integer getInteger(ResultSet resultSet, String columnName) throws SQLException {
		// getInt returns 0 for SQL NULL, so only wasNull, checked right after the read, tells a
		// stored 0 from a NULL.
		int value = resultSet.getInt(columnName);

		if (resultSet.wasNull()) {
			return null;
		}
		else {
			return new Integer(value);
		}
	}

	/**
	 * Converts a database string indicator to a Boolean object
	 * 
	 * @param stringValue String indicator
	 * @return java.lang.Boolean
	 */
	public static Boolean convertStringToBoolean(String stringValue) {
		// The match ignores case. Null, blank and any other text give null rather than FALSE.
		if (org.apache.commons.lang.StringUtils.equalsIgnoreCase(INDICATOR_YES, stringValue)) {
			return Boolean.TRUE;
		}
		else if (org.apache.commons.lang.StringUtils.equalsIgnoreCase(INDICATOR_NO, stringValue)) {
			return Boolean.FALSE;
		}

		return null;
	}

	/**
	 * Converts the passed Boolean object to an indicator value.
	 * 
	 * @param booleanValue the java.lang.Boolean value
	 * @return the indicator corresponding to booleanValue
	 */
	public static String convertBooleanToString(Boolean booleanValue) {
		if (booleanValue != null) {
			if (booleanValue) {
				return INDICATOR_YES;
			}
			else {
				return INDICATOR_NO;
			}
		}

		return null;
	}

	/**
	 * Converts a database indicator to an Integer object
	 * 
	 * @param intValue String indicator
	 * @return java.lang.Integer
	 */
	public static Integer convertStringToInteger(String intValue) {
		Integer result = null;
		String value = org.apache.commons.lang.StringUtils.trimToNull(intValue);

		// Input is trimmed first, and blank input gives null. isNumber also accepts forms such as
		// "1.5" or "1e3", and new Integer throws NumberFormatException for those.
		if (value != null && org.apache.commons.lang.math.NumberUtils.isNumber(value)) {
			result = new Integer(value);
		}

		return result;
	}

	/**
	 * Closes the passed JDBC resources, all inside a big try block
	 * 
	 * @param stmts
	 * @param connection
	 */
	public static void close(Statement[] stmts, Connection connection) {
		// Each statement is drained of pending results and then closed. A failure while draining
		// is ignored. A SQLException from close() ends the loop, so any later statements are left
		// unclosed. The connection is still closed in finally, and its own close failure is
		// swallowed.
		try {
			if (stmts != null) {
				for (int i = 0; i < stmts.length; i++) {
					if (stmts[i] != null) {
						try {
							// getMoreResults stays true while the next result is a ResultSet, so
							// this loop steps past every remaining one.
							while (stmts[i].getMoreResults()) {
								stmts[i].getResultSet();
							}

						}
						catch (SQLException e) {
							// ignore
						}
						finally {
							stmts[i].close();
						}
					}
				}
			}
		}
		catch (SQLException e) {
			return;
		}
		finally {
			try {
				if (connection != null) {
					connection.close();
				}
			}
			catch (SQLException e1) {
			}
		}
	}

}
