package com.teldelor.pension.service.fund._404a5.ipi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Utility class for formatting BigDecimals.
 * 
 */
public enum BigDecimalFormatter {
    INSTANCE;
    
    /**
     * Formats BigDecimal to have two-places after the decimal
     * using round-half-up rounding mode.
     * 
     * @param num BigDecimal to round.
     * @return String representation of the BigDecimal 
     *          without the currency sign.
     */
    String toScaleTwo(BigDecimal num) {
        return toScaleTwo(num, false);        
    }
    
    /**
     * Formats BigDecimal to have two-places after the decimal
     * using round-half-up rounding mode.
     * 
     * @param num BigDecimal to round.
     * @param roundUpNearZero flag to indicate positive amounts close
     *          to zero should be shown as 0.01 instead of being
     *          rounded to zero.
     * @return String representation of the BigDecimal 
     *          without the currency sign.
     */
    public String toScaleTwo(BigDecimal num, boolean roundUpNearZero) {
        // Rounds with setScale first, so the result uses HALF_UP rather than DecimalFormat's
        // default HALF_EVEN. A null num throws.
        final BigDecimal workingNum = num.setScale(2, RoundingMode.HALF_UP);
        final String rep;
        // Tests zero on the rounded value but sign on the original. For example, 0.004 rounds to
        // 0.00 but is positive, so it shows as "0.01". Both -0.004 and exact zero show "0.00".
        if ((workingNum.signum() == 0  
                && roundUpNearZero 
                && num.signum() > 0)){
            rep = "0.01";
        } else {
            // DecimalFormat is not thread-safe, so each call builds its own rather than sharing
            // one in this singleton. "0.00" keeps the leading zero, so 0.5 gives "0.50".
            final DecimalFormat formatter = new DecimalFormat("0.00");        
            rep = formatter.format(workingNum);
        }
        return rep;
                
    }
    
    /**
     * Formats BigDecimal to have six places after the decimal
     * using round half up.
     * 
     * @param num BigDecimal to round.
     * @return String representation of the BigDecimal 
     *          without the currency sign.
     */
    String toScaleSix(BigDecimal num) {
        final DecimalFormat formatter = new DecimalFormat("0.000000");
        return formatter.format(num.setScale(6, RoundingMode.HALF_UP));
    }
    
    /**
     * Returns a formatted representation of the percentage
     * in the given BigDecimal, with a trailing percent sign.
     * 
     * @param num BigDecimal representing the percentage. 
     * @return String representing the formatted percentage.
     */
    String toPercentScaleTwo(BigDecimal num) {
        final DecimalFormat formatter = new DecimalFormat("0.00");
        // num is already a percentage and is not multiplied by 100. For example, 12.345 gives
        // "12.35%".
        return formatter.format(num.setScale(2, RoundingMode.HALF_UP)) + "%";
    }
    
    /**
     * Rounds to a whole number using round half up.
     */
    String toScaleZero(BigDecimal num) {
        // Ties round away from zero, so 2.5 gives "3" and -2.5 gives "-3".
        return num.setScale(0, RoundingMode.HALF_UP).toString();
    }

}
