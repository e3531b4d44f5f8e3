package com.teldelor.pension.util;

import com.teldelor.pension.common.GlobalConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang.math.NumberRange;
import org.apache.commons.lang.math.Range;

/**
 * This class provides number utility methods. 
 * 
 */
public final class NumberUtils {

    private NumberUtils() {
    }
    
    /**
     * The base ten logarithm of one hundred.
     */
    public static final int LOG_BASE_TEN_OF_ONE_HUNDRED = 2;

    /**
     * Constant BigDecimal value of 100.
     */
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * Multiplies the first BigDecimal by the second. If either argument is
     * null, the method returns null.
     * 
     * @param firstMultiplicand The first multiplicand
     * @param secondMultiplicand The second multiplicand
     * @return The product of the first multiplicand and second multiplicand.
     */
    public static BigDecimal multiply(BigDecimal firstMultiplicand, BigDecimal secondMultiplicand) {
        if (firstMultiplicand != null && secondMultiplicand != null) {
            return firstMultiplicand.multiply(secondMultiplicand);
        }
        else {
            return null;
        }
    }

    /**
     * Multiplies the first BigDecimal by the second and sets the desired scale
     * (that is the number of digits to the right of the decimal point). If
     * either multiplicand is null, the method returns null.
     * 
     * No rounding is applied, so an ArithmeticException is thrown if the
     * product cannot be represented in the desired scale.
     * 
     * @param firstMultiplicand The first multiplicand
     * @param secondMultiplicand The second multiplicand
     * @param scale The desired scale
     * @return The product of the first multiplicand and second multiplicand.
     */
    public static BigDecimal multiply(BigDecimal firstMultiplicand, BigDecimal secondMultiplicand, int scale) {
        BigDecimal product = multiply(firstMultiplicand, secondMultiplicand);
        
        if (product != null) {
            // setScale without a rounding mode throws ArithmeticException when digits would be
            // lost. For example, 1.5 x 1.5 = 2.25 fails at scale 1 but gives 2.250 at scale 3.
            return product.setScale(scale);
        } 
        else {
            return null;
        }
    }

    /**
     * Multiplies the first BigDecimal by the second and sets the desired scale
     * (that is the number of digits to the right of the decimal point). If
     * either multiplicand is null, the method returns null.
     * 
     * @param firstMultiplicand The first multiplicand
     * @param secondMultiplicand The second multiplicand
     * @param scale The scale needed
     * @param roundingMode Rounding mode used
     * @return The product of firstMultiplicand and secondMultiplicand.
     * @throws IllegalArgumentException if roundingMode is null
     */
    public static BigDecimal multiply(BigDecimal firstMultiplicand, BigDecimal secondMultiplicand, int scale,
            RoundingMode roundingMode) {
        // This check runs before the null test, so a null mode throws even when a multiplicand is
        // null.
        if (roundingMode == null) {
            throw new IllegalArgumentException("The roundingMode was null.");
        }

        BigDecimal product = multiply(firstMultiplicand, secondMultiplicand);
        
        if (product != null) {
            return product.setScale(scale, roundingMode);
        } 
        else {
            return null;
        }
    }

    /**
     * Divides the dividend BigDecimal by the divisor BigDecimal. The scale of
     * the returned value is the scale of the dividend. If either value is
     * null, null is returned.
     * 
     * @param dividend The dividend
     * @param divisor The divisor
     * @param roundingMode Rounding mode used
     * @return The quotient of the first and second arguments.
     * @throws IllegalArgumentException if roundingMode is null
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, RoundingMode roundingMode) {
        if (roundingMode == null) {
            throw new IllegalArgumentException("The rounding mode was null.");
        }

        if (dividend != null && divisor != null) {
            // The quotient keeps the dividend's scale. With HALF_UP, 10 / 3 gives 3 and 10.00 / 3
            // gives 3.33. A zero divisor throws ArithmeticException.
            return dividend.divide(divisor, roundingMode);
        } 
        else {
            return null;
        }
    }

    /**
     * Divides the dividend BigDecimal by the divisor BigDecimal coercing the
     * result into the requested scale (that is the number of digits after the
     * decimal point).
     * 
     * If either value is null, null is returned.
     * 
     * @param dividend The dividend BigDecimal
     * @param divisor The divisor BigDecimal
     * @param scale The scale needed
     * @param roundingMode Rounding mode used
     * @return The quotient of dividend and divisor.
     * @throws IllegalArgumentException if roundingMode is null
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode roundingMode) {
        if (roundingMode == null) {
            throw new IllegalArgumentException("The rounding mode was null.");
        }

        if (dividend != null && divisor != null) {
            // For example, 7 / 3 at scale 2 with HALF_UP gives 2.33. A zero divisor throws
            // ArithmeticException.
            return dividend.divide(divisor, scale, roundingMode);
        } 
        else {
            return null;
        }
    }

    /**
     * Converts a percentage value like 70.32% to a decimal value 0.7032 using
     * the default rounding mode.
     * 
     * @param fullPercentage The full percent value to convert
     * @param scale The scale (number of digits after the decimal) for the
     * returned value
     * @return The converted decimal value
     * @see GlobalConstants.DEFAULT_ROUNDING_MODE
     */
    public static BigDecimal getPercentageValue(BigDecimal fullPercentage, int scale) {
        return getPercentageValue(fullPercentage, scale, GlobalConstants.DEFAULT_ROUNDING_MODE);
    }

