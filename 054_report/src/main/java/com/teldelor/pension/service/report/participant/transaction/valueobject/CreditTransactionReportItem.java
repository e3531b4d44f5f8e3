package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.math.BigDecimal;

/**
 * Credit cash account opening entry
 * 
 * @see CashAccountItem
 */
public class CreditTransactionReportItem extends CashAccountItem {

    /**
     * Return cash account credit amount that is originally physical transaction amount
     */
    public BigDecimal getCreditAmount() {
        // The credit is the transaction amount unchanged. getDebitAmount is always null, so only
        // the credit side carries a value.
        return getAmount();
    }

    /**
     * Implements the abstract method in {@link CashAccountItem superclass}: always return null
     */
    public BigDecimal getDebitAmount() {
        return null;
    }

}
