package com.teldelor.pension.service.fund._404a5.icc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Stateless singleton. Each method builds a new DecimalFormat because DecimalFormat is not
 * thread-safe, so a shared instance could not serve concurrent calls.
 */
enum BigDecimalFormatter {
    INSTANCE;

    /**
     * Returns BigDecimal value formatted as: "0.00%". The given BigDecimal is converted to a
     * literal.
     *
     * @param num The BigDecimal
     * @return The formatted number as "0.00%"
     */
    String toPercentScaleTwo(BigDecimal num) {
        // Rounds HALF_UP with setScale before formatting, so DecimalFormat's default HALF_EVEN
        // never applies: 1.125 gives "1.13%", not "1.12%". The value is not multiplied by 100, so
        // 0.05 gives "0.05%".
        DecimalFormat twoDecimalPlace = new DecimalFormat("0.00");
        return twoDecimalPlace
                .format(num.setScale(2, RoundingMode.HALF_UP)) + "%";
    }

    /**
     * Returns BigDecimal value formatted as: "0.000%". The given BigDecimal is converted to a
     * literal.
     *
     * @param num The BigDecimal
     * @return The formatted number as: "0.000%"
     */
    String toPercentScaleThree(BigDecimal num) {
        // Same rounding as the two-place method: 1.2345 gives "1.235%".
        DecimalFormat twoDecimalPlace = new DecimalFormat("0.000");
        return twoDecimalPlace
                .format(num.setScale(3, RoundingMode.HALF_UP)) + "%";
    }

    /**
     * Returns BigDecimal value formatted as: "$0.00". The given BigDecimal is converted to a
     * literal.
     *
     * @param num The BigDecimal
     * @return The formatted number as: "$0.00"
     */
    String toDollarPerThousand(BigDecimal num) {
        DecimalFormat twoDecimalPlace = new DecimalFormat("$0.00");
        // Scales by ten before rounding: 0.35 gives "$3.50", and 0.125 becomes 1.25, which gives
        // "$1.25".
        return twoDecimalPlace.format(num.multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Returns BigDecimal value formatted as: "0.00". The given BigDecimal is converted to a
     * literal.
     *
     * @param num The BigDecimal
     * @return The formatted number as "0.00"
     */
    String toNumberScaleTwo(BigDecimal num) {
        DecimalFormat twoDecimalPlace = new DecimalFormat("0.00");
        return twoDecimalPlace
                .format(num.setScale(2, RoundingMode.HALF_UP));
    }
}
