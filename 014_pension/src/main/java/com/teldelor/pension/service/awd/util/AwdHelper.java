package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.exception.LoggableException;

import java.sql.Timestamp;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Helpers shared by the AWD service and its periodic processes: date formatting and
 * parsing, names cleaned for AWD, and error texts for the logs and error reports.
 */
public class AwdHelper {

	private static final Logger logger = Logger.getLogger(AwdHelper.class);

	private AwdHelper() {
	}

	/**
	 * @return the date in the given format, or null for a null date
	 */
	public static String getFormattedDate(Date date, SimpleDateFormat format) {
		return date == null ? null : format.format(date);
	}

	/**
	 * @return the date that the text gives in the given format, or null if the text is null
	 *         or does not parse (which is logged)
	 */
	public static Date getParsedDate(String text, SimpleDateFormat format) {
		if (text == null) {
			return null;
		}
		try {
			return format.parse(text);
		} catch (ParseException e) {
			logger.error("Cannot parse date [" + text + "] with pattern [" + format.toPattern() + "]", e);
			return null;
		}
	}

	/**
	 * @return the timestamp in AwdConstants.ERROR_REPORT_DATE_PATTERN, for the error reports;
	 *         null for a null timestamp
	 */
	public static String formatTime(Timestamp timestamp) {
		return getFormattedDate(timestamp, new SimpleDateFormat(AwdConstants.ERROR_REPORT_DATE_PATTERN));
	}

	/**
	 * Cleans a name for the AWD command files: accented letters lose their accents and any
	 * other character outside printable ASCII becomes a space. A null name gives "".
	 */
	public static String replaceCharacters(String name) {
		if (name == null) {
			return "";
		}
		String decomposed = Normalizer.normalize(name, Normalizer.Form.NFD);
		StringBuffer cleaned = new StringBuffer(decomposed.length());
		for (int i = 0; i < decomposed.length(); i++) {
			char c = decomposed.charAt(i);
			if (Character.getType(c) == Character.NON_SPACING_MARK) {
				continue;
			}
			cleaned.append((c >= ' ' && c <= '~') ? c : ' ');
		}
		return cleaned.toString();
	}

	/**
	 * @return the message followed by the exception's class and message, and for a
	 *         LoggableException its unique id, so the log line can be matched with the error
	 *         records
	 */
	public static String getExceptionForLogging(String message, Throwable throwable) {
		StringBuffer text = new StringBuffer(message == null ? "" : message);
		if (throwable != null) {
			text.append(" Exception: ").append(throwable.getClass().getName())
					.append(": ").append(throwable.getMessage());
			if (throwable instanceof LoggableException) {
				text.append(" [uniqueId=")
						.append(((LoggableException) throwable).getUniqueId()).append("]");
			}
		}
		return text.toString();
	}
}
