/*
 * Carries one row of an outstanding loan report, pairing a participant's identity with a loan's
 * issue terms, dates and current balances. Every field is a plain property with no validation and
 * no derived value.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class's shape.
 */
public class OutstandingLoanReportItem implements Serializable{

    private String participantLastName;
    private String participantFirstName;
    private String participantDivision;
    /**
     * The field name is capitalized but is reached through getLoanNumber and setLoanNumber. Being
     * an int, an unset loan number reads as 0 rather than null.
     */
    private int LoanNumber;
    /**
     * Date setters keep the reference passed in, so later changes to that Date object show up in
     * this item.
     */
    private Date loanIssueEffectiveDate;
    /**
     * Amounts are BigDecimal, with no scale or rounding imposed here; unset amounts stay null.
     */
    private BigDecimal loanIssueAmount;
    private BigDecimal loanInterestRate;
    private Date maturityDate;
    private BigDecimal loanPrincipleAmount;
    private BigDecimal loanInterestAmount;
    private Date balanceAsOf;

    public String getParticipantLastName() {
        return participantLastName;
    }

    public void setParticipantLastName(String participantLastName) {
        this.participantLastName = participantLastName;
    }

    public String getParticipantFirstName() {
        return participantFirstName;
    }

    public void setParticipantFirstName(String participantFirstName) {
        this.participantFirstName = participantFirstName;
    }

    public String getParticipantDivision() {
        return participantDivision;
    }

    public void setParticipantDivision(String participantDivision) {
        this.participantDivision = participantDivision;
    }

    public int getLoanNumber() {
        return LoanNumber;
    }

    public void setLoanNumber(int loanNumber) {
        LoanNumber = loanNumber;
    }

    public Date getLoanIssueEffectiveDate() {
        return loanIssueEffectiveDate;
    }

    public void setLoanIssueEffectiveDate(Date loanIssueEffectiveDate) {
        this.loanIssueEffectiveDate = loanIssueEffectiveDate;
    }

    public BigDecimal getLoanIssueAmount() {
        return loanIssueAmount;
    }

    public void setLoanIssueAmount(BigDecimal loanIssueAmount) {
        this.loanIssueAmount = loanIssueAmount;
    }

    public BigDecimal getLoanInterestRate() {
        return loanInterestRate;
    }

    public void setLoanInterestRate(BigDecimal loanInterestRate) {
        this.loanInterestRate = loanInterestRate;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public BigDecimal getLoanPrincipleAmount() {
        return loanPrincipleAmount;
    }

    public void setLoanPrincipleAmount(BigDecimal loanPrincipleAmount) {
        this.loanPrincipleAmount = loanPrincipleAmount;
    }

    public BigDecimal getLoanInterestAmount() {
        return loanInterestAmount;
    }

    public void setLoanInterestAmount(BigDecimal loanInterestAmount) {
        this.loanInterestAmount = loanInterestAmount;
    }

    public Date getBalanceAsOf() {
        return balanceAsOf;
    }

    public void setBalanceAsOf(Date balanceAsOf) {
        this.balanceAsOf = balanceAsOf;
    }
}
