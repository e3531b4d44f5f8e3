/*
 * Holds a published rate and its effective date, and estimates a loan rate as that rate plus a
 * fixed adjustment. The adjustment is read from PropertyManager once, when the class is
 * initialized, and every instance shares it.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class InterestRate implements Serializable {

    private Date effectiveDate = null;
    private BigDecimal wallStreetJournalRate = null;

    public static final String ILOANS_PROPERTY_PREFIX = "ezk.iloans";

    /**
     * Read from PropertyManager once, when the class is initialized. Changes to the property after
     * that are not seen.
     */
    public static final BigDecimal LOAN_RATE_ADJUSTMENT = PropertyManager
            .getBigDecimal("ezk.iloans.loan.rate.adjustment");

    public InterestRate() {
    }

    public BigDecimal getWallStreetJournalRate() {
        return this.wallStreetJournalRate;
    }

    public void setWallStreetJournalRate(BigDecimal wallStreetJournalRate) {
        this.wallStreetJournalRate = wallStreetJournalRate;
    }

    public Date getEffectiveDate() {
        return this.effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Returns null when no rate is set. Otherwise it returns the rate plus the adjustment, added
     * onto 0.0, so the scale is at least one digit. For example, a rate of 5 and an adjustment of
     * 1 give 6.0. The adjustment must not be null, or add throws.
     */
    public BigDecimal getEstimatedLoanRate() {
        if (wallStreetJournalRate == null) {
            return null;
        }
        BigDecimal rate = new BigDecimal("0.0");

        rate = rate.add(wallStreetJournalRate);
        rate = rate.add(LOAN_RATE_ADJUSTMENT);

        return rate;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Uses the platform line separator, so the text differs between operating systems.
        String newLine = System.getProperty("line.separator");
        buffer.append("EffectiveDate: ");
        buffer.append(this.effectiveDate);
        buffer.append(newLine);
        buffer.append("Wall Street Journal Rate: ");
        buffer.append(this.wallStreetJournalRate);
        buffer.append(newLine);
        buffer.append("Loan Rate Adjustment: ");
        buffer.append(LOAN_RATE_ADJUSTMENT);

        return buffer.toString();
    }

}
