/*
 * Loan record that extends ParticipantLoanData with repayment, balance, origin, expense margin,
 * activity return code and activity list fields. equals compares these together with the inherited
 * number, status, dates, remaining principal and transfer figures in one else-if chain that stops
 * at the first difference. Amounts are compared by doubleValue, dates by calendar day in the
 * default time zone, and activities element by element in order. toString lists the same data, one
 * labelled item per line.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Loan extends ParticipantLoanData implements Serializable {

    private BigDecimal lastRepaymentAmount = null;

    private BigDecimal outstandingBalanceAmount = null;

    private String loanOriginIndicator = null;

    /**
     * Compared in equals and printed by toString as "has" or "does not have expense margin".
     */
    private boolean expenseMargin = false;

    /**
     * A primitive, so it starts at 0. toString prints it, but equals does not compare it.
     */
    private long activityReturnCode;

    /**
     * equals treats null and an empty array as different: null against a length-zero array gives
     * false.
     */
    private LoanActivity[] activities = null;

    /**
     * Get the last repayment amount
     * 
     * @return the last repayment amount
     */
    public BigDecimal getLastRepaymentAmount() {
        return lastRepaymentAmount;
    }

    /**
     * Set the last repayment amount
     * 
     * @param value the last repayment amount
     */
    public void setLastRepaymentAmount(BigDecimal value) {
        lastRepaymentAmount = value;
    }

    /**
     * Get the outstanding balance amount
     * 
     * @return the outstanding balance amount
     */
    public BigDecimal getOutstandingBalanceAmount() {
        return outstandingBalanceAmount;
    }

    /**
     * Set the outstanding balance amount
     * 
     * @param value the outstanding balance amount
     */
    public void setOutstandingBalanceAmount(BigDecimal value) {
        outstandingBalanceAmount = value;
    }

    /**
     * Get the loan origin indicator
     * 
     * @return the loan origin indicator
     */
    public String getLoanOriginIndicator() {
        return loanOriginIndicator;
    }

    /**
     * Set the loan origin indicator
     * 
     * @param value the loan origin indicator
     */
    public void setLoanOriginIndicator(String value) {
        loanOriginIndicator = value;
    }

    /**
     * Get the expense margin. True if has indeed margin expense, false
     * otherwise.
     * 
     * @return the expense margin
     */
    public boolean getExpenseMargin() {
        return expenseMargin;
    }

    /**
     * Set the expense margin
     * 
     * @param value the expense margin
     */
    public void setExpenseMargin(boolean value) {
        expenseMargin = value;
    }

    /**
     * Get the return code of the loan activities.
     * 
     * @return the activity return code
     */
    public long getActivityReturnCode() {
        return activityReturnCode;
    }

    /**
     * Set the return code of the loan activities.
     * 
     */
    public void setActivityReturnCode(long value) {
        activityReturnCode = value;
    }

    /**
     * Get loan activities
     * 
     * @return loan activities
     */
    public LoanActivity[] getActivities() {
        return activities;
    }

    /**
     * Set loan activities
     * 
     * @param value loan activities
     */
    public void setActivities(LoanActivity[] value) {
        activities = value;
    }

    /**
     * helper method to compare two dates for equality.
     */
    private boolean datesEqual(java.util.Date date1, java.util.Date date2) {
        boolean equal;

        // Two nulls count as equal and one null as unequal. Otherwise both dates are formatted as
        // yyyyMMdd, so times on the same day match; for example, 10:00 and 23:59 on one day give
        // the same string.
        if (date1 == null && date2 == null) {
            equal = true;
        } else if (date1 == null || date2 == null) {
            equal = false;
        } else {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe. It uses the
            // JVM default time zone, so two instants near midnight can land on different days
            // depending on the zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            String dateString1 = dateFormat.format(date1);
            String dateString2 = dateFormat.format(date2);

            equal = dateString1.equals(dateString2);
        }

        return equal;
    }

    /**
     * Compares two Loan objects. Subclass may override for additional fields.
     */
    public boolean equals(Object other) {
        boolean equal;
        // Identity shortcut before any field is compared.
        if (this == other) {
            equal = true;
        } else if (other == null) {
            equal = false;
        } else if (getClass() != other.getClass()) {
            equal = false;
        } else {
            Loan that = (Loan) other;
            if (lastRepaymentAmount == null
                    && that.lastRepaymentAmount != null) {
                equal = false;
            } else if (lastRepaymentAmount != null
                    && (that.lastRepaymentAmount == null
                            || lastRepaymentAmount.doubleValue() != that.lastRepaymentAmount.doubleValue())) {
                equal = false;
            } else if (getLastRepaymentDate() == null
                    && that.getLastRepaymentDate() != null) {
                equal = false;
            } else if (!datesEqual(getLastRepaymentDate(),
                    that.getLastRepaymentDate())) {
                equal = false;
            } else if (loanOriginIndicator == null
                    && that.loanOriginIndicator != null) {
                equal = false;
            } else if (loanOriginIndicator != null
                    && !loanOriginIndicator.equals(that.loanOriginIndicator)) {
                equal = false;
            } else if (getMaturityDate() == null
                    && that.getMaturityDate() != null) {
                equal = false;
            } else if (!datesEqual(getMaturityDate(), that.getMaturityDate())) {
                equal = false;
            } else if (getNumber() != that.getNumber()) {
                equal = false;
            } else if (outstandingBalanceAmount == null
                    && that.outstandingBalanceAmount != null) {
                equal = false;
            } else if (outstandingBalanceAmount != null
                    && (that.outstandingBalanceAmount == null
                            || outstandingBalanceAmount.doubleValue() != that.outstandingBalanceAmount.doubleValue())) {
                equal = false;
            } else if (getRemainingPrincipal() == null
                    && that.getRemainingPrincipal() != null) {
                equal = false;
            } else if (getRemainingPrincipal() != null
                    && (that.getRemainingPrincipal() == null
                            || getRemainingPrincipal().doubleValue() != that.getRemainingPrincipal()
                            .doubleValue())) {
                equal = false;
            } else if (getStatus() == null && that.getStatus() != null) {
                equal = false;
            } else if (getStatus() != null
                    && !getStatus().equals(that.getStatus())) {
                equal = false;
            } else if (getTransferAmount() == null
                    && that.getTransferAmount() != null) {
                equal = false;
            } else if (getTransferAmount() != null
                    && (that.getTransferAmount() == null
                            || getTransferAmount().doubleValue() != that.getTransferAmount()
                            .doubleValue())) {
                equal = false;
            } else if (getTransferDate() == null
                    && that.getTransferDate() != null) {
                equal = false;
            } else if (!datesEqual(getTransferDate(), that.getTransferDate())) {
                equal = false;
            } else if (getTransferRate() == null
                    && that.getTransferRate() != null) {
                equal = false;
            } else if (getTransferRate() != null
                    && (that.getTransferRate() == null
                            || getTransferRate().doubleValue() != that.getTransferRate()
                            .doubleValue())) {
                equal = false;
            } else if (expenseMargin != that.expenseMargin) {
                equal = false;
            } else if ((activities == null && that.activities != null)
                    || (activities != null && that.activities == null)) {
                equal = false;
            } else {

                // Reaching this point means every scalar field matched; from here the result
                // depends only on the activity arrays.
                equal = true;

                // If both arrays are null, equal stays true. Otherwise the lengths must match and
                // each pair at index i must be equal in order, so [a, b] against [b, a] is
                // unequal. A null element in this loan's array throws NullPointerException.
                if (activities != null && that.activities != null) {
                    if (activities.length != that.activities.length) {
                        equal = false;
                    } else {
                        for (int i = 0; i < activities.length; i++) {
                            if (!activities[i].equals(that.activities[i])) {
                                equal = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    /**
     * Returns a string representation of this object.
     * 
     * @return String
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Uses the platform line separator, so the text differs between operating systems.
        String newLine = System.getProperty("line.separator");

        buffer.append("Loan number: ").append(getNumber()).append(newLine);
        buffer.append("transfer amount: ").append(getTransferAmount()).append(
                newLine);
        buffer.append("transfer date: ").append(getTransferDate()).append(
                newLine);
        buffer.append("transfer rate: ").append(getTransferRate()).append(
                newLine);
        buffer.append("maturity date: ").append(getMaturityDate()).append(
                newLine);
        buffer.append("last repayment date: ").append(getLastRepaymentDate())
                .append(newLine);
        buffer.append("last repayment amount: ").append(lastRepaymentAmount)
                .append(newLine);
        buffer.append("remaining principal: ").append(getRemainingPrincipal())
                .append(newLine);
        buffer.append("loan originator: ").append(loanOriginIndicator).append(
                newLine);
        buffer.append(expenseMargin ? "has " : "does not have ").append(
                "expense margin").append(newLine);
        buffer.append("return code: ").append(activityReturnCode);

        // When activities is null the whole section is left out; an empty array prints only the
        // heading. Each activity is printed through its own toString with a two-space indent.
        if (activities != null) {
            buffer.append("activities:").append(newLine);
            for (int i = 0; i < activities.length; i++) {
                buffer.append("  ").append(activities[i]).append(newLine);
            }
        }

        return buffer.toString();
    }
}
