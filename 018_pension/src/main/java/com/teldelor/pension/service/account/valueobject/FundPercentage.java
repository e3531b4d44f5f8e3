/*
 * Pairs a fund id with a BigDecimal percentage. Both fields stay null until the two-argument
 * constructor or the setters run, and neither value is checked.
 */
package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.math.BigDecimal;

public class FundPercentage implements ValueObject {

    /* Instance Variables */
    private String fundId = null;

    private BigDecimal percent = null;

    public FundPercentage() {
    }

    public FundPercentage(String fundId, BigDecimal percent) {
        setFundId(fundId);
        setPercent(percent);
    }

    /**
     * Equality is delegated to BeanComparator.compare, passing this object and the other.
     */
    public boolean equals(Object other) {
        return BeanComparator.compare(this, other);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }
}
