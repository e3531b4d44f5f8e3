package com.teldelor.pension.service.ikit.util.rules;

import com.teldelor.pension.service.ikit.util.StringHelper;

import java.math.BigDecimal;

/**
 * Validates a monentary amount using the specifed criteria. This class allows
 * for this validation to be configurable and performed as a function rather
 * than a Rule implementer. This gives a little more flexiblity in that the
 * validation can be performed on the "fly" or in an expression.
 */
public class AmountValidator
{
	/**
	 * Same value as BigDecimal.ROUND_HALF_UP.
	 */
	public static final int ROUND_HALF_UP = 4;

	private final int maxDecimals;

	private BigDecimal minValue;

	private BigDecimal maxValue;

	private final String dropChars;

	/**
	 * Stripped before parsing. Example: "$1,234.5" is parsed as "1234.5".
	 */
	private static final String DEFAULT_DROP_CHARACTERS = "$,";

	private final int rounding;
	
	private final boolean isNullable;

	public AmountValidator(int mxDc, boolean isNullable)
	{
		this(mxDc, null, null, DEFAULT_DROP_CHARACTERS,
				BigDecimal.ROUND_HALF_UP,isNullable);
	}

	public AmountValidator(int mxDc, BigDecimal minV, BigDecimal maxV, boolean isNullable)
	{
		this(mxDc, minV, maxV, DEFAULT_DROP_CHARACTERS,
				BigDecimal.ROUND_HALF_UP,isNullable);
	}

	public AmountValidator(int mxDc, BigDecimal minV, BigDecimal maxV,
			String drpChs, int round, boolean isNullable)
	{
		this.maxDecimals = mxDc;
		this.minValue = minV;
		this.maxValue = maxV;
		this.dropChars = drpChs;
		this.rounding = round;
		this.isNullable = isNullable;
	}

	/**
	 * Validates the amount specifed.
	 * 
	 * @param inValue
	 * @return the String amount specified if valid, else <code>null</code>
	 */
	public String validate(String inValue)
	{
		String value;
		// An empty or null value returns null when the validator is nullable. Otherwise it returns
		// zero with maxDecimals places, e.g. "0.00" for 2 decimals.
		if (inValue == null || inValue.length() == 0)
		{
			if(isNullable)
			{
				return null;
			}
			else
			{
				StringBuffer defaultValue = new StringBuffer("0");
				if (this.maxDecimals > 0)
				{
					defaultValue.append('.');
					for (int i = this.maxDecimals; i > 0; i--)
					{
						defaultValue.append('0');
					}
				}
				return defaultValue.toString();
			}
		} else
		{
			value = inValue;
		}

		// Remove the characters to drop, if specifed.
		for (char toDrop : dropChars.toCharArray())
		{
			value = StringHelper.dropChar(value, toDrop);
		}

		// Remove a trailing decimal point
		if (value.length() > 0 && value.charAt(value.length() - 1) == '.')
		{
			value = value.substring(0, value.length() - 1);
		}

		try
		{
			BigDecimal bigDecimal = new BigDecimal(value);
			// Extra decimals are rejected, not rounded. With maxDecimals 2, "1.234" gives null and
			// "1.2" gives "1.20".
			if (bigDecimal.scale() > maxDecimals)
			{
				return null;
			} else
			{
				bigDecimal = bigDecimal.setScale(maxDecimals, this.rounding);
				value = bigDecimal.setScale(maxDecimals,
						BigDecimal.ROUND_HALF_UP).toString();
			}
		} catch (NumberFormatException x)
		{
			// Not a valid number
			return null;
		}

		return value;
	}

	public boolean validateMinimum(String inValue)
	{
		// inValue must be a valid number, or NumberFormatException is thrown. A null minValue
		// means no lower bound, and the bound is inclusive.
		BigDecimal bigDecimal = new BigDecimal(inValue);
		if (minValue != null && minValue.compareTo(bigDecimal) > 0)
		{
			return false;
		}
		return true;
	}

	public boolean validateMaximum(String inValue)
	{
		// A null maxValue means no upper bound, and the bound is inclusive.
		BigDecimal bigDecimal = new BigDecimal(inValue);
		if (maxValue != null && maxValue.compareTo(bigDecimal) < 0)
		{
			return false;
		}
		return true;
	}
}
