/*
 * Stand-in for DB2's built-in scalar functions that the program's SQL calls and Apache Derby lacks.
 * Derby runs these as Java functions (022_pension/src/main/resources/database/functions.sql creates
 * them in every database), each doing what the DB2 function of the same name does.
 */
package db2;

import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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

	/** POWER: the first number raised to the second, as a double. */
	public static double power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	/** REPLACE: every occurrence of the search string replaced. */
	public static String replace(String value, String search, String replacement) {
		if (value == null || search == null || replacement == null) {
			return null;
		}
		return search.isEmpty() ? value : value.replace(search, replacement);
	}

	/** LEFT: the first characters of the string, padded with blanks to the length where it is shorter. */
	public static String left(String value, int length) {
		if (value == null) {
			return null;
		}
		return value.length() >= length ? value.substring(0, Math.max(length, 0)) : String.format("%-" + length + "s", value);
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

	/** LAST_DAY: the last day of the date's month. */
	public static Date lastDay(Date date) {
		return date == null ? null : Date.valueOf(date.toLocalDate().withDayOfMonth(date.toLocalDate().lengthOfMonth()));
	}

	/** INITCAP: each word's first letter in upper case, its other letters in lower case. */
	public static String initcap(String value) {
		StringBuilder out = new StringBuilder(value.length());
		boolean first = true;
		for (char c : value.toCharArray()) {
			out.append(first ? Character.toUpperCase(c) : Character.toLowerCase(c));
			first = !Character.isLetterOrDigit(c);
		}
		return out.toString();
	}

	/** ROUND: the number rounded to the places given (half away from zero; negative places left of the point). */
	public static double round(double value, int places) {
		return java.math.BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).doubleValue();
	}

	/** A labeled duration (DB2's date + n DAYS and the like) added to a date: a date. */
	public static Date addDate(Date date, int sign, int amount, String unit) {
		if (date == null) {
			return null;
		}
		return new Date(add(date, sign * amount, unit).getTimeInMillis());
	}

	/** A labeled duration added to a timestamp: a timestamp. */
	public static Timestamp addTimestamp(Timestamp timestamp, int sign, int amount, String unit) {
		if (timestamp == null) {
			return null;
		}
		int nanos = timestamp.getNanos();
		if ("MICROSECOND".equals(unit)) {
			long micros = nanos / 1000 + (long) sign * amount;
			Calendar c = add(timestamp, (int) Math.floorDiv(micros, 1000000L), "SECOND");
			Timestamp result = new Timestamp(c.getTimeInMillis());
			result.setNanos((int) Math.floorMod(micros, 1000000L) * 1000 + nanos % 1000);
			return result;
		}
		Timestamp result = new Timestamp(add(timestamp, sign * amount, unit).getTimeInMillis());
		result.setNanos(nanos);
		return result;
	}

	private static Calendar add(java.util.Date value, int amount, String unit) {
		Calendar c = Calendar.getInstance();
		c.setTime(value);
		int field = "YEAR".equals(unit) ? Calendar.YEAR : "MONTH".equals(unit) ? Calendar.MONTH
				: "DAY".equals(unit) ? Calendar.DAY_OF_MONTH : "HOUR".equals(unit) ? Calendar.HOUR_OF_DAY
						: "MINUTE".equals(unit) ? Calendar.MINUTE : Calendar.SECOND;
		c.add(field, amount);
		return c;
	}

	/** STRIP(value, L|T|B, character): that character removed from the start, the end or both. */
	public static String strip(String value, String how, String character) {
		if (value == null) {
			return null;
		}
		char c = character == null || character.isEmpty() ? ' ' : character.charAt(0);
		int start = 0;
		int end = value.length();
		while (!"T".equals(how) && start < end && value.charAt(start) == c) {
			start++;
		}
		while (!"L".equals(how) && end > start && value.charAt(end - 1) == c) {
			end--;
		}
		return value.substring(start, end);
	}

	/** TO_DATE (TIMESTAMP_FORMAT): a string read in a DB2 format such as YYYYMMDD or MM/DD/YYYY. */
	public static Timestamp toDate(String value, String format) throws SQLException {
		if (value == null || format == null) {
			return null;
		}
		String pattern = format.toUpperCase().replace("YYYY", "yyyy").replace("DD", "dd").replace("HH24", "HH")
				.replace("MI", "mm").replace("SS", "ss");
		SimpleDateFormat parser = new SimpleDateFormat(pattern);
		parser.setLenient(false);
		String text = value.trim();
		if (text.endsWith(".")) {
			text = text.substring(0, text.length() - 1);
		}
		try {
			return new Timestamp(parser.parse(text).getTime());
		} catch (ParseException e) {
			throw new SQLException("'" + value + "' is not a date of the format " + format, "22007");
		}
	}

	/** The database's columns as JDBC's metadata gives them: the rows of DB2's catalog view SYSCAT.COLUMNS. */
	public static ResultSet catalogColumns() throws SQLException {
		return DriverManager.getConnection("jdbc:default:connection").getMetaData().getColumns(null, null, "%", "%");
	}

	/**
	 * DB2.MERGE: the front's MERGE, run in the database (Derby's network server drops the connection on a
	 * prepared one), each argument bound to its marker as text, which Derby converts to the marker's type.
	 */
	public static void merge(String statement, String... arguments) throws SQLException {
		java.sql.PreparedStatement merge = DriverManager.getConnection("jdbc:default:connection").prepareStatement(statement);
		try {
			for (int i = 0; i < arguments.length; i++) {
				merge.setString(i + 1, arguments[i]);
			}
			merge.executeUpdate();
		} finally {
			merge.close();
		}
	}
}
