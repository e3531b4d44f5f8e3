package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.lp.model.common.ContractNumberBean;
import com.teldelor.pension.lp.model.common.PasswordBean;
import com.teldelor.pension.lp.model.common.SocialSecurityNumberBean;
import com.teldelor.pension.lp.model.common.UserIDBean;
import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.model.common.Password;
import com.teldelor.pension.model.common.SocialSecurityNumber;
import com.teldelor.pension.model.common.UserID;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds one fixed-width segment by appending fields in call order. toString returns everything
 * written so far.
 */
public class MQWriter {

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
	private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSSSSS";
	private static final String APOLLO_DEFAULT_DATE = "9999-12-31";

	private static final boolean R_JUSTIFY = true;
	private static final boolean L_JUSTIFY = false;
	private static final boolean SIGNED = true;
	private static final boolean UNSIGNED = false;

	private StringWriter writer = new StringWriter();

	public MQWriter() {
		super();
	}
	
	/**
	 * Version of padString which left justifies the string and pads with spaces
	 */
	public String padString(String inputString, int length) {
		return padString(
			inputString,
			length,
			BLANK_CHAR,
			L_JUSTIFY);
	}
	

	/**
	 * Helper method to pad the mainString value so that it falls on the right
	 * position. The input string is left or right justified depending on 
	 * rightJustify and is truncated it is longer than length.
	 * 
	 * @param inputString
	 *            The value to be padded. If it is longer than length, It is
	 *            truncated
	 * @param length
	 *            The length in characters of the resultant String
	 * @param padChar
	 *            The char to use for padding
	 * @param rightJustify
	 *            whether the string should be right or left justified
	 * @return String object padded
	 */
	public String padString(String inputString, int length, char padChar, boolean rightJustify) {
		// The result is always exactly length characters, and overlong input loses its trailing
		// characters in both modes. ("42", 5, '0', right) gives "00042"; ("12345", 3, any, right)
		// gives "123". inputString must not be null.
		char[] tmpCharArray = new char[length];
		char[] inputAsArray = inputString.toCharArray();

		//Input characters are always copied from the start of the input
		int j=0;

		for (int i = 0; i < length; i++) {
			if ((rightJustify && (i + inputAsArray.length) >= length) || (!rightJustify && (i < inputAsArray.length)))
				tmpCharArray[i] = inputAsArray[j++];
			else
				tmpCharArray[i] = padChar;
		}
		return new String(tmpCharArray);
	}

	public String toString() {
		return writer.toString();
	}

	/**
	 * The fraction is truncated, not rounded. 12.5 with length 7 and 2 decimals writes "  12.50":
	 * the integer part blank-filled to 4, the point, then the fraction zero-filled to 2. 1.239
	 * writes "   1.23".
	 */
	public void write(double aDouble, int aLength, int aDecimals) {
		String aPercent = Double.isNaN(aDouble) || Double.isInfinite(aDouble) ? new Double(aDouble).toString()
				: BigDecimal.valueOf(aDouble).toPlainString();
		int indexOfDecimal = aPercent.indexOf(DECIMAL_STRING);

		aPercent = aPercent.trim();
		String aPercentBefore;
		String aPercentAfter;
		if (indexOfDecimal == -1) {
			aPercentBefore = aPercent;
			aPercentAfter = ZERO_STRING;
		}
		else {
			aPercentBefore = aPercent.substring(0, indexOfDecimal);
			aPercentAfter = aPercent.substring(indexOfDecimal + 1);
		}

		//The Before part of the string will be one length short of what we was
		//told to include the DECIMAL_STRING
		write(padString(aPercentBefore, aLength-1-aDecimals, BLANK_CHAR, R_JUSTIFY));
		write(DECIMAL_STRING);
		write(padString(aPercentAfter, aDecimals, ZERO_CHAR, L_JUSTIFY));
	}


	/**
	 * Zero-filled on the left: 42 with length 5 writes "00042".
	 */
	public void write(int anInt, int aLength) {
		write(padString(String.valueOf(anInt), aLength, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * When signed, one character holds the sign ("-" or a blank) and the digits are zero-filled
	 * into the rest. -42 with length 5 writes "-0042"; 42 writes " 0042".
	 */
	public void write(long aLong, int aLength, boolean isSigned) {
		String longString = new Long(aLong).toString();

		String signString = NULL_STRING;
		int zeroFillLength = aLength;
		
		if(isSigned) {
			if (longString.startsWith(MINUS_STRING)) {
				longString = longString.substring(1);
				signString = MINUS_STRING;
			} else {
				signString = BLANK_CHAR + NULL_STRING;
			}
		
			zeroFillLength = aLength-1;
		}

		write(signString);
		write(padString(longString, zeroFillLength, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * Only the bean implementation is accepted; any other ContractNumber throws
	 * ClassCastException. Zero-filled to the 7 characters MQReader.readContractNumber reads back.
	 */
	public void write(ContractNumber aContractNumber) {
		writer.write(padString(((ContractNumberBean) aContractNumber).getValue(), 7, ZERO_CHAR, R_JUSTIFY));
	}

	public void write(Password aPassword) {
		writer.write(padString(((PasswordBean) aPassword).getValue(), 7, ZERO_CHAR, R_JUSTIFY));
	}

	public void write(SocialSecurityNumber aSSN) {
		writer.write(padString(((SocialSecurityNumberBean) aSSN).getValue(), 9, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * Same cast rule. Zero-filled to 9, the width MQReader.readUserID expects.
	 */
	public void write(UserID aUserID) {
		writer.write(padString(((UserIDBean) aUserID).getValue(), 9, ZERO_CHAR, R_JUSTIFY));
	}

	/**
	 * Written as is, with no padding or truncation, so the caller owns the field width.
	 */
	public void write(String aString) {
		writer.write(aString);
	}

	public void write(String aString, int aLength) {
		write(padString(aString, aLength, BLANK_CHAR, L_JUSTIFY));
	}

	/**
	 * A null date writes 10 blanks, which MQReader.readDate turns back into null.
	 */
	public void write(Date aDate) {
		SimpleDateFormat aDateFormat = new SimpleDateFormat(DATE_FORMAT);
		if (aDate != null)
			write(padString(new String(aDateFormat.format(aDate, new StringBuffer(), new FieldPosition(0))), DATE_FORMAT.length()));
		else
			write(padString(NULL_STRING, DATE_FORMAT.length()));
	}
	
	/**
	 * A null date writes 26 blanks, which MQReader.readTimestamp turns back into null.
	 */
	public void writeTimestamp(Date aDate) {
		SimpleDateFormat aDateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT);
		if (aDate != null)
			write(padString(new String(aDateFormat.format(aDate, new StringBuffer(), new FieldPosition(0))), TIMESTAMP_FORMAT.length()));
		else
			write(padString(NULL_STRING, TIMESTAMP_FORMAT.length()));
	}

}
