package com.teldelor.pension.service.sales;

import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class SalesServiceHelper {
	private static final String MAX_SEARCH_RESULTS_COUNT_PROPERTY = "srs.max.search.result.count";
	private static int maxSearchResultCount;

	// Retrieve the parameterized maximum search count value.
	static {
		// If this throws, maxSearchResultCount stays at 0, the int default, not at 200.
		try {
			BaseEnvironment environment = new BaseEnvironment();
			maxSearchResultCount = environment.getIntNamingVariable(
					MAX_SEARCH_RESULTS_COUNT_PROPERTY, null, 200);
		} catch (Exception exception) {
			// Do not require to log the exception. If we failed to get the
			// value, the count keeps its default.
		}
	}

	/**
	 * @return the maxSearchResultCount
	 */
	public static int getMaxSearchResultCount() {
		return maxSearchResultCount;
	}

	/*
	 * this method will two decimal place values for size 12 and
	 * three decimal place values for size 8, padded to the given size.
	 * 
	 * @param bigDecimal, size
	 * 
	 * @return bigdecimal as a String
	 */
	public static String formatNumericValue(BigDecimal value, int size) {
		String formattedValue = null;
		// Only sizes 12 and 8 are formatted; any other size leaves null, and StringUtils.leftPad
		// returns null for null. A null value throws at compareTo.
		if (size == 12) {
			formattedValue = NumberRender.formatByPattern(value, null,
					"##########.00");
		} else if (size == 8) {
			formattedValue = String.valueOf(value
					.setScale(3, BigDecimal.ROUND_HALF_UP));
		}
		// Zero is padded with zeros, other values with spaces. Example: size 8 turns 1.2345 into
		// "1.235", then "   1.235"; zero becomes "0000.000".
		if (value.compareTo(BigDecimal.ZERO) == 0)
			formattedValue = StringUtils.leftPad(formattedValue, size, "0");
		else
			formattedValue = StringUtils.leftPad(formattedValue, size, " ");
		return formattedValue;
	}

	/*
	 * this method formats bigdecimal with '-' , '+' symbols based on the
	 * values.
	 * 
	 * @param bigDecimal, size
	 * 
	 * @return bigdecimal as a String
	 */

	public static String numericAmount(BigDecimal value, int size) {
		String result = null;
		String temp = String.valueOf(value);
		if (StringUtils.contains(temp, '-')) {
			result = NumberRender.formatByPattern(value, null, "###.00");
			result = StringUtils.remove(result, '-');
			result = StringUtils.leftPad(result, size, "0");
			result = '-' + result;

		} else if (value.compareTo(BigDecimal.ZERO) != 0) {
			// append + symbol
			result = NumberRender.formatByPattern(value, null, "###.00");
			result = StringUtils.leftPad(result, size, "0");
			result = '+' + result;

		} else if (value.compareTo(BigDecimal.ZERO) == 0) {
			result = NumberRender.formatByPattern(value, null, "###.00");
			result = StringUtils.leftPad(result, size, "0");
			result = '+' + result;
		}
		return result;
	}

	/*
	 * this method formats bigdecimal with '-' , '+' symbols based on the
	 * values.
	 * 
	 * @param bigDecimal, size
	 * 
	 * @return bigdecimal as a String
	 */

	public static String numeric(BigDecimal value, int size) {
		String result = null;
		String temp = String.valueOf(value);
		if (StringUtils.contains(temp, '-')) {
			result = StringUtils.remove(temp, '-');
			result = StringUtils.leftPad(result, size, "0");
			// The sign is added after padding, so the result has size plus one characters when the
			// digits fit. Example: -42 with size 5 gives "-00042".
			result = '-' + result;
		} else {
			// append + symbol
			result = StringUtils.leftPad(String.valueOf(value), size, "0");
			result = '+' + result;
		}
		return result;
	}
}
