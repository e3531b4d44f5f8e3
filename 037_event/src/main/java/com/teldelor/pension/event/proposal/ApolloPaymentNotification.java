/*
 * Carries a proposal's payment details on top of BaseApolloProposalNotification: type, full
 * amount, date, a numeric rule, a conversion SIL number and a transaction number. Each field has a
 * plain getter and setter with no validation.
 */
package com.teldelor.pension.event.proposal;

import com.teldelor.pension.event.BaseApolloProposalNotification;

import java.math.BigDecimal;

public class ApolloPaymentNotification extends BaseApolloProposalNotification {

	private long proposalId;
	private String paymentType;
	/**
	 * Null until set, while the primitive fields here default to 0 instead.
	 */
	private BigDecimal fullPaymentAmt;
	/**
	 * Held as a string, so the date's format is left to whoever sets it.
	 */
	private String paymentDate;
	/**
	 * Defaults to 0 when never set, which a reader cannot tell apart from an explicit 0.
	 */
	private int paymentRule;
	private String conversionSilNo;
	private String transactionNo;
	
	public long getProposalId() {
		return proposalId;
	}
	public void setProposalId(long proposalId) {
		this.proposalId = proposalId;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public BigDecimal getFullPaymentAmt() {
		return fullPaymentAmt;
	}
	public void setFullPaymentAmt(BigDecimal fullPaymentAmt) {
		this.fullPaymentAmt = fullPaymentAmt;
	}
	public String getPaymentDate() {
		return paymentDate;
	}
	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public int getPaymentRule() {
		return paymentRule;
	}
	public void setPaymentRule(int paymentRule) {
		this.paymentRule = paymentRule;
	}
	public String getConversionSilNo() {
		return conversionSilNo;
	}
	public void setConversionSilNo(String conversionSilNo) {
		this.conversionSilNo = conversionSilNo;
	}
	public String getTransactionNo() {
		return transactionNo;
	}
	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}
}