    /**
     * Converts a percentage value like 70.32% to a decimal value 0.7032.
     * 
     * @param fullPercentage The full percent value to convert
     * @param scale The number of digits after the decimal
     * @param roundingMode Rounding mode used
     * @return The converted decimal value
     * @throws IllegalArgumentException if roundingMode is null
     */
    public static BigDecimal getPercentageValue(BigDecimal fullPercentage, int scale, RoundingMode roundingMode) {
        // For example, 70.32 at scale 4 gives 0.7032. At scale 2 with HALF_UP it gives 0.70.
        return divide(fullPercentage, ONE_HUNDRED, scale, roundingMode);
    }

    /**
     * Tests for whether the passed in percentage is a valid percentage value.
     * Validity means the range of 0-100.
     * 
     * @param percentageToTest The percentage value to test.
     * @return true => the percentage value is between 0 and 100, inclusive.
     * false => the percentage value is less than 0 or greater than 100 or null.
     */
    public static boolean isInPercentageRange(BigDecimal percentageToTest) {
        // NumberRange includes both ends, so 0 and 100 pass. A null argument gives false.
        NumberRange numberRange = new NumberRange(BigDecimal.ZERO, GlobalConstants.ONE_HUNDRED);

        return numberRange.containsNumber(percentageToTest);
    }

    /**
     * Checks if a BigDecimal value is equivalent to zero, regardless of scale. If the value
     * is null, false is returned.
     * 
     * @param bigDecimalToTest The BigDecimal value to test.
     * @return True when bigDecimal is equivalent to zero; false when it is
     * greater than or less than zero.
     */
    public static boolean isZeroValue(BigDecimal bigDecimalToTest) {
        if (bigDecimalToTest == null) {
            return false;
        }

        // Do comparison rather than use zero object since we want to test for
        // value, not value and precision.
        return BigDecimal.ZERO.compareTo(bigDecimalToTest) == 0;
    }

    /**
     * Checks if a BigDecimal value is not equivalent to zero, regardless of scale.
     * If the value is null, then false is returned.
     * 
     * @param bigDecimalToTest The BigDecimal value to test.
     * @return True when bigDecimal is not equivalent to zero; false when it is
     * equivalent to zero or -zero, or it is null.
     */
    public static boolean isNotZeroValue(BigDecimal bigDecimalToTest) {
        if (bigDecimalToTest == null) {
            return false;
        }

        // Do comparison rather than use zero object since we want to test for
        // value, not value and scale.
        return BigDecimal.ZERO.compareTo(bigDecimalToTest) != 0;
    }

    /**
     * Checks if a BigDecimal value is greater than the zero value, regardless of
     * scale. If the value is null, then returns false.
     * 
     * @param bigDecimalToTest The BigDecimal value to check.
     * @return True when bigDecimal is a positive number greater than zero;
     * false if it is a negative number, zero, or null.
     */
    public static boolean isGreaterThanZeroValue(BigDecimal bigDecimalToTest) {
        if (bigDecimalToTest == null) {
            return false;
        }

        // Do comparison rather than use zero object since we want to test for
        // value, not value and precision.
        return bigDecimalToTest.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Checks if a BigDecimal value is greater than or equal to the zero value, regardless of
     * scale. If the value is null, then returns false.
     * 
     * @param bigDecimalToTest The BigDecimal value to check.
     * @return True when bigDecimal is a non-negative number; false if it is a negative number or null value.
     */
    public static boolean isGreaterThanOrEqualToZeroValue(BigDecimal bigDecimalToTest) {
        if (bigDecimalToTest == null) {
            return false;
        }

        // Do comparison rather than use zero object since we want to test for
        // value, not value and precision.
        return bigDecimalToTest.compareTo(BigDecimal.ZERO) >= 0;
    }

    /**
     * Converts the passed in BigDecimal to a value which has an amount scale (2). If the
     * passed in BigDecimal is null, this method returns null.
     * 
     * @param bigDecimal The BigDecimal value to be converted.
     * @return The converted BigDecimal, or null if bigDecimal is null.
     */
    public static BigDecimal convertToAmountScale(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return null;
        } 
        else if (bigDecimal.scale() == 2) {
            return bigDecimal;
        } 
        else {
            return bigDecimal.setScale(2, GlobalConstants.DEFAULT_ROUNDING_MODE);
        }
    }

