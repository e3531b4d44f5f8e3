/*
 * Carries the result of validating one fund-to-fund transaction: its transaction number and an
 * optional MarketValueAdjustment. The class has no logic of its own.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

public class FundToFundValidateStatus implements Serializable {

    private String fundToFundTransactionNumber;
    /**
     * Stays null until set, so readers must allow for a missing adjustment.
     */
    private MarketValueAdjustment marketValueAdjustment;

    public String getFundToFundTransactionNumber() {
        return fundToFundTransactionNumber;
    }

    public void setFundToFundTransactionNumber(String fundToFundTransactionNumber) {
        this.fundToFundTransactionNumber = fundToFundTransactionNumber;
    }

    public MarketValueAdjustment getMarketValueAdjustment() {
        return marketValueAdjustment;
    }

    public void setMarketValueAdjustment(MarketValueAdjustment marketValueAdjustment) {
        this.marketValueAdjustment = marketValueAdjustment;
    }

}
