/*
 * Holds one benefit-base transaction with its raw amounts and codes, and turns three of them into
 * display strings. The derived getters test the transaction type and reason codes, returning a
 * hyphen for combinations whose value is not shown and otherwise formatting the BigDecimal amount
 * through NumberRender. Each derived getter writes its result into a field before returning it, so
 * a call that matches no branch returns whatever an earlier call left there. The type code must be
 * set before any derived getter is called.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.util.render.NumberRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class ParticipantBenefitBaseDataItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Decimal places passed to NumberRender when formatting the transaction and benefit-base
	 * change amounts.
	 */
	public static final int DECIMAL_DIGITS_TWO = 2;

	private BigDecimal transactionNumber;
	private Date transactionEffectiveDate;
	private String transactionType;
	private String transactionTypeCode;
	private BigDecimal gatewayMarketValue;
	private BigDecimal financialAmount;
	private BigDecimal cacheChangeAmount;
	private BigDecimal benefitBaseAmount;
	private BigDecimal silNumber;
	private String holdingPeriodInd;
 	private Timestamp timestampCreated;
 	private String transactionReasonCode;
 	
 	/**
 	 * Cache fields written only by the derived getters; they hold the result of the last call, and
 	 * no setter touches them.
 	 */
 	private String marketValueBeforeTransaction;
 	private String transactionAmount;
 	private String benefitBaseChangeAmount;
 	
 	private String reportingTransactionType;
 	
 	private static final String HYPHEN = "-";
	/**
	 * Compared with compareTo rather than equals, so a market value of 0.00 also counts as zero.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0");

	private static final int DECIMAL_DIGITS = 2;

	public BigDecimal getBenefitBaseAmount() {
		return benefitBaseAmount;
	}

	public void setBenefitBaseAmount(BigDecimal benefitBaseAmount) {
		this.benefitBaseAmount = benefitBaseAmount;
	}

	public BigDecimal getCacheChangeAmount() {
		return cacheChangeAmount;
	}

	public void setCacheChangeAmount(BigDecimal cacheChangeAmount) {
		this.cacheChangeAmount = cacheChangeAmount;
	}

	public BigDecimal getFinancialAmount() {
		return financialAmount;
	}

	public void setFinancialAmount(BigDecimal financialAmount) {
		this.financialAmount = financialAmount;
	}

	public BigDecimal getGatewayMarketValue() {
		return gatewayMarketValue;
	}

	public void setGatewayMarketValue(BigDecimal gatewayMarketValue) {
		this.gatewayMarketValue = gatewayMarketValue;
	}

	public String getHoldingPeriodInd() {
		return holdingPeriodInd;
	}

	public void setHoldingPeriodInd(String holdingPeriodInd) {
		this.holdingPeriodInd = holdingPeriodInd;
	}

	public BigDecimal getSilNumber() {
		return silNumber;
	}

	public void setSilNumber(BigDecimal silNumber) {
		this.silNumber = silNumber;
	}

	public Date getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	public BigDecimal getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(BigDecimal transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public Timestamp getTimestampCreated() {
		return timestampCreated;
	}

	public void setTimestampCreated(Timestamp timestampCreated) {
		this.timestampCreated = timestampCreated;
	}

	public String getTransactionReasonCode() {
		return transactionReasonCode;
	}

	public void setTransactionReasonCode(String transactionReasonCode) {
		this.transactionReasonCode = transactionReasonCode;
	}

	public String getMarketValueBeforeTransaction() {

		// Hyphen for GB with AD, for reason IE under any type, and for GS with DS. The IE test
		// puts the literal first, so a null reason is tolerated there, but the type code is always
		// dereferenced, and the reason code is dereferenced for types GB and GS.
		if ((transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("AD"))
				|| "IE".equalsIgnoreCase(transactionReasonCode) ) {
			marketValueBeforeTransaction = HYPHEN;
		}
		else if ((transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS"))) {
			marketValueBeforeTransaction = HYPHEN;
		} else {
			// A null market value skips the assignment and returns the previous result, null on a
			// first call; zero, e.g. 0.00, shows as a hyphen, and any other value is formatted
			// with the 0.00 pattern.
			if (gatewayMarketValue != null) {
				if (ZERO.compareTo(gatewayMarketValue) == 0) {
					marketValueBeforeTransaction = HYPHEN;
				} else {
					marketValueBeforeTransaction = NumberRender.formatByType(gatewayMarketValue, "0.00", "c", false);
				}
			}
		}
		return marketValueBeforeTransaction;
	}

	public String getTransactionAmount() {

		// Hyphen for type GB with reason AD, IB or SU, for GS with DS, and for reason IE under any
		// type; otherwise a non-null financial amount is formatted, while a null one returns the
		// previous result.
		if (transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("AD")) {
			transactionAmount = HYPHEN;
		} else if (transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS")) {
			transactionAmount = HYPHEN;
		} else if (transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("IB")) {
			transactionAmount = HYPHEN;
		} else if ((transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("SU")
				|| ("IE".equalsIgnoreCase(transactionReasonCode) ) )) {
			transactionAmount = HYPHEN;
		} else if (financialAmount != null) {
			transactionAmount = NumberRender.formatByType(financialAmount, "0.00", "d", DECIMAL_DIGITS_TWO, 0, 1);
		}

		return transactionAmount;
	}
	
	public String getBenefitBaseChangeAmount() {

		// Only GS with DS gives a hyphen; every other combination passes the cache change amount,
		// as stored, to the formatter.
		if(transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS")) {
			benefitBaseChangeAmount = HYPHEN;
		}
		else { 
		benefitBaseChangeAmount = NumberRender.formatByType(getCacheChangeAmount(), "0.00", "d", DECIMAL_DIGITS_TWO, 0, 1);
		}
		return benefitBaseChangeAmount;
	}

	public String getReportingTransactionType() {
		return reportingTransactionType;
	}

	public void setReportingTransactionType(String reportingTransactionType) {
		this.reportingTransactionType = reportingTransactionType;
	}

	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

}