    /**
     * Checks if a BigDecimal value is greater than or less than a base with some margin around it,
     * represented as a given percentage.
     * 
     * For example, if the base was $1000, and the acceptable percent was 10%, and the testValue 
     * was $1001, then testValue is within the limits of the base value (900-1100).
     * 
     * The range is not inclussive, so a value equal to a limit boundary is not within the range.
     * 
     * @param baseValue - the base value from which the bounds are generated
     * @param testValue - the value to test
     * @param percentage - the margin (plus or minus) around the baseValue to evaluate against
     *
     * @return boolean indicating whether testValue falls between the limits of baseValue and percentage
     */
    public static boolean isWithinPercentage(BigDecimal baseValue, BigDecimal testValue, BigDecimal percentage) {
        if (baseValue == null || testValue == null || percentage == null) {
            return false;
        }
        else if (isZeroValue(baseValue)) {
            return isZeroValue(testValue);
        }
        
        // For example, base 1000 and percentage 10 give an upper limit of 1100.00 and a lower
        // limit of 900.00.
        BigDecimal upperRange = addPercentageToValue(baseValue, percentage);
        BigDecimal lowerRange = addPercentageToValue(baseValue, percentage.negate());
        
        Range range = new NumberRange(lowerRange, upperRange);

        // NumberRange would include its ends, so values equal to either limit are rejected first.
        // With 1000 and 10%, 1100 gives false and 1099.99 gives true.
        if (upperRange.compareTo(testValue) != 0 && lowerRange.compareTo(testValue) != 0) 
            return range.containsNumber(testValue);
        else
            return false;
    }

    /**
     * Checks if a BigDecimal value lies greater or equal to, or equal to or less than a base with some margin around it,
     * represented as a given percentage.
     * 
     * For example, if the base was $1000, and the acceptable percent was 10%, and the testValue 
     * was $1001, then testValue is within the limits of the base value (900-1100).
     * 
     * The range is inclusive, so a value is considered to be within the range if it is equal
     * to or greater than the limit or if it is equal to or lesser than the limit.
     * 
     * @param baseValue - the base value from which the bounds are generated
     * @param testValue - the value to test
     * @param percentage - the margin (plus or minus) around the baseValue to evaluate against
     *
     * @return boolean indicating whether testValue falls between the limits of baseValue and percentage
     */
    public static boolean isWithinPercentageInclusive(BigDecimal baseValue, BigDecimal testValue, BigDecimal percentage) {
        if (baseValue == null || testValue == null || percentage == null) {
            return false;
        }
        else if (isZeroValue(baseValue)) {
            return isZeroValue(testValue);
        }
        
        // Same limits as isWithinPercentage. With 1000 and 10%, both 900 and 1100 give true here.
        BigDecimal upperRange = addPercentageToValue(baseValue, percentage);
        BigDecimal lowerRange = addPercentageToValue(baseValue, percentage.negate());
        
        Range range = new NumberRange(lowerRange, upperRange);

        return range.containsNumber(testValue);
    }

    /**
     * Adds/subtracts a percentage to/from a given value(positive percentage for addition, negative for subrtraction).
     *
     * Example, for a value $1000, and percentage 10, the return value is $100 more than the base value.
     *
     * @param value - the base value to add to
     * @param percentage - the percentage as an integer value to add to baseValue ( e.g. if percentage = 10, 
     * then that value plus the base value is returned.
     * @return the value with the percentage of itself added
     */
    public static BigDecimal addPercentageToValue(BigDecimal value, BigDecimal percentage) {
        // scaleByPowerOfTen(-2) turns 10 into 0.10 with no rounding, so 1000 + 1000 x 0.10 =
        // 1100.00. A null value or percentage throws NullPointerException, which is why callers
        // test for null first.
        return value.add(multiply(value, percentage.scaleByPowerOfTen(-2)));
    }

