package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.math.BigDecimal;

/**
 * Debit cash account opening entry
 * 
 * @see CashAccountItem
 */
public class DebitTransactionReportItem extends CashAccountItem {

    /**
     * A reversed debit reports its amount negated on the credit side, e.g. an amount of 25.00
     * gives a credit of -25.00 and a null debit.
     */
    private static final BigDecimal MINUS_ONE = new BigDecimal("-1");

    /**
     * Default constructor to keep consistent with super class
     */
    public DebitTransactionReportItem() {
        super();
    }

    /**
     * Constructor
     * 
     * @param reverse
     *            if debit item is actually a credit item reversed
     */
    public DebitTransactionReportItem(boolean reverse) {
        super();
        this.reverse = reverse;
    }

    /**
     * This defaults to false when the no-arg constructor is used, so the item then counts as a
     * plain debit.
     */
    private boolean reverse;

    /**
     * Return debit "amount" if it counts as credit, else return null
     */
    public BigDecimal getCreditAmount() {
        // return transaction amount by minus 1
        return reverse ? getAmount().multiply(MINUS_ONE) : null;
    }

    /**
     * Return debit "amount" if it counts as debit, else return null
     */
    public BigDecimal getDebitAmount() {
        return reverse ? null : getAmount();
    }

}
