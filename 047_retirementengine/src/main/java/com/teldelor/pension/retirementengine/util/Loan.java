package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

// A loan outstanding of the Participant, as input to the retirement engine
public class Loan implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All amounts start at zero; a new loan is one not yet taken (e.g. a loan being modelled).
     */
    private double principal = 0.0;
    private double interestRate = 0.0;
    private double monthlyPayment = 0.0;
    private int monthsRemaining = 0;
    private boolean isNew = false;

    public Loan() {
    }

    /**
     * @return the principal outstanding.
     */
    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    /**
     * @return the annual interest rate of the loan.
     */
    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public double getMonthlyPayment() {
        return monthlyPayment;
    }

    public void setMonthlyPayment(double monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
    }

    /**
     * @return the number of monthly payments still to make.
     */
    public int getMonthsRemaining() {
        return monthsRemaining;
    }

    public void setMonthsRemaining(int monthsRemaining) {
        this.monthsRemaining = monthsRemaining;
    }

    /**
     * @return true for a new loan, false for one already outstanding.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * This toString method is used for logging purpose.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("Loan Data:->");

        str.append("principal=" + this.principal);
        str.append(",interestRate=" + this.interestRate);
        str.append(",monthlyPayment=" + this.monthlyPayment);
        str.append(",monthsRemaining=" + this.monthsRemaining);
        str.append(",isNew=" + this.isNew);

        return str.toString();
    }
}
