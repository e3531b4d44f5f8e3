package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;

/**
 * LoanScenario represents a loan scenario and has methods to set/retrieve 
 * loan and repayment data.  This data is used to provide a calculation service
 * where various loan amounts, interest rates, payment amounts and amortization
 * periods can be entered to calculate one of these given the other three values.
 */
public class LoanScenario implements ValueObject {
	
	/**
	 * Changing this value breaks deserialization of previously serialized scenarios.
	 */
	static final long serialVersionUID = 22389957804142065L;
	
	
	// Error codes
	public static final int ERROR_CODE_NO_ERROR = 0;
	public static final int ERROR_CODE_BAD_INTEREST_RATE = 5501;
	public static final int ERROR_CODE_BAD_PAYROLL_FREQUENCY = 5502;
	public static final int ERROR_CODE_BAD_AMORTIZATION_YEARS = 5503;
	public static final int ERROR_CODE_BAD_LOAN_AMOUNT = 5504;
	public static final int ERROR_CODE_BAD_PAYMENT_AMOUNT = 5505;
	public static final int ERROR_CODE_AMORTIZATION_TOO_LONG = 5507;
	public static final int ERROR_CODE_LOAN_AMOUNT_ZERO = 5508;
	/**
	 * The codes are not in numeric order; 5506 and 5547 sit apart from their neighbours. Match
	 * them by constant, never by range.
	 */
	public static final int ERROR_CODE_REPAYMENT_AMOUNT_ZERO = 5506;
	public static final int ERROR_CODE_LOAN_AND_REPAYMENT_AMOUNT_ZERO = 5547;
	public static final int ERROR_CODE_LOAN_AMOUNT_TOO_LOW = 5509;
	public static final int ERROR_CODE_LOAN_AMOUNT_TOO_HIGH = 5510;
	public static final int ERROR_CODE_CALCULATED_LOAN_AMOUNT_TOO_LOW = 5511;
	public static final int ERROR_CODE_CALCULATED_LOAN_AMOUNT_TOO_HIGH = 5512;


	// Internal data
	private BigDecimal interestRate = null;
	private BigDecimal loanAmount = null;
	private BigDecimal paymentAmount = null;
	private BigDecimal finalPaymentAmountAdjustment = null;
	private BigDecimal retirementIncomeEffect = null;
	/**
	 * These all default to zero. With paymentPeriodsPerYear at zero, getInterestRatePerPeriod
	 * throws and getNumberOfPaymentPeriods returns 0.
	 */
	private int amortizationYears = 0;
	private int amortizationMonths = 0;
	private int paymentPeriodsPerYear = 0;
	/**
	 * Starts as an empty array rather than null, so callers can check its length before any codes
	 * are set.
	 */
	private int[] errorCodes = new int[0];




	/**
	 * Constructor
	 * 
	 */
	public LoanScenario() {

		// Default constructor
	}



	/**
	 * Accessor methods
	 */


	public BigDecimal getInterestRate() {
		return this.interestRate;
	}

	/**
	 * @param interestRate	The interestRate to set.
	 */
	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * @param loanAmount The loanAmount to set.
	 */
	public void setLoanAmount(BigDecimal loanAmount) {
		this.loanAmount = loanAmount;
	}

	/**
	 * @return Returns the loanAmount.
	 */
	public BigDecimal getLoanAmount() {
		return this.loanAmount;
	}

	/**
	 * @param paymentAmount The paymentAmount to set.
	 */
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * @return Returns the paymentAmount.
	 */
	public BigDecimal getPaymentAmount() {
		return this.paymentAmount;
	}

	/**
	 * @param finalPaymentAmountAdjustment The finalPaymentAmountAdjustment to set.
	 */
	public void setFinalPaymentAmountAdjustment(BigDecimal finalPaymentAmountAdjustment) {
		this.finalPaymentAmountAdjustment = finalPaymentAmountAdjustment;
	}

	/**
	 * @return Returns the finalPaymentAmountAdjustment.
	 */
	public BigDecimal getFinalPaymentAmountAdjustment() {
		return this.finalPaymentAmountAdjustment;
	}

	/**
	 * @param retirementIncomeEffect The retirementIncomeEffect to set.
	 */
	public void setRetirementIncomeEffect(BigDecimal retirementIncomeEffect) {
		this.retirementIncomeEffect = retirementIncomeEffect;
	}

	/**
	 * @return Returns the retirementIncomeEffect.
	 */
	public BigDecimal getRetirementIncomeEffect() {
		return this.retirementIncomeEffect;
	}

	/**
	 * @param amortizationYears The amortizationYears to set.
	 */
	public void setAmortizationYears(int amortizationYears) {
		this.amortizationYears = amortizationYears;
	}

	/**
	 * @return Returns the amortizationYears.
	 */
	public int getAmortizationYears() {
		return this.amortizationYears;
	}
	
	
	public int getAmortizationMonths() {
		return amortizationMonths;
	}



	
	public void setAmortizationMonths(int amortizationMonths) {
		this.amortizationMonths = amortizationMonths;
	}



	/**
	 * @param paymentPeriodsPerYear The paymentPeriodsPerYear to set.
	 */
	public void setPaymentPeriodsPerYear(int paymentPeriodsPerYear) {
		this.paymentPeriodsPerYear = paymentPeriodsPerYear;
	}

	/**
	 * @return Returns the paymentPeriodsPerYear.
	 */
	public int getPaymentPeriodsPerYear() {
		return this.paymentPeriodsPerYear;
	}

	/**
	 * Get the error codes
	 * 
	 * @return
	 */
	public int[] getErrorCodes() {
		// Returns the stored array itself, so changes made by the caller show up in this object.
		return this.errorCodes;
	}



	/**
	 * Set the error codes. 
	 * 
	 * @param newErrorCodes
	 */
	public void setErrorCodes(int[] newErrorCodes) {
		this.errorCodes = newErrorCodes;
	}

	
	/**
	 * @return Returns the interestRatePerPeriod.
	 */
	public BigDecimal getInterestRatePerPeriod() {

		// Checked here so the failure carries a clear message rather than BigDecimal's own
		// divide-by-zero error.
		if (this.getPaymentPeriodsPerYear() == 0) {
			throw new RuntimeException("Attempt to divide by zero: PaymentPeriodsPerYear is zero.");
		} else {

			// Scale comes from the "ezk.iloans.calculation.precision" property, with half-up
			// rounding. For example, 0.07 over 26 periods at scale 6 gives 0.002692. A null
			// interest rate throws NullPointerException here.
			return this.getInterestRate().divide(new BigDecimal(String.valueOf(this.getPaymentPeriodsPerYear())),
					PropertyManager.getInt("ezk.iloans.calculation.precision"), BigDecimal.ROUND_HALF_UP);
		}
	}



	/**
	 * @return Returns the numberOfPaymentPeriods.
	 */
	public int getNumberOfPaymentPeriods() {

		// Partial years count towards the number of payment periods
		if (this.getAmortizationMonths() != 0) {
			// Months become fractional years. For example, 2 years 6 months is 2.5, which at 26
			// periods per year gives 65.
			double amortizationYears = this.getAmortizationYears() + ((double) this.getAmortizationMonths()) / 12;	
			// Floor drops any partial period. For example, 1 year 1 month at 26 per year is 28.17,
			// which gives 28.
			return (int) Math.floor(amortizationYears * this.getPaymentPeriodsPerYear());
		}
		else {
			// Whole years only, so plain int multiplication is exact here.
			return (this.getAmortizationYears() * this.getPaymentPeriodsPerYear());
		}
	}

}//End of LoanScenario class definition
