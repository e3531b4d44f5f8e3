package com.teldelor.util.render;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Renders numbers as text. The value may be any Number or a String holding a decimal number; a
 * null value, or one that is not a number, is rendered as the default value the caller gives.
 * 
 * Values are rounded to the scale with the given BigDecimal rounding mode (for example
 * BigDecimal.ROUND_HALF_UP, 4), then formatted either with a DecimalFormat pattern (where, as
 * usual, a '%' in the pattern multiplies by 100, and the scale counts the decimals shown) or by type:
 * "c" for currency ("$1,234.56") and "d" for a grouped decimal ("1,234.56").
 */
public final class NumberRender
{
	private static final String TYPE_CURRENCY = "c";

	private static final String TYPE_DECIMAL = "d";

	private static final int DEFAULT_SCALE = 2;

	private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

	private NumberRender()
	{
	}

	/**
	 * Formats with the DecimalFormat pattern, rounding half up to the pattern's decimals.
	 */
	public static String formatByPattern(Object value, String defaultValue, String pattern)
	{
		BigDecimal number = toBigDecimal(value);
		if (number == null)
		{
			return defaultValue;
		}
		return newPatternFormat(pattern, RoundingMode.HALF_UP).format(number);
	}

	/**
	 * Rounds the value to the scale with the rounding mode, then formats it with the pattern.
	 */
	public static String formatByPattern(Object value, String defaultValue, String pattern, int scale,
			int roundingMode)
	{
		return format(value, defaultValue, pattern, null, scale, roundingMode, 1, false);
	}

	/**
	 * Formats by type ("c" or "d") with two decimals, rounding half up.
	 * 
	 * @param sign when true a positive value is shown with a leading '+'
	 */
	public static String formatByType(Object value, String defaultValue, String type, boolean sign)
	{
		return format(value, defaultValue, null, type, DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP, 1, sign);
	}

	/**
	 * Formats by type ("c" or "d") with the given number of decimals, rounding mode and minimum
	 * number of integer digits.
	 */
	public static String formatByType(Object value, String defaultValue, String type, int scale,
			int roundingMode, int minimumIntegerDigits)
	{
		return format(value, defaultValue, null, type, scale, roundingMode, minimumIntegerDigits, false);
	}

	/**
	 * The general form. The value is rounded to the scale with the rounding mode. It is then
	 * formatted with the pattern when one is given, else by the type when one is given, else as a
	 * plain number with exactly scale decimals and at least minimumIntegerDigits integer digits.
	 * 
	 * @param sign when true a positive value is shown with a leading '+'
	 * @throws IllegalArgumentException for an unknown type or an invalid pattern
	 */
	public static String format(Object value, String defaultValue, String pattern, String type, int scale,
			int roundingMode, int minimumIntegerDigits, boolean sign)
	{
		BigDecimal number = toBigDecimal(value);
		if (number == null)
		{
			return defaultValue;
		}
		RoundingMode mode = RoundingMode.valueOf(roundingMode);

		DecimalFormat format;
		if (pattern != null)
		{
			format = newPatternFormat(pattern, mode);
		}
		else
		{
			format = newTypeFormat(type, scale, minimumIntegerDigits);
			format.setRoundingMode(mode);
		}
		// The scale applies to the number as shown, so a percent pattern rounds the percentage:
		// 0.012345 with "0.00%" and scale 2 gives "1.23%".
		BigDecimal multiplier = BigDecimal.valueOf(format.getMultiplier());
		number = number.multiply(multiplier).setScale(scale, mode).divide(multiplier);

		String text = format.format(number);
		if (sign && number.signum() > 0)
		{
			text = "+" + text;
		}
		return text;
	}

	private static DecimalFormat newPatternFormat(String pattern, RoundingMode mode)
	{
		DecimalFormat format = new DecimalFormat(pattern, SYMBOLS);
		format.setRoundingMode(mode);
		return format;
	}

	private static DecimalFormat newTypeFormat(String type, int scale, int minimumIntegerDigits)
	{
		DecimalFormat format;
		if (type == null)
		{
			format = new DecimalFormat("0", SYMBOLS);
			format.setGroupingUsed(false);
		}
		else if (TYPE_CURRENCY.equalsIgnoreCase(type))
		{
			format = new DecimalFormat("$#,##0;-$#,##0", SYMBOLS);
		}
		else if (TYPE_DECIMAL.equalsIgnoreCase(type))
		{
			format = new DecimalFormat("#,##0", SYMBOLS);
		}
		else
		{
			throw new IllegalArgumentException("Unknown number type: " + type);
		}
		format.setMinimumFractionDigits(scale);
		format.setMaximumFractionDigits(scale);
		format.setMinimumIntegerDigits(minimumIntegerDigits);
		return format;
	}

	/**
	 * Null, an empty string or text that is not a decimal number gives null.
	 */
	private static BigDecimal toBigDecimal(Object value)
	{
		if (value == null)
		{
			return null;
		}
		if (value instanceof BigDecimal)
		{
			return (BigDecimal) value;
		}
		String text = value.toString().trim();
		if (text.length() == 0)
		{
			return null;
		}
		try
		{
			return new BigDecimal(text);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
