package com.teldelor.pension.service.contractprint.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DataFormatter {

	/** Formatting variables related to Numbers. */
	public static String NUMBER_FORMAT_NO_DECIMAL = "###,##0";
	/**
	 * These fields are public and not final, so assigning to one changes the output of every
	 * method that reads it.
	 */
	public static String NUMBER_FORMAT_2_DECIMAL = "###,##0.00";
	/**
	 * Same pattern as NUMBER_FORMAT_2_DECIMAL, so the flag in formatRoundUpWithoutSymbolTwoDecimal
	 * gives the same text either way, e.g. 1234.5 -> "1,234.50".
	 */
	public static String NUMBER_FORMAT_2_DECIMAL_DEFAULT = "###,##0.00";
	public static String NUMBER_FORMAT_4_DECIMAL = "#.####";
	public static String NUMBER_FORMAT_6_DECIMAL = "#.######";

	/** Formatting variables related to Dollars. */
	public static String DOLLAR_FORMAT_NO_DECIMAL = "$###,##0";
	/**
	 * Digits after the point are '#', so they are optional and trailing zeros drop: 5 -> "$5", 0.5
	 * -> "$.5". DOLLAR_FORMAT_2_DECIMAL_DEFAULT gives "$5.00" and "$0.50" instead.
	 */
	public static String DOLLAR_FORMAT_2_DECIMAL = "$###,###.##";
	public static String DOLLAR_FORMAT_2_DECIMAL_DEFAULT = "$###,##0.00";
	public static String DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES = "$#,###,##0";

	/** Formatting variables related to Percentages. */
	public static String PERCENTAGE_FORMAT_NO_DECIMAL = "###%";
	/**
	 * There is no '%' in these patterns, so DecimalFormat does not multiply by 100. The value
	 * prints as given, and any percent sign is appended as text.
	 */
	public static String PERCENTAGE_FORMAT_2_DECIMAL = "##0.00";
	public static String PERCENTAGE_FORMAT_2_DECIMAL_DEFAULT = "##0.00";
	public static String PERCENTAGE_FORMAT_3_DECIMAL = "#0.000";
	public static String FORMAT_3_DECIMAL = "#0.000";
	public static String PERCENTAGE_FORMAT_2_DECIMAL_1_DIGIT = "#0.00";

	public static String PERCENTAGE_SYMBOL = "%";

	public static BigDecimal formatDecimalTruncated(BigDecimal bigDecimal,
			int precision) {
		// ROUND_DOWN drops extra digits toward zero: 2.679 at precision 2 -> 2.67, and -2.679 ->
		// -2.67. A null value throws NullPointerException.
		return bigDecimal.setScale(precision, BigDecimal.ROUND_DOWN);
	}

	public static String formatDecimalTruncatedAsString(BigDecimal bigDecimal,
			int precision) {
		// toString keeps the scale, so trailing zeros stay: 5 at precision 2 -> "5.00".
		return formatDecimalTruncated(bigDecimal, precision).toString();
	}

	public static BigDecimal formatDecimalRoundUp(BigDecimal bigDecimal,
			int precision) {
		// ROUND_HALF_UP sends ties away from zero: 2.675 at precision 2 -> 2.68, -2.675 -> -2.68,
		// and 2.674 -> 2.67.
		return bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP);
	}

	public static String formatDecimalRoundUpAsString(BigDecimal bigDecimal,
			int precision) {
		return formatDecimalRoundUp(bigDecimal, precision).toString();
	}

	/**
	 * Returns a String representation of the <code>BigDecimal</code> value
	 * after being formatted by the pattern specified. The rounding mode used is
	 * <code>BigDecimal.ROUND_HALF_UP</code>. The <code>Locale.US</code>will
	 * be used to get the correct localized <code>DecimalFormatSymbols</code>
	 * object.
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @param precision
	 *            number of decimal places to round to.
	 * @param pattern
	 *            Formatting pattern passed to the <code>DecimalFormat</code>.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithPattern(BigDecimal bigDecimal,
			int precision, String pattern) {
		// Rounding here, before DecimalFormat sees the value, fixes the tie rule: 2.5 at precision
		// 0 -> "3", where DecimalFormat's own HALF_EVEN would give "2".
		BigDecimal bd = bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP);

		// Locale.US pins ',' as the grouping separator and '.' as the decimal separator, whatever
		// the JVM default locale is.
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
				Locale.US);
		DecimalFormat decimalFormat = new DecimalFormat(pattern,
				decimalFormatSymbols);

		// This replaces the default negative prefix, which is '-' plus the positive prefix. For
		// dollar patterns, negatives therefore print without '$': -1234 -> "-1,234".
		decimalFormat.setNegativePrefix("-");
		decimalFormat.setNegativeSuffix("");

		return decimalFormat.format(bd);
	}

	/**
	 * Returns a String representation of the <code>BigDecimal</code> value
	 * after being formatted by the pattern specified. The rounding mode used is
	 * <code>BigDecimal.ROUND_HALF_UP</code>. The <code>Locale.US</code>will
	 * be used to get the correct localized <code>DecimalFormatSymbols</code>
	 * object. NUMBER type decimal format no decimal places.
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithoutSymbolNoDecimal(
			BigDecimal bigDecimal) {
		return formatRoundUpWithPattern(bigDecimal, 0, NUMBER_FORMAT_NO_DECIMAL);
	}

	/**
	 * Returns a formatted String representation of the <code>BigDecimal</code>
	 * value
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @param defaultDeciamls
	 *            if true, the default two decimal pattern is used, otherwise
	 *            the plain two decimal pattern.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithoutSymbolTwoDecimal(
			BigDecimal bigDecimal, boolean defaultDeciamls) {
		String formattedString = "";

		if (defaultDeciamls) {
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					NUMBER_FORMAT_2_DECIMAL_DEFAULT);
		} else
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					NUMBER_FORMAT_2_DECIMAL);
		return formattedString;
	}

	/**
	 * Returns a String representation of the <code>BigDecimal</code> value
	 * after being formatted by the pattern specified. The rounding mode used is
	 * <code>BigDecimal.ROUND_HALF_UP</code>. The <code>Locale.US</code>will
	 * be used to get the correct localized <code>DecimalFormatSymbols</code>
	 * object. DOLLAR type decimal format no decimal places.
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithDollarSymbolNoDecimal(
			BigDecimal bigDecimal) {
		return formatRoundUpWithPattern(bigDecimal, 0,
				DOLLAR_FORMAT_NO_DECIMAL);
	}

	/**
	 * Returns a formatted String representation of the <code>BigDecimal</code>
	 * value
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @param defaultDeciamls
	 *            if true, the default two decimal dollar pattern is used,
	 *            otherwise the plain two decimal dollar pattern.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithDollarSymbolTwoDecimal(
			BigDecimal bigDecimal, boolean defaultDeciamls) {
		String formattedString = "";

		if (defaultDeciamls) {
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
		} else {
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					DOLLAR_FORMAT_2_DECIMAL);
		}

		return formattedString;
	}

	/**
	 * Returns a String representation of the <code>BigDecimal</code> value
	 * after being formatted by the pattern specified. The rounding mode used is
	 * <code>BigDecimal.ROUND_HALF_UP</code>. The <code>Locale.US</code>will
	 * be used to get the correct localized <code>DecimalFormatSymbols</code>
	 * object. PERCENTAGE type decimal format no decimal places.
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithPercentageSymbolNoDecimal(
			BigDecimal bigDecimal) {
		return formatRoundUpWithPattern(bigDecimal, 0, "##0")
				+ PERCENTAGE_SYMBOL;
	}

	/**
	 * Returns a formatted String representation of the <code>BigDecimal</code>
	 * value
	 * 
	 * @param bigDecimal
	 *            value to format.
	 * @param defaultDeciamls
	 *            if true, the default two decimal pattern is used and the
	 *            percentage symbol is appended, otherwise the plain two
	 *            decimal pattern is used.
	 * @return String form of the large decimal rounded to a certain number of
	 *         scale digits and formatted according to the specified pattern.
	 */
	public static String formatRoundUpWithPercentageSymbolTwoDecimal(
			BigDecimal bigDecimal, boolean defaultDeciamls) {
		String formattedString = "";

		if (defaultDeciamls) {
			// The default branch appends '%' as text after formatting: 12.345 -> "12.35%". The
			// other branch returns "12.35" with no sign.
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					PERCENTAGE_FORMAT_2_DECIMAL_DEFAULT)
					+ PERCENTAGE_SYMBOL;
		} else {
			formattedString = formatRoundUpWithPattern(bigDecimal, 2,
					PERCENTAGE_FORMAT_2_DECIMAL);
		}
		return formattedString;
	}

	public static String formatDecimalTruncatedWithPattern(BigDecimal bigDecimal,
			int precision, String pattern) {
		BigDecimal bd = bigDecimal.setScale(precision,
				BigDecimal.ROUND_DOWN);

		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
				Locale.US);
		DecimalFormat decimalFormat = new DecimalFormat(pattern,
				decimalFormatSymbols);

		decimalFormat.setNegativePrefix("-");
		decimalFormat.setNegativeSuffix("");
		return decimalFormat.format(bd);
	}



	/** Format the double using the pattern specified. */
	public static String formatDoubleRoundToFloorWithPatternPlusPercentage(BigDecimal doubleValue, String pattern) {

		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
				Locale.US);

		DecimalFormat decimalFormat = new DecimalFormat(pattern);

		decimalFormat.setNegativePrefix("-");
		decimalFormat.setNegativeSuffix("");
		// RoundingMode.DOWN truncates toward zero, not toward the floor: with "#.##", 1.239 ->
		// "1.23%" and -1.239 -> "-1.23%".
		decimalFormat.setRoundingMode(RoundingMode.DOWN);
		
		return decimalFormat.format(doubleValue) + decimalFormatSymbols.getPercent();
	}

	
	/** Format the double using the pattern specified. */
	public static String formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(BigDecimal doubleValue, String pattern) {

		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
				Locale.US);

		DecimalFormat decimalFormat = new DecimalFormat(pattern);

		// An empty negative prefix prints a negative as its absolute value: -5.678 with "#.##" ->
		// "5.67%".
		decimalFormat.setNegativePrefix("");
		decimalFormat.setNegativeSuffix("");
		decimalFormat.setRoundingMode(RoundingMode.DOWN);
		
		return decimalFormat.format(doubleValue) + decimalFormatSymbols.getPercent();
	}
	
	
	/** Format the double using the pattern specified. */
	public static String formatDoubleRoundToFloorWithPatternWithNegativeSignWithPercent(BigDecimal doubleValue, String pattern) {
		
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(
				Locale.US);

		DecimalFormat decimalFormat = new DecimalFormat(pattern);

		// Gives the same output as formatDoubleRoundToFloorWithPatternPlusPercentage for the same
		// arguments.
		decimalFormat.setNegativePrefix("-");
		decimalFormat.setNegativeSuffix("");
		decimalFormat.setRoundingMode(RoundingMode.DOWN);
		
		return decimalFormat.format(doubleValue) + decimalFormatSymbols.getPercent();
	}
	
	/** Format the double using the pattern specified. */
	public static String formatdoubleWithPattern(BigDecimal doubleValue, String pattern) {

		DecimalFormat decimalFormat = new DecimalFormat(pattern);

		decimalFormat.setNegativePrefix("-");
		decimalFormat.setNegativeSuffix("");
		// Truncates toward zero like the methods above but appends nothing: 3.999 with "#.##" ->
		// "3.99".
		decimalFormat.setRoundingMode(RoundingMode.DOWN);

		return decimalFormat.format(doubleValue);
	}
	
	public static boolean isNumericWithDecimal(String str) {
		   try {
		      // Accepts anything the BigDecimal string constructor accepts, such as "1.5", "-2",
		      // ".5" or "1E3". It rejects "", "1,000" and text with spaces. A null argument throws
		      // NullPointerException, which is not caught here.
		      new BigDecimal(str);
		   } catch(NumberFormatException nfe) {
		      return false;
		   }
		   return true;
		}
}
