/*
 * A serializable holder for a market value and the date it applies to. Both fields stay null until
 * their setters run, and no value is checked.
 */
package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GiflMarketValue implements Serializable {

    private BigDecimal marketValue;
    
    private Date asOfDate;

    public void setMarketValue(BigDecimal marketValue) {
        this.marketValue = marketValue;
    }

    public BigDecimal getMarketValue() {
        return marketValue;
    }

    public void setAsOfDate(Date asOfDate) {
        this.asOfDate = asOfDate;
    }

    public Date getAsOfDate() {
        return asOfDate;
    }

}
