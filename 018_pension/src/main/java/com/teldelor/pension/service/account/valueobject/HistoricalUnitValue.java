package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The unit value of a fund on one date. A fund's history sorts its values in this natural order:
 * by date, the earliest first.
 */
public class HistoricalUnitValue implements ValueObject, Comparable<HistoricalUnitValue> {

    /**
     * Set only by the constructor; the Date is kept by reference, not copied.
     */
    private Date date = null;

    private BigDecimal unitValue = null;

    public HistoricalUnitValue(Date date, BigDecimal unitValue) {
        super();
        this.date = date;
        this.unitValue = unitValue;
    }

    public Date getDate() {
        return this.date;
    }

    public BigDecimal getUnitValue() {
        return this.unitValue;
    }

    public int compareTo(HistoricalUnitValue other) {
        return this.date.compareTo(other.date);
    }
}
