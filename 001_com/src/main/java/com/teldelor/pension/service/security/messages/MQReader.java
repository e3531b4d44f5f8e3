/*
 * Reads typed values from a fixed-width character string, one field after another. Every read goes
 * through readString, which pulls exactly the requested number of characters from a single
 * StringReader. Position is therefore the only shared state, callers must read fields in the exact
 * layout order, and there is no rewind. Dates and timestamps map blank or sentinel text to null,
 * numbers are parsed from the raw text, and domain values are wrapped in their bean types.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.lp.model.common.ContractNumberBean;
import com.teldelor.pension.lp.model.common.MoneyBean;
import com.teldelor.pension.lp.model.common.PasswordBean;
import com.teldelor.pension.lp.model.common.SocialSecurityNumberBean;
import com.teldelor.pension.lp.model.common.UserIDBean;
import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Money;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.model.common.SocialSecurityNumber;
import com.teldelor.pension.model.common.UserID;
import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.pension.service.util.message.MQException;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * This class reads the various types from MQ
 */
public class MQReader {

	private static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Ten blanks, the width of DATE_FORMAT, mark an absent date.
	 */
	private static final String EMPTY_DATE_STRING = "          ";
	private static final String NO_DATE_STRING = "9999-12-31";
	private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
	/**
	 * Twenty-six blanks, the full timestamp width, mark an absent timestamp.
	 */
	private static final String EMPTY_TIMESTAMP_STRING =
		"                          ";

	private StringReader reader;

	public MQReader(String aString) {
		setReader(new StringReader(aString));
	}

	public BigDecimal readBigDecimal(int length) throws MQException {
		return new BigDecimal(readString(length).trim());
	}

	/**
	 * Strict: Y gives true, N gives false, and anything else, including a blank or a lowercase
	 * letter, throws GeneralMQException.
	 */
	public boolean readBoolean() throws MQException {
		String aBooleanString = readString(1);
		if ("Y".equals(aBooleanString)) {
			return true;
		}
		else if ("N".equals(aBooleanString)) {
			return false;
		}
		else {
			throw new GeneralMQException();
		}
	}

	public Calendar readCalendar() throws MQException {
		Calendar cal = null;
		Date aDate = readDate();
		if (aDate != null) {
			cal = Calendar.getInstance();
			cal.setTime(aDate);
		}
		return cal;
	}

	public ContractNumber readContractNumber() throws MQException {
		return new ContractNumberBean(readString(7));
	}

	/**
	 * Reads 10 characters. All blanks or 9999-12-31 yield null; otherwise the text is parsed with
	 * a new formatter, which is lenient by default, and a parse failure becomes
	 * GeneralMQException.
	 */
	public Date readDate() throws MQException {
		String aDateString = readString(DATE_FORMAT.length());
		if (EMPTY_DATE_STRING.equals(aDateString)) {
			return null;
		}
		if (NO_DATE_STRING.equals(aDateString)) {
			return null;
		}
		SimpleDateFormat aDateFormat = new SimpleDateFormat(DATE_FORMAT);
		try {
			return aDateFormat.parse(aDateString);
		}
		catch (ParseException e) {
			throw new GeneralMQException();
		}
	}

	public double readDouble(int length) throws MQException {
		return Double.valueOf(readString(length)).doubleValue();
	}

	/**
	 * Unlike readLong, this does not trim the text, so a blank-padded field makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public int readInt(int length) throws MQException {
		return Integer.parseInt(readString(length));
	}

	public long readLong(int length) throws MQException {
		return Long.parseLong(readString(length).trim());
	}

	/**
	 * The scale comes from the text, so 00012.50 gives 12.50 with scale 2.
	 */
	public Money readMoney(int length) throws MQException {
		String buffer = readString(length);
		BigDecimal amount = new BigDecimal(buffer.trim());
		return new MoneyBean(amount, amount.scale());
	}

	public Password readPassword() throws MQException {
		return new PasswordBean(readString(7));
	}

	public SocialSecurityNumber readSocialSecurityNumber() throws MQException {
		return new SocialSecurityNumberBean(readString(9));
	}

	/**
	 * Helper method to read a String from the private StringReader reader
	 * 
	 * @param length
	 *            Length of the String to read
	 * @return String object which was read
	 * @throws MQException
	 *             If reading fails or there are not enough characters in
	 *             reader
	 */
	public String readString(int length) throws MQException {
		char[] charArray = new char[length];
		int charsRead = 0;
		try {
			charsRead = reader.read(charArray, 0, length);
		}
		catch (IOException e) {
			throw new GeneralMQException();
		}
		// When the input runs short, StringReader returns fewer characters, or -1 at the end. Any
		// short field therefore fails here instead of returning partial text, while a zero length
		// returns an empty string.
		if (charsRead != length) {
			throw new GeneralMQException();
		}
		return new String(charArray);
	}

	public java.util.Date readTimestamp() throws MQException {
		// Reads 26 characters but parses only the first 23, through the millisecond digits, so a
		// fraction of .123456 becomes 123 milliseconds.
		String aTimestampString = readString(TIMESTAMP_FORMAT.length());
		if (EMPTY_TIMESTAMP_STRING.equals(aTimestampString)) {
			return null;
		}
		// SimpleDateFormat only knows milliseconds, so the last three microsecond digits are dropped.
		SimpleDateFormat aTimestampFormat =
			new SimpleDateFormat(TIMESTAMP_FORMAT.substring(0, 23));
		try {
			return aTimestampFormat.parse(aTimestampString.substring(0, 23));
		}
		catch (ParseException e) {
			throw new GeneralMQException();
		}
	}

	public UserID readUserID() throws MQException {
		return new UserIDBean(readString(9));
	}

	private void setReader(StringReader aReader) {
		reader = aReader;
	}

}
