/*
 * Holds one redemption fee definition keyed by an id: a rate, a qualifying period given as a day
 * count plus a day-type code, an activity method code and a threshold amount. The class only
 * stores values; it does no validation and does not override equals, so two instances are equal
 * only when they are the same object.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundRedemptionFee implements Serializable {
    private String id;

    private BigDecimal rate;
    /**
     * A primitive int, so it reads 0 until set, while every other field reads null.
     */
    private int qualifyingPeriodDayCount;
    private String qualifyingPeriodDayTypeCode;
    private String activityMethodCode;
    private BigDecimal thresholdAmount;

    /**
     * Leaves all fields at their defaults; callers fill them through the setters.
     */
    public FundRedemptionFee() {
    }

    public void setId(String aFundId) {
        id = aFundId;
    }

    public void setRate(BigDecimal aRate) {
        rate = aRate;
    }

    public void setQualifyingPeriodDayCount(int aPeriodDayCount) {
        qualifyingPeriodDayCount = aPeriodDayCount;
    }

    public void setQualifyingPeriodDayTypeCode(String aDayTypeCode) {
        qualifyingPeriodDayTypeCode = aDayTypeCode;
    }

    public void setActivityMethodCode(String aActivityMethodCode) {
        activityMethodCode = aActivityMethodCode;
    }

    public void setThresholdAmount(BigDecimal aThresholdAmount) {
        thresholdAmount = aThresholdAmount;
    }

    public String getId() {
        return (id);
    }

    public BigDecimal getRate() {
        return (rate);
    }

    public int getQualifyingPeriodDayCount() {
        return (qualifyingPeriodDayCount);
    }

    public String getQualifyingPeriodDayTypeCode() {
        return (qualifyingPeriodDayTypeCode);
    }

    public String getActivityMethodCode() {
        return (activityMethodCode);
    }

    public BigDecimal getThresholdAmount() {
        return (thresholdAmount);
    }

}
