package com.teldelor.util.render;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Renders dates as text with SimpleDateFormat patterns, for example "yyyy-MM-dd" or
 * "MMMM dd, yyyy".
 */
public final class DateRender
{
	/**
	 * Used when no pattern is given.
	 */
	public static final String DEFAULT_PATTERN = "MM/dd/yyyy";

	private DateRender()
	{
	}

	/**
	 * Formats the date with the pattern. A null date gives the default value (which may itself be
	 * null); a null pattern means DEFAULT_PATTERN.
	 * 
	 * @throws IllegalArgumentException if the pattern is not a valid SimpleDateFormat pattern
	 */
	public static String formatByPattern(Date date, String defaultValue, String pattern)
	{
		if (date == null)
		{
			return defaultValue;
		}
		// SimpleDateFormat is not thread safe, so each call builds its own.
		SimpleDateFormat format = new SimpleDateFormat(pattern != null ? pattern : DEFAULT_PATTERN);
		return format.format(date);
	}

	/**
	 * Formats the date with the pattern (DEFAULT_PATTERN when null). A null date gives "".
	 */
	public static String format(Date date, String pattern)
	{
		return formatByPattern(date, "", pattern);
	}
}
