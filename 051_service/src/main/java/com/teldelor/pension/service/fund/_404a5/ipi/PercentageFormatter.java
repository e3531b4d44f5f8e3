/*
 * Formats percentages to three decimals after rounding half up; the general pattern drops a zero
 * third decimal, while the PBA fee pattern always keeps all three.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public enum PercentageFormatter {
    INSTANCE;
    
    private static final String PERCENTAGE_FORMAT = "###0.00#";
	private static final String PERCENTAGE_FORMAT_PBA_FEE = "##0.000";
    
    /**
     * For example, 1.2345 becomes 1.235 and 1.2 becomes 1.20. A new DecimalFormat is made on each
     * call, so one is never shared across threads.
     */
    String toScaleThreeAndNoTrailingZeros(BigDecimal num) {
        DecimalFormat formatter=new DecimalFormat(PERCENTAGE_FORMAT);
        return formatter.format(num.setScale(3, RoundingMode.HALF_UP));
    }
    
    /**
     * For example, 0.5 becomes 0.500.
     */
    String toScaleThreeAndNoTrailingZerosForPBAfee(BigDecimal num) {
        DecimalFormat formatter=new DecimalFormat(PERCENTAGE_FORMAT_PBA_FEE);
        return formatter.format(num.setScale(3, RoundingMode.HALF_UP));
    }
    
}
