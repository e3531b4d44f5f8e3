/*
 * Serializable value object for one money type on a loan request. It holds the type's id, name,
 * category, balance, vesting percent, exclusion flag, and create and update timestamps. It has no
 * logic: each field has a plain getter and setter.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class LoanRequestMoneyType implements Serializable
{
    /**
     * Starts at 0, and every reference field below starts at null, so callers must check for unset
     * values before using them.
     */
    private int loanRequestId = 0;
    private String moneyTypeId = null;
    private String moneyTypeName = null;
    private String moneyTypeCategoryCode = null;
    /**
     * Balance and vesting are BigDecimal and start as null rather than zero.
     */
    private BigDecimal balanceAmt = null;
    private BigDecimal vestingPct = null;
    /**
     * Read and written through isMoneyTypeExcluded and setMoneyTypeExcluded, whose names drop the
     * Flag suffix; it defaults to false.
     */
    private boolean isMoneyTypeExcludedFlag = false;
    /**
     * Both timestamps are plain Date values that the caller sets; nothing in this class fills them
     * in.
     */
    private Date createTS = null;
    private Date lastUpdatedTS = null;
    
    public LoanRequestMoneyType()
    {
        super();
    }




    public int getLoanRequestId() {
        return loanRequestId;
    }
    public void setLoanRequestId(int loanRequestId) {
        this.loanRequestId = loanRequestId;
    }
    public String getMoneyTypeId() {
        return moneyTypeId;
    }
    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }
    public String getMoneyTypeName() {
        return moneyTypeName;
    }
    public void setMoneyTypeName(String moneyTypeName) {
        this.moneyTypeName = moneyTypeName;
    }
    
    public String getMoneyTypeCategoryCode() {
        return moneyTypeCategoryCode;
    }
    public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
    }
    public BigDecimal getBalanceAmt() {
        return balanceAmt;
    }
    public void setBalanceAmt(BigDecimal balanceAmt) {
        this.balanceAmt = balanceAmt;
    }
    public BigDecimal getVestingPct() {
        return vestingPct;
    }
    public void setVestingPct(BigDecimal vestingPct) {
        this.vestingPct = vestingPct;
    }
    public Date getCreateTS() {
        return createTS;
    }
    public void setCreateTS(Date createTS) {
        this.createTS = createTS;
    }
    public Date getLastUpdatedTS() {
        return lastUpdatedTS;
    }
    public void setLastUpdatedTS(Date lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }
    
    public boolean isMoneyTypeExcluded() {
		return isMoneyTypeExcludedFlag;
	}
	public void setMoneyTypeExcluded(boolean isMoneyTypeExcludedFlag) {
		this.isMoneyTypeExcludedFlag = isMoneyTypeExcludedFlag;
	}

}
