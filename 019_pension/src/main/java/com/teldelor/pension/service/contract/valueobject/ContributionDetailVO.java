/*
 * Carries one contribution's details: the allocation amount, the payroll-ending and received
 * dates, and the allocation transaction number. Fields are set and read directly, with no checks
 * or defaults.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object for the following fields:
 * - lastPayrollAllocationAmount
 * - receivedDate
 * - forPayRollEndingDate
 * - lastAllocationTransactionNumber
 * 
 */
public class ContributionDetailVO implements Serializable {

    /**
     * Kept as BigDecimal so the amount stays exact in decimal; it is null until set.
     */
    private BigDecimal lastPayrollAllocationAmount;
    /**
     * Both dates are null until set, and they are returned by reference, not copied.
     */
    private Date forPayRollEndingDate;
    private Date receivedDate;
    /**
     * Defaults to 0 when never set.
     */
    private long lastAllocationTransactionNumber;
    
    public BigDecimal getLastPayrollAllocationAmount() {
        return lastPayrollAllocationAmount;
    }
    public void setLastPayrollAllocationAmount(
            BigDecimal lastPayrollAllocationAmount) {
        this.lastPayrollAllocationAmount = lastPayrollAllocationAmount;
    }
    public Date getForPayRollEndingDate() {
        return forPayRollEndingDate;
    }
    public void setForPayRollEndingDate(Date forPayRollEndingDate) {
        this.forPayRollEndingDate = forPayRollEndingDate;
    }
    public Date getReceivedDate() {
        return receivedDate;
    }
    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }
    public long getLastAllocationTransactionNumber() {
        return lastAllocationTransactionNumber;
    }
    public void setLastAllocationTransactionNumber(
            long lastAllocationTransactionNumber) {
        this.lastAllocationTransactionNumber = lastAllocationTransactionNumber;
    }
}
