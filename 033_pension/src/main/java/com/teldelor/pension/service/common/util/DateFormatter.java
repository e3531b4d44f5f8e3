package com.teldelor.pension.service.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * currency and percentage formatter.
 */
public class DateFormatter {

    /**
     * Optional digits only, with no leading or trailing zeros: 0.5 gives ".5" and 12.50 gives
     * "12.5".
     */
    public static final String PERCENTAGE_FORMAT_1_DECIMAL = "###.#";

    public static final String PERCENTAGE_FORMAT_2_DECIMAL = "###.##";

    /**
     * Groups by thousands with no forced decimals: 1234.5 gives "$1,234.5".
     */
    public static final String DOLLAR_FORMAT_2_DECIMAL = "$###,###.##";

    private DateFormatter() {
        // Throws so the utility class is never instantiated, even through reflection.
        throw new IllegalAccessError("DateFormatter Class");
    }

    /**
     * This method converts Big Decimal into String value after rounding half up
     * to the given number of decimal places and formatting with the given
     * pattern, for Percentage values.
     * 
     * @param bigDecimal
     * @return String 
     *         
     */
    public static String formatRoundUpWithPatternForPercentageValues(
    		java.math.BigDecimal bigDecimal, int formatDecimal, String pattern) {
        BigDecimal bd = formatDecimalRoundUp(bigDecimal, formatDecimal);
        
        // US symbols keep "." as the decimal separator and "," as the grouping separator whatever
        // the default locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new  DecimalFormat(pattern, decimalFormatSymbols);
        return decimalFormat.format(bd);
    }    
    
    /**
     * This method converts Big Decimal into String value after rounding half up
     * to the given number of decimal places and formatting with the given
     * pattern, for $ values; negatives are shown in parentheses.
     * 
     * @param bigDecimal
     * @return String 
     *         
     */
    public static String formatRoundUpWithPatternForDollarValues(
    		java.math.BigDecimal bigDecimal, int formatDecimal, String pattern) {
    	
        BigDecimal bd = formatDecimalRoundUp(bigDecimal, formatDecimal);
        
        return formatWithPattern(bd, pattern);
    }

	public static BigDecimal formatDecimalRoundUp(BigDecimal bigDecimal,
			int formatDecimal) {
		// Half up rounds ties away from zero: 12.345 to 2 places gives 12.35, and -12.345 gives
		// -12.35. A null value throws NullPointerException.
		return bigDecimal.setScale(formatDecimal, BigDecimal.ROUND_HALF_UP);
	}

	public static String formatWithPattern(BigDecimal bd, String pattern) {
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new  DecimalFormat(pattern, decimalFormatSymbols);
        // These replace the whole negative prefix and suffix, so a negative value shows in
        // parentheses with no minus sign.
        decimalFormat.setNegativePrefix("(");
        decimalFormat.setNegativeSuffix(")");
        return decimalFormat.format(bd);
	}

	public static String formatRoundUpWithPercentageSymbolOneDecimal(BigDecimal bigDecimal) {
		// The value is not multiplied by 100; 12.34 gives "12.3%".
		return DateFormatter.formatRoundUpWithPatternForPercentageValues(bigDecimal, 
				1, DateFormatter.PERCENTAGE_FORMAT_1_DECIMAL) + "%";
	}
	
	public static String formatRoundUpWithPercentageSymbolTwoDecimal(BigDecimal bigDecimal) {
		return DateFormatter.formatRoundUpWithPatternForPercentageValues(bigDecimal, 
				2, DateFormatter.PERCENTAGE_FORMAT_2_DECIMAL) + "%";
	}

	public static String formatRoundUpWithDollarSymbolTwoDecimal(BigDecimal bigDecimal) {
		return DateFormatter.formatRoundUpWithPatternForDollarValues(bigDecimal, 
				2, DateFormatter.DOLLAR_FORMAT_2_DECIMAL);
	}

}
