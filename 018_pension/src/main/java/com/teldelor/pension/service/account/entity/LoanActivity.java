package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One activity on a participant loan, as reported by the back end's loan activity history: its
 * date and type, the amount split into principal, interest and expense margin, and the loan
 * balance after it.
 */
public class LoanActivity implements Serializable {

    /**
     * All properties start null.
     */
    private Date date = null;

    private String type = null;

    private BigDecimal amount = null;

    private BigDecimal principal = null;

    private BigDecimal interest = null;

    private BigDecimal expenseMargin = null;

    private BigDecimal balance = null;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPrincipal() {
        return principal;
    }

    public void setPrincipal(BigDecimal principal) {
        this.principal = principal;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getExpenseMargin() {
        return expenseMargin;
    }

    public void setExpenseMargin(BigDecimal expenseMargin) {
        this.expenseMargin = expenseMargin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * Compares the way Loan does: the date by calendar day, the amounts by value (1.5 matches
     * 1.50), and a null matching only a null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LoanActivity that = (LoanActivity) other;
        return sameDay(date, that.date)
                && (type == null ? that.type == null : type.equals(that.type))
                && sameAmount(amount, that.amount)
                && sameAmount(principal, that.principal)
                && sameAmount(interest, that.interest)
                && sameAmount(expenseMargin, that.expenseMargin)
                && sameAmount(balance, that.balance);
    }

    public int hashCode() {
        // Only the type and the day feed the hash, so that equal activities hash alike.
        return (type == null ? 0 : type.hashCode())
                + (date == null ? 0 : new java.text.SimpleDateFormat("yyyyMMdd").format(date).hashCode());
    }

    private static boolean sameAmount(BigDecimal amount1, BigDecimal amount2) {
        if (amount1 == null || amount2 == null) {
            return amount1 == amount2;
        }
        return amount1.compareTo(amount2) == 0;
    }

    private static boolean sameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return date1 == date2;
        }
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(date1).equals(dateFormat.format(date2));
    }

    /**
     * Returns a string representation of this object, on one line.
     */
    public String toString() {
        return "date: " + date + ", type: " + type + ", amount: " + amount + ", principal: "
                + principal + ", interest: " + interest + ", expense margin: " + expenseMargin
                + ", balance: " + balance;
    }
}
