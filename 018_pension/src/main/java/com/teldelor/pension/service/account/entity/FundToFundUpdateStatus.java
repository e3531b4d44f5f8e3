/*
 * Carries the result of a fund-to-fund update: the transaction numbers and one effective date.
 * Both are null until set, and the array is kept by reference, not copied.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

public class FundToFundUpdateStatus implements Serializable {
    
    private String[] fundToFundTransactionNumbers;
    private Date fundToFundEffectiveDate;
    
    public Date getFundToFundEffectiveDate() {
        return fundToFundEffectiveDate;
    }
    
    public void setFundToFundEffectiveDate(Date effectiveDate) {
        this.fundToFundEffectiveDate = effectiveDate;
    }
    
    public String[] getFundToFundTransactionNumbers() {
        return fundToFundTransactionNumbers;
    }
    
    /**
     * Stores the caller's array itself, so later changes to it show through the getter.
     */
    public void setFundToFundTransactionNumbers(String[] transactionNumbers) {
        this.fundToFundTransactionNumbers = transactionNumbers;
    }

}
