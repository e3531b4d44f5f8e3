package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The market value adjustment of a transfer out of a guaranteed account: its amount and the date
 * on which the back end calculated it. The calculation date is sent back when the transfer is
 * made, so that the transfer uses the adjustment that was shown.
 */
public class MarketValueAdjustment implements Serializable {

    /**
     * Both properties start null.
     */
    private BigDecimal amount = null;

    private Date calculationDate = null;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getCalculationDate() {
        return calculationDate;
    }

    public void setCalculationDate(Date calculationDate) {
        this.calculationDate = calculationDate;
    }
}
