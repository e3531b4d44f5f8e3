package com.teldelor.pension.service.fund.ireport;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Helpers for binding dates to SQL statement parameters.
 */
public class SqlSupport {

	private SqlSupport() {
	}

	/**
	 * Converts a date to a SQL DATE parameter. The time of day is not part of
	 * a DATE column, so only the date part takes part in a match.
	 * 
	 * @return null for a null date.
	 */
	public static java.sql.Date convertToSqlDate(Date date) {
		if (date == null) {
			return null;
		}
		return new java.sql.Date(date.getTime());
	}

	/**
	 * Converts a date to a SQL TIMESTAMP parameter, keeping the time of day.
	 * 
	 * @return null for a null date.
	 */
	public static Timestamp convertToTimestamp(Date date) {
		if (date == null) {
			return null;
		}
		return new Timestamp(date.getTime());
	}
}
