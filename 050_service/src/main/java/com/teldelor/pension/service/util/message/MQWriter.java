package com.teldelor.pension.service.util.message;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class MQWriter
{
	private static final String ZERO_STRING = "0";
	private static final String ONE_BLANK_STRING = " ";
	private static final String MINUS_STRING = "-";
	private static final String Y_STRING = "Y";
	private static final String N_STRING = "N";
	private static final int ZERO = 0;
	private static final String DECIMAL_STRING = ".";
	private static final char ZERO_CHAR = '0';
	private static final char BLANK_CHAR = ' ';
	private static final String NULL_STRING = "";
	private static final String OK_STRING = "OK";
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss." + "SSSSSS";
	private static final String APOLLO_DEFAULT_DATE = "9999-12-31";
	private static final boolean R_JUSTIFY = true;
	private static final boolean L_JUSTIFY = false;
	private static final boolean SIGNED = true;
	private static final boolean UNSIGNED = false;
	private StringWriter writer = new StringWriter();

	/**
	 * Formats the given String for printing by either trimming it, or
	 * left-justifying it and padding it with spaces.
	 * 
	 * @param inputString -
	 *            the String to be written
	 * @param length -
	 *            the length of the String after formatting
	 * 
	 * @return String parsed (trimmed or padded with trailing spaces) to
	 *         specified length
	 */
	public String padString(String inputString, int length)
	{

		// A null input is treated as "", so it produces a field of pad characters only.
		String inputStringParam = inputString;
		if (inputStringParam == null)
		{
			inputStringParam = "";
		}

		String outputString = null;

		// A longer input is cut to its first length characters, e.g. "ABCDEF" with length 4 gives
		// "ABCD".
		if (length <= inputStringParam.length())
		{
			outputString = inputStringParam.substring(ZERO, length);
		}

		else
		{
			int padLength = length - inputStringParam.length();

			char[] padArray = new char[padLength];
			Arrays.fill(padArray, BLANK_CHAR);

			String padString = new String(padArray);

			outputString = inputStringParam + padString;
		}

		return outputString;

	}

	public String padString(String inputString, int length, char padCharacter, boolean rightJustify)
	{
		String inputStringParam = inputString;
		if (inputStringParam == null)
		{
			inputStringParam = "";
		}

		String outputString = null;

		// Truncation keeps the leading characters even when right-justifying, so for numbers the
		// low-order digits are dropped.
		if (length <= inputStringParam.length())
		{
			outputString = inputStringParam.substring(ZERO, length);
		}

		else
		{
			int padLength = length - inputStringParam.length();

			char[] padArray = new char[padLength];
			Arrays.fill(padArray, padCharacter);

			String padString = new String(padArray);

			// Example: "42" with length 5, pad '0', right-justified gives "00042"; left-justified
			// gives "42000".
			if (rightJustify)
				outputString = padString + inputStringParam;
			else
				outputString = inputStringParam + padString;
		}

		return outputString;
	}

	/**
	 * Returns the String built up thus far using the <tt>write()</tt>
	 * methods.
	 * 
	 * @return String this object's String
	 */
	public String toString()
	{
		return writer.toString();
	}

	/**
	 * Method write.
	 * 
	 * @param value -
	 *            the number to be written to this object
	 * @param length -
	 *            the width in characters of this field
	 * @param decimalPositions -
	 *            the width in characters of the part of this field to the
	 *            right of the decimal
	 */
	public void write(double value, int length, int decimalPositions)
	{
		// Example: 12.5 with length 8 and decimalPositions 3 gives "  12" + "." + "500" = "
		// 12.500". The decimal point takes one of the length characters.
		String aPercent = Double.isNaN(value) || Double.isInfinite(value) ? new Double(value).toString()
				: BigDecimal.valueOf(value).toPlainString();
		int indexOfDecimal = aPercent.indexOf(DECIMAL_STRING);
		String aPercentBefore;
		String aPercentAfter;

		aPercent = aPercent.trim();
		if (indexOfDecimal == -1)
		{
			aPercentBefore = aPercent;
			aPercentAfter = ZERO_STRING;
		}
		else
		{
			aPercentBefore = aPercent.substring(0, indexOfDecimal);
			aPercentAfter = aPercent.substring(indexOfDecimal + 1);
		}

		write(padString(aPercentBefore, length - decimalPositions - 1, BLANK_CHAR, R_JUSTIFY));
		write(DECIMAL_STRING);
		// The fraction is zero-filled on the right, so 0.5 with 2 decimal places is written as
		// "50".
		write(padString(aPercentAfter, decimalPositions, ZERO_CHAR, L_JUSTIFY));
	}

	/**
	 * Writes an integer to this object, right-justified and zero-filled.
	 * 
	 * @param anInt -
	 *            the integer to be written
	 * @param aLength -
	 *            the width of this object's integer field
	 */
	public void write(int anInt, int aLength)
	{
		// Example: 7 with length 3 writes "007".
		write(padString(String.valueOf(anInt), aLength, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * Writes a long to this object, zero-filled, optionally preceded by a
	 * sign character.
	 * 
	 * @param aLong
	 *            long
	 * @param aLength
	 *            int
	 * @param isSigned
	 *            boolean
	 */
	public void write(long aLong, int aLength, boolean isSigned)
	{
		String longString = new Long(aLong).toString();
		String signString = NULL_STRING;
		int zeroFillLength = aLength;

		if (isSigned)
		{

			if (longString.startsWith(MINUS_STRING))
			{
				longString = longString.substring(1);
				signString = MINUS_STRING;
			}
			else
				signString = ONE_BLANK_STRING;

			// With a sign, the sign takes one character of the width. For example, -42 with length
			// 5 gives "-0042", and 42 gives " 0042".
			--zeroFillLength;
		}
		write(signString);
		write(padString(longString, zeroFillLength, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * Method write.
	 * 
	 * @param aString -
	 *            a String to be written to this object.
	 */
	public void write(String aString)
	{
		writer.write(aString);
	}

	/**
	 * overloaded method to call more basic methods
	 * 
	 * @param bigDecimal
	 *            java.math.BigDecimal
	 * @param length
	 *            int the width of this field
	 */
	public void write(BigDecimal bigDecimal, int length)
	{
		// A null value writes a field of blanks of the given length; digits are right-justified
		// with blank fill.
		write(bigDecimal == null ? null : bigDecimal.toString(), length, R_JUSTIFY);
	}
	
	/**
	 * Overloaded method to call more basic methods. This one assumes the
	 * data is left justified by default.
	 *
	 * @param aString -
	 *            a String to be written to this object
	 * @param aLength -
	 *            the width of this object's String field
	 */
	public void write(String aString, int aLength)
	{
		write(padString(aString, aLength, BLANK_CHAR, L_JUSTIFY));
	}

	/**
	 * Overloaded method to call more basic methods
	 * 
	 * @param aString -
	 *            a String to be written to this object
	 * @param aLength -
	 *            the width of this object's String field
	 * @param rightJustify -
	 *            whether or not data should be right or left justified
	 */
	public void write(String aString, int aLength, boolean rightJustify)
	{
		write(padString(aString, aLength, BLANK_CHAR, rightJustify));
	}


	/**
	 * Method write.
	 * 
	 * @param aDate
	 *            the date to be written
	 */
	public void write(Date aDate)
	{
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat aDateFormat = new SimpleDateFormat(DATE_FORMAT);

		if (aDate != null)
			write(padString(aDateFormat.format(aDate), DATE_FORMAT.length()));
		else
		{
				// A null date is written as blanks of the pattern's length, which
				// MQReader.readDate reads back as null.
				write(padString("", DATE_FORMAT.length()));
		}
	}

	/**
	 * Method write.
	 * 
	 * @param bool
	 *            the boolean to be written to this object
	 */
	public void write(boolean bool)
	{
		write(bool ? Y_STRING : N_STRING);
	}

	public void writeTimestamp(Date aDate)
	{
		SimpleDateFormat aDateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT);

		if (aDate != null)
			write(padString(aDateFormat.format(aDate), TIMESTAMP_FORMAT.length()));
		else
		{
				// A null timestamp is written as blanks of the pattern's length, which
				// MQReader.readTimestamp reads back as null.
				write(padString("", TIMESTAMP_FORMAT.length()));
		}
	}
}
