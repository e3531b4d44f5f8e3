package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Base class for cash account transactions. All cash account transactions are either debit or
 * credit.
 * 
 * @see CreditTransactionReportItem
 * @see DebitTransactionReportItem
 */
public abstract class CashAccountItem extends TransactionHistoryItem implements Serializable, Comparable {

    /**
     * Cached cash account running balance
     */
    private BigDecimal runningBalance;

    /**
     * Each subclass returns null for the side that does not apply, so callers must null-check both
     * amounts.
     */
    public abstract BigDecimal getCreditAmount();

    public abstract BigDecimal getDebitAmount();

    /**
     * Actual cash position account running balance the transaction belongs to
     */
    public BigDecimal getRunningBalance() {
        return runningBalance;
    }

    /**
     * Set up cash account running balance
     */
    public void setRunningBalance(BigDecimal runningBalance) {
        // The balance is stored, not computed here; it stays null until a caller sets it.
        this.runningBalance = runningBalance;
    }

}
