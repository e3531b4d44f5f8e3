package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One unit value of a fund offering on one date, as read from the unit value history.
 */
public class FundOfferingUnitValueHistory implements Serializable {

    /**
     * All four properties start null.
     */
    private String id = null;

    private String rateType = null;

    private Date effectiveDate = null;

    private BigDecimal unitValue = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public BigDecimal getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(BigDecimal unitValue) {
        this.unitValue = unitValue;
    }
}
