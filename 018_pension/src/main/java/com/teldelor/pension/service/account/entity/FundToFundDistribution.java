/*
 * Pairs an array of source percentages with an array of destination percentages for a fund-to-fund
 * move, plus an optional transaction number. The arrays are stored and returned as given, not
 * copied, so a caller that changes an array after passing it in or reading it out changes this
 * object too.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

public class FundToFundDistribution implements Serializable {

    private FundToFundDistributionFromPercentage[] fromPercentages;
    private FundToFundDistributionToPercentage[] toPercentages;
    private String apolloTransactionNumber;

    public FundToFundDistribution() {
    }

    public FundToFundDistribution(FundToFundDistributionFromPercentage[] fromPercentageArray,
            FundToFundDistributionToPercentage[] toPercentageArray) {
        this.fromPercentages = fromPercentageArray;
        this.toPercentages = toPercentageArray;
        // The two-argument form leaves the transaction number null, the same value the no-argument
        // constructor leaves.
        this.apolloTransactionNumber = null;
    }

    public FundToFundDistribution(FundToFundDistributionFromPercentage[] fromPercentageArray,
            FundToFundDistributionToPercentage[] toPercentageArray, String apTransNo) {
        this.fromPercentages = fromPercentageArray;
        this.toPercentages = toPercentageArray;
        this.apolloTransactionNumber = apTransNo;
    }

    /**
     * Equality is whatever BeanComparator.compare decides for this object and the argument. The
     * class defines no other comparison.
     */
    public boolean equals(Object o) {
        return BeanComparator.compare(this, o);
    }

    public FundToFundDistributionFromPercentage[] getFromPercentages() {
        return fromPercentages;
    }

    public void setFromPercentages(FundToFundDistributionFromPercentage[] fromPercentages) {
        this.fromPercentages = fromPercentages;
    }

    public FundToFundDistributionToPercentage[] getToPercentages() {
        return toPercentages;
    }

    public void setToPercentages(FundToFundDistributionToPercentage[] toPercentages) {
        this.toPercentages = toPercentages;
    }

    public String getApolloTransactionNumber() {
        return apolloTransactionNumber;
    }

    public void setApolloTransactionNumber(String apolloTransactionNumber) {
        this.apolloTransactionNumber = apolloTransactionNumber;
    }

}
