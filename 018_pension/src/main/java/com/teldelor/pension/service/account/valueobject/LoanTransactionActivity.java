/*
 * A mutable holder for one row of a participant's loan activity list. Every field starts null, and
 * the setters store what they get without checks or copies.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One activity on a participant loan as shown to the participant: its date and type, the amount
 * split into principal, interest and expense margin, and the loan balance after it.
 */
public class LoanTransactionActivity implements ValueObject {

    /**
     * The Date is stored by reference, so a caller that later changes the object it passed in also
     * changes what getDate returns.
     */
    private Date date = null;

    /**
     * A free-form string; this class attaches no meaning to particular values.
     */
    private String type = null;

    private BigDecimal amount = null;

    private BigDecimal principal = null;

    private BigDecimal interest = null;

    /**
     * No rule here ties amount to the sum of principal, interest and expenseMargin, or balance to
     * the previous row; the caller must keep them consistent.
     */
    private BigDecimal expenseMargin = null;

    private BigDecimal balance = null;

    public LoanTransactionActivity() {
        super();
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPrincipal() {
        return this.principal;
    }

    public void setPrincipal(BigDecimal principal) {
        this.principal = principal;
    }

    public BigDecimal getInterest() {
        return this.interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getExpenseMargin() {
        return this.expenseMargin;
    }

    public void setExpenseMargin(BigDecimal expenseMargin) {
        this.expenseMargin = expenseMargin;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
