package com.teldelor.pension.service.util.message;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This class assists with extracting data from strings intended for Business
 * Objects.
 *  
 */
public class MQReader {

	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String EMPTY_DATE_STRING = "          ";
	private static final String NO_DATE_STRING = "9999-12-31";
	private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
	private static final String EMPTY_TIMESTAMP_STRING = "                          ";

	private StringReader reader;

	/**
	 * Constructor taking a String of data.
	 */
	public MQReader(String aString) {
		setReader(new StringReader(aString));
	}

	/**
	 * Derives a BigDecimal from the next <code>aLength</code>
	 * characters of this object's String.
	 */
	public BigDecimal readBigDecimal(int aLength) throws MQException {
		// Surrounding blanks are trimmed first. An all-blank field then fails in the BigDecimal
		// constructor with an unchecked NumberFormatException.
		return new BigDecimal(this.readString(aLength).trim());
	}

	/**
	 * Derives a boolean from the next character of this object's String.
	 */
	public boolean readBoolean() throws MQException {
		String booleanAsString = this.readString(1);

		// Only an upper-case "Y" or "N" is accepted; a blank or any other character throws.
		if ("Y".equals(booleanAsString))
			return true;
		else if ("N".equals(booleanAsString))
			return false;
		throw new GeneralMQException("Can't determine boolean value from "
				+ "character \"" + booleanAsString + "\"");
	}

	/**
	 * Derives a Calendar from the next <code>DATE_FORMAT</code> characters
	 * of this objects String.
	 */
	public Calendar readCalendar() throws MQException {
		Calendar cal = null;
		Date aDate = readDate();

		// A blank or 9999-12-31 date yields null here rather than a Calendar.
		if (aDate != null) {
			cal = Calendar.getInstance();
			cal.setTime(aDate);
		}

		return cal;
	}

	/**
	 * Derives a Date from the next <code>DATE_FORMAT</code> characters
	 * of this objects String.
	 */
	public Date readDate() throws MQException {
		String dateAsString = readString(DATE_FORMAT.length());
		Date parsedDate = null;

		// Both an all-blank field and the 9999-12-31 sentinel mean no date and return null.
		if (!EMPTY_DATE_STRING.equals(dateAsString)
				&& !NO_DATE_STRING.equals(dateAsString)) {
			// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);

			try {
				parsedDate = format.parse(dateAsString);
			} catch (ParseException e) {
				throw new GeneralMQException(e.toString());
			}
		}

		return parsedDate;
	}

	/**
	 * Derives a double from the next <code>aLength</code> characters of
	 * this objects String.
	 */
	public double readDouble(int aLength) throws MQException {
		return Double.parseDouble(readString(aLength));
	}

	/**
	 * Derives an int from the next <code>aLength</code> characters of this
	 * objects String.
	 */
	public int readInt(int aLength) throws MQException {
		// The field is not trimmed, so leading or trailing blanks throw an unchecked
		// NumberFormatException.
		return Integer.parseInt(readString(aLength));
	}

	/**
	 * Derives a long from the next <code>aLength</code> characters of this
	 * objects String.
	 */
	public long readLong(int aLength) throws MQException {
		return Long.parseLong(readString(aLength));
	}

	/**
	 * Derives a String from the next <code>aLength</code> characters of
	 * this objects String.
	 */
	public String readString(int aLength) throws MQException {
		char charArray[] = new char[aLength];
		int charsRead = 0;
		try {
			// The reader still advances on a short read, so the remaining characters are consumed
			// even though this throws.
			charsRead = reader.read(charArray, 0, aLength);
		} catch (IOException e) {
			throw new GeneralMQException(e.toString());
		}
		// At end of input read returns -1, so this also covers an exhausted string. A length of 0
		// returns "".
		if (charsRead != aLength)
			throw new GeneralMQException("The input string is too short");

		return new String(charArray);
	}

	/**
	 * Derives a Date from the next <code>TIMESTAMP_FORMAT</code> characters
	 * of this objects String.
	 */
	public Date readTimestamp() throws MQException {
		String dateAsString = readString(TIMESTAMP_FORMAT.length());
		Date parsedDate = null;

		// Only an all-blank field maps to null; no sentinel date is checked here.
		if (!EMPTY_TIMESTAMP_STRING.equals(dateAsString)) {
			// SimpleDateFormat only knows milliseconds, so the last three microsecond digits are dropped.
			SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_FORMAT.substring(0, 23));

			try {
				parsedDate = format.parse(dateAsString.substring(0, 23));
			} catch (ParseException e) {
				throw new GeneralMQException(e.toString());
			}
		}

		return parsedDate;
	}

	/**
	 * Sets the reader the data is extracted from.
	 * 
	 * @param newReader
	 *            java.io.StringReader
	 */
	private void setReader(StringReader newReader) {
		reader = newReader;
	}

}
