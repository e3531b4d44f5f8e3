package com.teldelor.pension.util;

import java.util.Date;

/**
 * Helpers for binding dates to SQL statement parameters.
 */
public class SqlSupport {

	private SqlSupport() {
	}

	/**
	 * Converts a date to a SQL DATE parameter. A DATE column holds no time of
	 * day, so only the date part takes part in a match.
	 * 
	 * @return null for a null date.
	 */
	public static java.sql.Date convertToSqlDate(Date date) {
		if (date == null) {
			return null;
		}
		return new java.sql.Date(date.getTime());
	}
}
