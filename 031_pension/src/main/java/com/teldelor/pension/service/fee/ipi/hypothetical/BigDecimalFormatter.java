/*
 * Formats amounts as fixed-decimal text, rounding half up to two places.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

enum BigDecimalFormatter {

    INSTANCE;

    String toScaleTwo(BigDecimal num) {
        return toScaleTwo(num, false);
    }

    /**
     * With the flag set, a positive amount that rounds to zero, such as 0.004, shows as 0.01.
     * Negatives and exact zero still show 0.00.
     */
    String toScaleTwo(BigDecimal num, boolean roundUpNearZero) {
        BigDecimal workingNum = num.setScale(2, RoundingMode.HALF_UP);
        String rep;
        if (workingNum.signum() == 0 && roundUpNearZero && num.signum() > 0) {
            rep = "0.01";
        } else {
            DecimalFormat formatter = new DecimalFormat("0.00");
            rep = formatter.format(workingNum);
        }
        return rep;
    }

    /**
     * Rounds to two places before six-digit formatting, so 1.23456 gives 1.230000.
     */
    String toScaleSix(BigDecimal num) {
        DecimalFormat formatter = new DecimalFormat("0.000000");
        return formatter.format(num.setScale(2, RoundingMode.HALF_UP));
    }

}