    /**
     * This method parses the stringNumber parameter into an appropriate
     * BigDecimal value. Any ',' characters are removed before parsing.
     * 
     * If stringNumber is blank or cannot be parsed, the method returns null.
     * 
     * @param stringNumber A string containing the number elements in a form
     * suitable for a BigDecimal, optionally with ',' characters. It may
     * include a '.' and +/- characters.
     * @return The BigDecimal object so created.
     */
    public static final BigDecimal parseBigDecimal(String stringNumber) {
        if (org.apache.commons.lang.StringUtils.isBlank(stringNumber)) {
            return null;
        }

        try {
            // Only commas are removed, not whitespace. "1,234.50" gives 1234.50, but " 12" fails
            // to parse and returns null.
            return new BigDecimal(stringNumber.replaceAll(",", ""));
        } 
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }

    /**
     * This method parses the stringNumber parameter into an appropriate
     * BigDecimal value. Surrounding whitespace and any ',' characters are
     * removed before parsing.
     * 
     * If stringNumber is blank, the method can return either null or a
     * BigDecimal of Zero with a scale of 2.
     * 
     * @param stringNumber A string containing the number elements in a form
     * suitable for a BigDecimal, optionally with ',' characters. It may
     * include a '.' and +/- signs.
     * @param convertBlankToZero true => Convert a blank string into a zero
     * value; false => convert blank string to null.
     * @return The Number object so created.
     */
    public static final BigDecimal parseBigDecimal(String stringNumber, boolean convertBlankToZero) {
        if (org.apache.commons.lang.StringUtils.isBlank(stringNumber)) {
            if (convertBlankToZero) {
                // A blank string becomes INTEGER_ZERO at scale 2.
                return new BigDecimal(GlobalConstants.INTEGER_ZERO.intValue()).setScale(2);
            }
            else {
                return null;
            }
        }

        // strip removes whitespace at both ends only. Spaces inside the number still fail parsing
        // and give null.
        try {
            // remove blank characters
            String tempStringNumber = org.apache.commons.lang.StringUtils.strip(stringNumber);
            return new BigDecimal(tempStringNumber.replaceAll(",", ""));
        } 
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }
    
    /**
     * Format InterestEarning interest rate. Truncate the zeros on the right of the string.
     * If the decemial point is on the most right, truncate the decemial point too.
     * 
     * @param rate the rate string to format
     * @return the formatted rate, or "0" if the rate is null, not numeric or zero
     */
    public static String formatIERate(String rate) {
        if (rate == null) {
            return "0";
        }
        
        // Any text that Double rejects gives "0". The formatting below then works on the original
        // string, not on the parsed value.
        try {
            // if rate is not numeric, exception will be thrown out. Simply return 0 in this case.
            Double.parseDouble(rate);
        } catch (NumberFormatException e) {
            return "0";
        }
        
        Double curr = new Double(rate);
        // Every zero form, such as "0.000" or "-0", gives "0".
        if (curr.doubleValue() == 0) {
            return "0";
        }
        
        int start = 0;
        int stopPosition = 0;
        
        // Trailing zeros are removed only after a decimal point. "100" stays "100", "1.2500"
        // becomes "1.25", and "2.000" becomes "2.", whose dot is dropped at the end.
        if (rate.endsWith("0")) {
            if(rate.indexOf(".") > -1) {
                stopPosition = rate.indexOf("."); 
                stopPosition++;
                
                int i = rate.length(); i--;
                // The scan stops at the first character after '.', so zeros in the integer part
                // are never removed.
                for (;
                        (i >= stopPosition) && (rate.charAt(i) == '0');
                        i--) 
                {
                }
                //now i has the last non-zero 
                
                i++;
                // i = lastNonZero + 1
                rate = rate.substring(start, i);
            }
        }

        //if starts with '.', insert 0
        if(rate.startsWith(".")){
            // For example, ".5" becomes "0.5".
            rate = "0" + rate;
        } else if(rate.startsWith("0")) {
            //if starts with 0, find the number after all starting zeros
            int i = start;
            // Leading zeros are dropped, so "0100" becomes "100". If the zeros run up to the
            // point, one is kept, so "00.5" becomes "0.5". An all-zero string never reaches here
            // because zero values already returned "0".
            stopPosition = rate.length();
            for (;
                    (rate.charAt(i) == '0')
                    && (i <= stopPosition);
                    i++) { 
                    //while
            }
            if(rate.charAt(i) == '.'){
                i--;
                //one more zero prior to .
            }
            rate = rate.substring(i, stopPosition);
        }
        
        //remove decimal point from the rate if it is on the very end
        if(rate.endsWith(".")){
            // For example, "2." becomes "2".
            rate = rate.substring(0, rate.length() - 1);
        }
        return rate;
    }
}
