/*
 * Stand-in for DB2's built-in scalar functions that the program's SQL calls and Apache Derby lacks.
 * Derby runs these as Java functions (022_pension/src/main/resources/database/functions.sql creates
 * them in every database), each doing what the DB2 function of the same name does.
 */
package db2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

public final class Functions {

	private Functions() {
	}

	/** DAYS: the days from 0001-01-01 to the date, plus one (proleptic Gregorian calendar). */
	public static Integer days(Date date) {
		if (date == null) {
			return null;
		}
		return (int) date.toLocalDate().toEpochDay() + 719163;
	}

	/** GREATEST of two integers: the larger, or null when either is null. */
	public static Integer greatest(Integer a, Integer b) {
		return a == null || b == null ? null : Math.max(a, b);
	}

	/** REPLACE: every occurrence of the search string replaced. */
	public static String replace(String value, String search, String replacement) {
		if (value == null || search == null || replacement == null) {
			return null;
		}
		return search.isEmpty() ? value : value.replace(search, replacement);
	}

	/** DIGITS: the absolute value's digits, zero-padded to the length of a BIGINT's. */
	public static String digits(Long value) {
		if (value == null) {
			return null;
		}
		String digits = Long.toString(Math.abs(value));
		return String.format("%19s", digits).replace(' ', '0');
	}

	/** STRIP: leading and trailing blanks removed. */
	public static String strip(String value) {
		return value == null ? null : value.replaceAll("^ +| +$", "");
	}

	/** VARCHAR_FORMAT: a timestamp in a DB2 format such as YYYY-MM-DD or MM/DD/YYYY HH24:MI:SS. */
	public static String varcharFormat(Timestamp value, String format) {
		if (value == null || format == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(value);
		String result = format.toUpperCase();
		result = result.replace("YYYY", String.format("%04d", c.get(Calendar.YEAR)))
				.replace("HH24", String.format("%02d", c.get(Calendar.HOUR_OF_DAY)))
				.replace("MM", String.format("%02d", c.get(Calendar.MONTH) + 1))
				.replace("DD", String.format("%02d", c.get(Calendar.DAY_OF_MONTH)))
				.replace("MI", String.format("%02d", c.get(Calendar.MINUTE)))
				.replace("SS", String.format("%02d", c.get(Calendar.SECOND)));
		return result;
	}
}
