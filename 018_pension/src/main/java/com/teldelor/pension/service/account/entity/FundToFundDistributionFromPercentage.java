/*
 * One source row of a fund-to-fund distribution: the fund, the money type and the percent taken
 * from it. Every field is null until set by the three-argument constructor or by a setter.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundToFundDistributionFromPercentage implements Serializable {

    private String fundId = null;
    private String moneyType = null;
    private BigDecimal percent = null;

    public FundToFundDistributionFromPercentage() {
    }

    /**
     * Stores the arguments in the order given, with no checks, so null or out-of-range percents
     * are kept as they are.
     */
    public FundToFundDistributionFromPercentage(String fundId, String moneyType,
            BigDecimal percent) {
        this.fundId = fundId;
        this.moneyType = moneyType;
        this.percent = percent;
    }

    /**
     * Delegates to BeanComparator.compare. It is the same rule the other distribution classes use.
     */
    public boolean equals(Object o) {
        return BeanComparator.compare(this, o);
    }

    /**
     * @return Returns the fundId.
     */
    public String getFundId() {
        return this.fundId;
    }

    /**
     * @param fundId The fundId to set.
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * @return Returns the percent.
     */
    public BigDecimal getPercent() {
        return this.percent;
    }

    /**
     * @param percent The percent to set.
     */
    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

}
