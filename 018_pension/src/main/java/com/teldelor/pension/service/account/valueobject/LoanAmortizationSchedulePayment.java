/*
 * A plain mutable record for one row of a schedule. Every field starts null and holds exactly what
 * its setter was last given, and the object computes or checks nothing itself.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One payment of a loan amortization schedule: its date and amount, split into principal and
 * interest, the principal left after it, and the running totals of payments and interest up to and
 * including it.
 */
public class LoanAmortizationSchedulePayment implements ValueObject {

    private Date paymentDate = null;

    private BigDecimal paymentAmount = null;

    /**
     * Nothing here enforces that principal plus interest equals paymentAmount. A payment of 500.00
     * split as 420.00 principal and 80.00 interest is consistent only because the code building
     * the schedule made it so.
     */
    private BigDecimal paymentAmountPrincipal = null;

    private BigDecimal paymentAmountInterest = null;

    /**
     * Expected to fall by each row's principal part, for example from 10,000.00 to 9,580.00 after
     * the 420.00 above, but the value is stored as given.
     */
    private BigDecimal loanPrincipalRemaining = null;

    /**
     * The running totals are set row by row and nothing here recomputes them, so changing an
     * earlier row leaves the totals on later rows unchanged.
     */
    private BigDecimal totalPaymentAmount = null;

    private BigDecimal totalPaymentAmountInterest = null;

    public LoanAmortizationSchedulePayment() {
        super();
    }

    public Date getPaymentDate() {
        return this.paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public BigDecimal getPaymentAmount() {
        return this.paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public BigDecimal getPaymentAmountPrincipal() {
        return this.paymentAmountPrincipal;
    }

    public void setPaymentAmountPrincipal(BigDecimal paymentAmountPrincipal) {
        this.paymentAmountPrincipal = paymentAmountPrincipal;
    }

    public BigDecimal getPaymentAmountInterest() {
        return this.paymentAmountInterest;
    }

    public void setPaymentAmountInterest(BigDecimal paymentAmountInterest) {
        this.paymentAmountInterest = paymentAmountInterest;
    }

    public BigDecimal getLoanPrincipalRemaining() {
        return this.loanPrincipalRemaining;
    }

    public void setLoanPrincipalRemaining(BigDecimal loanPrincipalRemaining) {
        this.loanPrincipalRemaining = loanPrincipalRemaining;
    }

    public BigDecimal getTotalPaymentAmount() {
        return this.totalPaymentAmount;
    }

    public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public BigDecimal getTotalPaymentAmountInterest() {
        return this.totalPaymentAmountInterest;
    }

    public void setTotalPaymentAmountInterest(BigDecimal totalPaymentAmountInterest) {
        this.totalPaymentAmountInterest = totalPaymentAmountInterest;
    }
}
