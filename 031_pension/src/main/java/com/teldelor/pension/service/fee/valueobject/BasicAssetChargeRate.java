package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple wrapper for a few basic elements to define a Basic Asset Charge rate and the band in
 * which it applies.
 */
public class BasicAssetChargeRate implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Generates an unmodifiable {@code List} of {@code BasicAssetChargeRate} with bands in the
     * order they were added.
     */
    public static class ScheduleBuilder {
        private final List<BasicAssetChargeRate> innerList = new ArrayList<BasicAssetChargeRate>();

        /**
         * Bands are not checked for order, gaps or overlap, so callers must add them in schedule
         * order. For example, a rate of 25 tenths of a basis point is 2.5 bp, or 0.025%.
         */
        public ScheduleBuilder addBand(BigDecimal bandStartInCents, BigDecimal bandEndInCents, BigDecimal rateInBasisPointTenths) {
            BasicAssetChargeRate as = new BasicAssetChargeRate(bandStartInCents, bandEndInCents, rateInBasisPointTenths);
            innerList.add(as);

            return this;
        }

        public List<BasicAssetChargeRate> build() {
            // The result is an unmodifiable view of innerList, not a copy, so a later addBand on
            // the same builder shows up in it.
            return Collections.unmodifiableList(innerList);
        }
    }

    private final BigDecimal bandStart;

    private final BigDecimal bandEnd;

    private final BigDecimal rate;

    /**
     * The constructor is private, so only ScheduleBuilder creates rates.
     */
    private BasicAssetChargeRate(BigDecimal bandStart, BigDecimal bandEnd, BigDecimal rate) {
        this.bandStart = bandStart;
        this.bandEnd = bandEnd;
        this.rate = rate;
    }

    public BigDecimal getBandStart() {
        return bandStart;
    }

    public BigDecimal getBandEnd() {
        return bandEnd;
    }

    public BigDecimal getRate() {
        return rate;
    }
}
