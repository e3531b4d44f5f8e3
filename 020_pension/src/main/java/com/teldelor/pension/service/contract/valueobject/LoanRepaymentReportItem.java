/*
 * Holds one row of a loan repayment report: the report start date, the participant's name and
 * division, the loan and transaction numbers, the interest effective date, and the repayment,
 * principle and interest amounts. Each accessor stores or returns its value as given, with no
 * checks or derived values.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class LoanRepaymentReportItem implements Serializable{
	
	/**
	 * The java.util.Date fields are stored by reference exactly as passed to their setters.
	 */
	private Date reportFromDate;
	private String participantLastName;
	private String participantFirstName;
	private String participantDivision;
	/**
	 * Primitive int and long for the loan and transaction numbers, so a row never populated
	 * reports 0 for them rather than null.
	 */
	private int loanNumber;
	private Date intereseDateEffectiveDate;
	private long transactionNumber;
	/**
	 * The three amounts are set independently; the class computes none of them from the others, so
	 * a caller filling a row supplies all three.
	 */
	private BigDecimal loanRepaymentAmount;
	private BigDecimal loanPriciple;
	private BigDecimal loanInterest;
	

	public Date getReportFromDate() {
		return reportFromDate;
	}
	public void setReportFromDate(Date reportFromDate) {
		this.reportFromDate = reportFromDate;
	}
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
		return loanNumber;
	}
	public void setLoanNumber(int loanNumber) {
		this.loanNumber = loanNumber;
	}
	public Date getIntereseDateEffectiveDate() {
		return intereseDateEffectiveDate;
	}
	public void setIntereseDateEffectiveDate(Date intereseDateEffectiveDate) {
		this.intereseDateEffectiveDate = intereseDateEffectiveDate;
	}
	public long getTransactionNumber() {
		return transactionNumber;
	}
	public void setTransactionNumber(long transactionNumber) {
		this.transactionNumber = transactionNumber;
	}
	public BigDecimal getLoanRepaymentAmount() {
		return loanRepaymentAmount;
	}
	public void setLoanRepaymentAmount(BigDecimal loanRepaymentAmount) {
		this.loanRepaymentAmount = loanRepaymentAmount;
	}
	public BigDecimal getLoanPriciple() {
		return loanPriciple;
	}
	public void setLoanPriciple(BigDecimal loanPriciple) {
		this.loanPriciple = loanPriciple;
	}
	public BigDecimal getLoanInterest() {
		return loanInterest;
	}
	public void setLoanInterest(BigDecimal loanInterest) {
		this.loanInterest = loanInterest;
	}

}
