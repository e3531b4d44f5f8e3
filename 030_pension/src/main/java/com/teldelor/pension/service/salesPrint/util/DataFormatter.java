/*
 * Turns BigDecimal amounts into display strings for plain numbers, dollars and percents. Each
 * formatting helper first fixes the scale, either truncating with ROUND_DOWN or rounding with
 * ROUND_HALF_UP, and then passes the scaled value to formatWithPattern. That method applies a
 * DecimalFormat pattern with US symbols and wraps negatives in parentheses. The pattern constants
 * are shared state, and the precision-to-dollar-pattern map copies five of them once at class
 * load. A separate helper fills MessageFormat placeholders in text.
 */
package com.teldelor.pension.service.salesPrint.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DataFormatter {

    /*Number Formats*/
    public static String NUMBER_FORMAT_NO_DECIMAL = "###,##0";
    public static String NUMBER_FORMAT_2_DECIMAL = "###,###.##";
    public static String NUMBER_FORMAT_2_DECIMAL_DEFAULT = "###,##0.00";

    /*Dollar Formats*/
    public static String DOLLAR_FORMAT_NO_DECIMAL = "$###,##0";
    public static String DOLLAR_FORMAT_2_DECIMAL = "$###,###.##";
    public static String DOLLAR_FORMAT_2_DECIMAL_DEFAULT = "$###,##0.00";
    public static String DOLLAR_FORMAT_4_DECIMAL_DEFAULT_ZEROS = "$###,##0.0000";
    public static String DOLLAR_FORMAT_3_DECIMAL_DEFAULT_ZEROS = "$###,##0.000";
    public static String DOLLAR_FORMAT_2_DECIMAL_DEFAULT_ZEROS = "$###,##0.00";
    public static String DOLLAR_FORMAT_1_DECIMAL_DEFAULT_ZEROS = "$###,##0.0";
    public static String DOLLAR_FORMAT_0_DECIMAL_DEFAULT_ZEROS = "$###,##0";

    /**
     * Keys are 0 through 4 only, so the truncating dollar helpers need a precision in that range
     * to find a pattern. The map keeps the strings as they were at class load, so reassigning the
     * public constants later does not change it.
     */
    private static Map<Integer, String> dollarFormatsByPrecisionMap = new HashMap<Integer, String>();

    static {
        dollarFormatsByPrecisionMap.put(new Integer("0"), DOLLAR_FORMAT_0_DECIMAL_DEFAULT_ZEROS);
        dollarFormatsByPrecisionMap.put(new Integer("1"), DOLLAR_FORMAT_1_DECIMAL_DEFAULT_ZEROS);
        dollarFormatsByPrecisionMap.put(new Integer("2"), DOLLAR_FORMAT_2_DECIMAL_DEFAULT_ZEROS);
        dollarFormatsByPrecisionMap.put(new Integer("3"), DOLLAR_FORMAT_3_DECIMAL_DEFAULT_ZEROS);
        dollarFormatsByPrecisionMap.put(new Integer("4"), DOLLAR_FORMAT_4_DECIMAL_DEFAULT_ZEROS);
    }

    /*Percentage Formats*/
    public static String PERCENTAGE_FORMAT_NO_DECIMAL = "###%";
    public static String PERCENTAGE_FORMAT_2_DECIMAL = "###.##%";
    public static String PERCENTAGE_FORMAT_2_DECIMAL_DEFAULT = "##0.00";
    public static String PERCENTAGE_FORMAT_3_DECIMAL = "###.###%";
    public static String PERCENTAGE_FORMAT_3_DECIMAL_DEFAULT = "##0.000";

    public static String PERCENTAGE_SYMBOL = "%";
    public static String DOLLAR_SYMBOL = "$";

    /**
     * ROUND_DOWN cuts toward zero: 1.239 at precision 2 gives 1.23 and -1.239 gives -1.23. A
     * larger precision pads with zeros, so 1.5 at precision 2 gives 1.50.
     */
    public static BigDecimal formatDecimalTruncated(final BigDecimal bigDecimal, int precision) {
        return bigDecimal.setScale(precision, BigDecimal.ROUND_DOWN);
    }

    public static String formatDecimalTruncatedAsString(final BigDecimal bigDecimal, int precision) {
        return formatDecimalTruncated(bigDecimal, precision).toString();
    }

    /**
     * ROUND_HALF_UP sends a tie away from zero: 2.345 at precision 2 gives 2.35 and -2.345 gives
     * -2.35.
     */
    public static BigDecimal formatDecimalRoundUp(final BigDecimal bigDecimal, int precision) {
        return bigDecimal.setScale(precision, BigDecimal.ROUND_HALF_UP);
    }

    public static String formatDecimalRoundUpAsString(final BigDecimal bigDecimal, int precision) {
        return formatDecimalRoundUp(bigDecimal, precision).toString();
    }

    public static String formatRoundUpWithPattern(final BigDecimal bigDecimal, int precision, String pattern) {
        BigDecimal bd = formatDecimalRoundUp(bigDecimal, precision);
        return formatWithPattern(bd, pattern);
    }

    public static String formatRoundDownWithPattern(final BigDecimal bigDecimal, int precision, String pattern) {
        BigDecimal bd = formatDecimalTruncated(bigDecimal, precision);
        return formatWithPattern(bd, pattern);
    }

    /**
     * A new DecimalFormat is built on each call with Locale.US symbols, so the output uses a dot
     * for decimals and commas for grouping whatever the default locale is.
     */
    public static String formatWithPattern(final BigDecimal bigDecimal, String pattern) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);

        DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
        // Replacing the negative prefix also drops any literal that the pattern puts before the
        // digits, so -5 under "$###,##0" prints "(5)" without the dollar sign.
        decimalFormat.setNegativePrefix("(");
        decimalFormat.setNegativeSuffix(")");
        return decimalFormat.format(bigDecimal);
    }

    public static String formatRoundUpWithoutSymbolNoDecimal(BigDecimal bigDecimal) {
        return formatRoundUpWithPattern(bigDecimal, 0, NUMBER_FORMAT_NO_DECIMAL);
    }

    /**
     * The default pattern keeps both decimals, so 1.5 prints "1.50", while the other pattern drops
     * trailing zeros, so 1.5 prints "1.5". Both group thousands, so 1234567.891 prints
     * "1,234,567.89".
     */
    public static String formatRoundUpWithoutSymbolTwoDecimal(BigDecimal bigDecimal, boolean defaultDeciamls) {
        String formattedString = "";

        if (defaultDeciamls) {
            formattedString = formatRoundUpWithPattern(bigDecimal, 2, NUMBER_FORMAT_2_DECIMAL_DEFAULT);
        } else {
            formattedString = formatRoundUpWithPattern(bigDecimal, 2, NUMBER_FORMAT_2_DECIMAL);
        }

        return formattedString;
    }

    public static String formatRoundUpWithDollarSymbolNoDecimal(BigDecimal bigDecimal) {
        return formatRoundUpWithPattern(bigDecimal, 0, DOLLAR_FORMAT_NO_DECIMAL);
    }

    public static String formatRoundUpWithDollarSymbolTwoDecimal(BigDecimal bigDecimal, boolean defaultDeciamls) {
        String formattedString = "";

        if (defaultDeciamls) {
            formattedString = formatRoundUpWithPattern(bigDecimal, 2, DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
        } else {
            formattedString = formatRoundUpWithPattern(bigDecimal, 2, DOLLAR_FORMAT_2_DECIMAL);
        }

        return formattedString;
    }

    /**
     * The precision sets both the truncation scale and the pattern taken from the map, so 12.3456
     * at 3 prints "$12.345" and -12.3456 at 2 prints "(12.34)".
     */
    public static String formatTruncateWithDollarSymbolSpecifiedPrecision(BigDecimal bigDecimal, Integer precision) {
        String formattedString = "";

        formattedString = formatRoundDownWithPattern(bigDecimal, precision,
                dollarFormatsByPrecisionMap.get(precision));
        return formattedString;
    }

    public static String formatTruncateWithDollarSymbolSpecifiedPrecision(BigDecimal bigDecimal, Integer precision,
            boolean enforceDollarSymbol) {
        String formattedString = "";

        formattedString = formatRoundDownWithPattern(bigDecimal, precision,
                dollarFormatsByPrecisionMap.get(precision));

        // Negatives lose the "$" in formatWithPattern, so it is put back in front: -12.3456 at
        // precision 2 prints "$(12.34)".
        if (enforceDollarSymbol && bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
            formattedString = DOLLAR_SYMBOL + formattedString;
        }

        return formattedString;
    }

    /**
     * Rounding to two places before the "%" pattern multiplies by 100 leaves a whole number, so
     * 0.125 becomes 0.13 and prints "13%".
     */
    public static String formatRoundUpWithPercentageSymbolNoDecimal(BigDecimal bigDecimal) {
        return formatRoundUpWithPattern(bigDecimal, 2, PERCENTAGE_FORMAT_NO_DECIMAL);
    }

    public static String formatRoundUpWithPercentageSymbolTwoDecimal(BigDecimal bigDecimal, boolean defaultDeciamls) {
        String formattedString = "";

        if (defaultDeciamls) {
            // Here the pattern has no "%", so the sign is appended: 12.345 prints "12.35%".
            formattedString = formatRoundUpWithPattern(bigDecimal, 2, PERCENTAGE_FORMAT_2_DECIMAL_DEFAULT)
                    + PERCENTAGE_SYMBOL;
        } else {
            // The "%" pattern multiplies by 100, so the fraction is rounded to four places. For
            // example, 0.12345 prints "12.35%". This branch expects a fraction, while the default
            // branch expects a percent.
            formattedString = formatRoundUpWithPattern(bigDecimal, 4, PERCENTAGE_FORMAT_2_DECIMAL);
        }

        return formattedString;
    }

    public static String formatRoundUpWithPercentageSymbolThreeDecimal(BigDecimal bigDecimal, boolean defaultDeciamls) {
        String formattedString = "";

        // The default branch expects a percent, so 12.3456 prints "12.346%". The other branch
        // rounds a fraction to five places before the "%" pattern scales it, so 0.123456 also
        // prints "12.346%".
        if (defaultDeciamls) {
            formattedString = formatRoundUpWithPattern(bigDecimal, 3, PERCENTAGE_FORMAT_3_DECIMAL_DEFAULT)
                    + PERCENTAGE_SYMBOL;
        } else {
            formattedString = formatRoundUpWithPattern(bigDecimal, 5, PERCENTAGE_FORMAT_3_DECIMAL);
        }

        return formattedString;
    }

    /**
     * Placeholders use MessageFormat syntax such as {0} and {1}, so "Plan {0}" with "A" gives
     * "Plan A". The cast passes the strings as the argument array rather than as a single
     * argument.
     */
    public static String replaceTokensInString(final String message, final String... parameters) {
        return MessageFormat.format(message, (Object[]) parameters);
    }
}
