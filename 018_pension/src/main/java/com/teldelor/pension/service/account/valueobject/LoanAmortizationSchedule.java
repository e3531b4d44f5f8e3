/*
 * Carries the result of a loan amortization calculation: the start date, the annual effective and
 * daily interest rates, the scenario it came from, its payment rows and any error codes. Every
 * field is read and written through plain accessors, with no checks between them.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class LoanAmortizationSchedule implements ValueObject {

	public static final int ERROR_CODE_NO_ERROR = 0;
	public static final int ERROR_CODE_LOAN_SCENARIO_HAS_ERRORS = 5506;
	public static final int ERROR_CODE_MISSING_START_DATE = 5544;
	public static final int ERROR_CODE_MISSING_FIRST_PAYMENT_DATE = 5545;
	public static final int ERROR_CODE_FIRST_PAYMENT_DATE_TOO_LOW = 5546;

	/**
	 * This starts as an empty array, so with no errors set the codes are empty rather than null;
	 * ERROR_CODE_NO_ERROR is a separate value callers can compare against.
	 */
	private int[] errorCodes = new int[0];
	private Date loanStartDate = null;
	private BigDecimal annualEffectiveInterestRate = null;
	private BigDecimal dailyInterestRate = null;
	private LoanScenario loanScenario = null;
	/**
	 * This is also empty rather than null until set. The setter stores the given array reference,
	 * so later changes to that array show through the getter.
	 */
	private LoanAmortizationSchedulePayment[] loanPayments = new LoanAmortizationSchedulePayment[0];

	public void setLoanStartDate(Date loanStartDate) {
		this.loanStartDate = loanStartDate;
	}

	public Date getLoanStartDate() {
		return loanStartDate;
	}

	public void setLoanScenario(LoanScenario loanScenario) {
		this.loanScenario = loanScenario;
	}

	public LoanScenario getLoanScenario() {
		return loanScenario;
	}

	public void setLoanAmortizationPayments(
			LoanAmortizationSchedulePayment[] loanPayments) {
		this.loanPayments = loanPayments;
	}

	public LoanAmortizationSchedulePayment[] getLoanAmortizationPayments() {
		return loanPayments;
	}

	public int[] getErrorCodes() {
		return errorCodes;
	}

	public void setErrorCodes(int[] errorCodes) {
		this.errorCodes = errorCodes;
	}

	public BigDecimal getAnnualEffectiveInterestRate() {
		return annualEffectiveInterestRate;
	}

	public void setAnnualEffectiveInterestRate(
			BigDecimal annualEffectiveInterestRate) {
		this.annualEffectiveInterestRate = annualEffectiveInterestRate;
	}

	public BigDecimal getDailyInterestRate() {
		return dailyInterestRate;
	}

	public void setDailyInterestRate(BigDecimal dailyInterestRate) {
		this.dailyInterestRate = dailyInterestRate;
	}

}
