/*
 * Holds one transaction row of the participant benefit base information report. Raw values come in
 * through setters as BigDecimal, Date, Timestamp and String, and four getters turn them into
 * display strings. Three of those getters compare transactionTypeCode and transactionReasonCode
 * case-insensitively, print N/A for certain code pairs and otherwise format an amount through
 * NumberRender. Each display getter writes its result into a field of its own before returning it,
 * so a call that skips the assignment returns whatever an earlier call stored. The type and reason
 * codes must both be set before the market value, transaction amount or benefit base change getter
 * runs, because each of them calls equalsIgnoreCase on those codes.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.util.render.NumberRender;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Data vo for ParticipantBenefitBaseInformationReport
 * 
 * @see com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationReportData
 * 
 */
public class ParticipantBenefitBaseInformationDataItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Number of decimal digits passed to NumberRender by the transaction amount and benefit base
	 * change getters.
	 */
	public static final int DECIMAL_DIGITS_TWO = 2;

	private java.math.BigDecimal transactionNumber;

	private java.util.Date transactionEffectiveDate;

	private java.lang.String transactionType;

	private java.lang.String transactionTypeCode;

	private java.math.BigDecimal gatewayMarketValue;

	private java.math.BigDecimal financialAmount;

	private java.math.BigDecimal cacheChangeAmount;

	private java.math.BigDecimal benefitBaseAmount;

	private java.math.BigDecimal silNumber;

	private java.lang.String holdingPeriodInd;

	private java.sql.Timestamp timestampCreated;

	/**
	 * Together with transactionTypeCode, decides whether an amount is shown or replaced by N/A.
	 */
	private String transactionReasonCode;

	/**
	 * The display strings from here on have no setters; their getters compute them and overwrite
	 * the field each time they assign.
	 */
	private String marketValueBeforeTransaction;

	private String transactionAmount;

	private String validatedSILNumber;

	private String benefitBaseChangeAmount;

	private String reportingTransactionType;

	/**
	 * Text shown in place of an amount for code pairs where the amount does not apply, and for a
	 * zero market value.
	 */
	private static final String NOT_APPLICABLE = "N/A";

	/**
	 * Matched with compareTo, which ignores scale, so both 0 and 0.00 count as zero.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0");
	private static final int DECIMAL_DIGITS = 2;

	/**
	 * @return the benefit base amount
	 */
	public java.math.BigDecimal getBenefitBaseAmount() {
		return benefitBaseAmount;
	}

	/**
	 * @param benefitBaseAmount
	 *            the benefit base amount to set
	 */
	public void setBenefitBaseAmount(java.math.BigDecimal benefitBaseAmount) {
		this.benefitBaseAmount = benefitBaseAmount;
	}

	/**
	 * @return the cache change amount
	 */
	public java.math.BigDecimal getCacheChangeAmount() {
		return cacheChangeAmount;
	}

	/**
	 * @param cacheChangeAmount
	 *            the cache change amount to set
	 */
	public void setCacheChangeAmount(java.math.BigDecimal cacheChangeAmount) {
		this.cacheChangeAmount = cacheChangeAmount;
	}

	/**
	 * @return the financial amount
	 */
	public java.math.BigDecimal getFinancialAmount() {
		return financialAmount;
	}

	/**
	 * @param financialAmount
	 *            the financial amount to set
	 */
	public void setFinancialAmount(java.math.BigDecimal financialAmount) {
		this.financialAmount = financialAmount;
	}

	/**
	 * @return the gateway market value
	 */
	public java.math.BigDecimal getGatewayMarketValue() {
		return gatewayMarketValue;
	}

	/**
	 * @param gatewayMarketValue
	 *            the gateway market value to set
	 */
	public void setGatewayMarketValue(java.math.BigDecimal gatewayMarketValue) {
		this.gatewayMarketValue = gatewayMarketValue;
	}

	/**
	 * @return the holding period indicator
	 */
	public java.lang.String getHoldingPeriodInd() {
		return holdingPeriodInd;
	}

	/**
	 * @param holdingPeriodInd
	 *            the holding period indicator to set
	 */
	public void setHoldingPeriodInd(java.lang.String holdingPeriodInd) {
		this.holdingPeriodInd = holdingPeriodInd;
	}

	/**
	 * @return silNumber the silNumber to get
	 */
	public java.math.BigDecimal getSilNumber() {
		return silNumber;
	}

	/**
	 * @param silNumber
	 *            the silNumber to set
	 */
	public void setSilNumber(java.math.BigDecimal silNumber) {
		this.silNumber = silNumber;
	}

	/**
	 * @return transactionEffectiveDate the transactionEffectiveDate to get
	 */
	public java.util.Date getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	/**
	 * @param transactionEffectiveDate
	 *            the transactionEffectiveDate to set
	 */
	public void setTransactionEffectiveDate(java.util.Date transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	/**
	 * @return transactionNumber the transactionNumber to get
	 */
	public java.math.BigDecimal getTransactionNumber() {
		return transactionNumber;
	}

	/**
	 * @param transactionNumber
	 *            the transactionNumber to set
	 */
	public void setTransactionNumber(java.math.BigDecimal transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	/**
	 * @return transactionType the transactionType to get
	 */
	public java.lang.String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(java.lang.String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @return timestampCreated the timestampCreated to get
	 */
	public java.sql.Timestamp getTimestampCreated() {
		return timestampCreated;
	}

	/**
	 * @param timestampCreated
	 *            the timestampCreated to set
	 */
	public void setTimestampCreated(java.sql.Timestamp timestampCreated) {
		this.timestampCreated = timestampCreated;
	}

	/**
	 * @return transactionReasonCode the transactionReasonCode to get
	 */
	public String getTransactionReasonCode() {
		return transactionReasonCode;
	}

	/**
	 * @param transactionReasonCode
	 *            the transactionReasonCode to set
	 */
	public void setTransactionReasonCode(String transactionReasonCode) {
		this.transactionReasonCode = transactionReasonCode;
	}

	/**
	 * GB with reason AD or IE, and GS with reason DS, give N/A whatever the market value is.
	 */
	public String getMarketValueBeforeTransaction() {

		if (transactionTypeCode.equalsIgnoreCase("GB")
				&& (transactionReasonCode.equalsIgnoreCase("AD") || "IE".equalsIgnoreCase(transactionReasonCode))) {
			marketValueBeforeTransaction = NOT_APPLICABLE;
		} else if (transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS")) {
			marketValueBeforeTransaction = NOT_APPLICABLE;
		} else {
			// A null market value leaves the field as it was, so the last computed string is
			// returned, or null if nothing was ever stored.
			if (gatewayMarketValue != null) {
				// Zero is shown as N/A. For example, 0.00 gives N/A, while 1500.25 is formatted
				// with pattern 0.00 and type c.
				if (ZERO.compareTo(gatewayMarketValue) == 0) {
					marketValueBeforeTransaction = NOT_APPLICABLE;
				} else {
					marketValueBeforeTransaction = NumberRender.formatByType(gatewayMarketValue,
							"0.00", "c", false);
				}
			}
		}

		return marketValueBeforeTransaction;
	}

	/**
	 * Five code pairs give N/A: GB with AD, IB, SU or IE, and GS with DS. This is wider than the
	 * market value rule, which has no IB or SU case.
	 */
	public String getTransactionAmount() {

		if (transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("AD")) {
			transactionAmount = NOT_APPLICABLE;
		} else if (transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS")) {
			transactionAmount = NOT_APPLICABLE;
		} else if (transactionTypeCode.equalsIgnoreCase("GB") && transactionReasonCode.equalsIgnoreCase("IB")) {
			transactionAmount = NOT_APPLICABLE;
		} else if ("GB".equalsIgnoreCase(transactionTypeCode)
				&& ("SU".equalsIgnoreCase(transactionReasonCode) || "IE".equalsIgnoreCase(transactionReasonCode))) {
			transactionAmount = NOT_APPLICABLE;
		} else {
			// Unlike the market value, a zero financial amount is formatted rather than replaced
			// by N/A; a null one leaves the previous string in place.
			if (financialAmount != null) {
				transactionAmount = NumberRender.formatByType(financialAmount,
						"0.00", "d", DECIMAL_DIGITS_TWO,
						0, 1);
			}
		}
		return transactionAmount;
	}

	/**
	 * Only GS with DS gives N/A; every other pair formats cacheChangeAmount, read through its
	 * getter, with no null check at this level.
	 */
	public String getBenefitBaseChangeAmount() {
		if (transactionTypeCode.equalsIgnoreCase("GS") && transactionReasonCode.equalsIgnoreCase("DS")) {
			benefitBaseChangeAmount = NOT_APPLICABLE;
		} else {
			benefitBaseChangeAmount = NumberRender.formatByType(getCacheChangeAmount(),
					"0.00", "d", DECIMAL_DIGITS_TWO,
					0, 1);
		}

		return benefitBaseChangeAmount;

	}

	/**
	 * A zero SIL number of any scale shows as an empty string, and any other non-null one as
	 * BigDecimal.toString (12345 gives "12345"). A null one leaves the previous value, which is
	 * null if nothing was ever assigned.
	 */
	public String getValidatedSILNumber() {
		if (silNumber != null && silNumber.compareTo(ZERO) == 0) {
			validatedSILNumber = "";
		} else {
			if (silNumber != null) {
				validatedSILNumber = silNumber.toString();
			}
		}

		return validatedSILNumber;

	}

	/**
	 * Plain holder, set from outside and independent of transactionType and of the code-driven
	 * getters.
	 */
	public String getReportingTransactionType() {
		return reportingTransactionType;
	}

	public void setReportingTransactionType(String reportingTransactionType) {
		this.reportingTransactionType = reportingTransactionType;
	}

	/**
	 * Type code read by three of the display getters; it must be non-null before any of them is
	 * called.
	 */
	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}
}
