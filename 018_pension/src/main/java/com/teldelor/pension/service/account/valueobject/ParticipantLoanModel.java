package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * Value object that holds information related to the participant loan feature.
 */
public class ParticipantLoanModel implements ValueObject {

	/**
	 * Interest rate that would be applied on the participant loan.
	 */
	private BigDecimal estimatedInterestRate = null;
	
	/**
	 * Balance on the participants account.
	 */
	private BigDecimal accountBalance = null;
	
	/**
	 * Vested percentage of the account balance.
	 */
	private BigDecimal vestedPercentage = null;
	
	/**
	 * Minimum loan amount the participant can request.
	 */
	private BigDecimal minimumLoanAmount = null;
	
	/**
	 * Maximum available loan amount for the participant.
	 */
	private BigDecimal maximumLoanAmount = null;
	
	/**
	 * Error code of the loan calculation.
	 */
	private int errorCode = ERROR_CODE_NO_ERROR;
	
	/**
	 * Flag indicating a fully vested participant.
	 */
	private boolean fullyVested = false;
	
	/**
	 * Constant indicating success.
	 */
	public static final int ERROR_CODE_NO_ERROR = 0;

	/**
	 * Constant indicating bad vested percentage.
	 */
	public static final int ERROR_CODE_BAD_PERCENTAGE = 5500;

	/**
	 * All amounts and the rate start null until set, so callers must check for null before doing
	 * arithmetic.
	 */
	public BigDecimal getEstimatedInterestRate() {
		return estimatedInterestRate;
	}

	public void setEstimatedInterestRate(BigDecimal estimatedInterestRate) {
		this.estimatedInterestRate = estimatedInterestRate;
	}

	public BigDecimal getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}

	public BigDecimal getVestedPercentage() {
		return vestedPercentage;
	}

	public void setVestedPercentage(BigDecimal vestedPercentage) {
		this.vestedPercentage = vestedPercentage;
	}

	public BigDecimal getMinimumLoanAmount() {
		return minimumLoanAmount;
	}

	public void setMinimumLoanAmount(BigDecimal minimumLoanAmount) {
		this.minimumLoanAmount = minimumLoanAmount;
	}

	public BigDecimal getMaximumLoanAmount() {
		return maximumLoanAmount;
	}

	public void setMaximumLoanAmount(BigDecimal maximumLoanAmount) {
		this.maximumLoanAmount = maximumLoanAmount;
	}

	/**
	 * Stays ERROR_CODE_NO_ERROR (0) until set; ERROR_CODE_BAD_PERCENTAGE (5500) marks a bad vested
	 * percentage.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
