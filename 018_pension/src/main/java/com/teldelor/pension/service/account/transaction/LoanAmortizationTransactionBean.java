package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedulePayment;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanScenario;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

public class LoanAmortizationTransactionBean extends BaseTransactionBean
{
	/**
	 * Scale 2; compareTo ignores scale, so 0 and 0.00 compare equal.
	 */
	public static final BigDecimal ZERO = new BigDecimal("0.00");
	public static final BigDecimal MINIMUM_INTEREST_RATE = ZERO;
	
	public void ejbCreate() throws CreateException
	{
	}
	
	/**
	 * Generate the amortization schedule
	 * 
	 * @param loanScenario The LoanScenario associated with this calculation.
	 * @return A LoanAmortizationSchedule instance
	 */
	public LoanAmortizationSchedule execute(Date startDate, Date firstPaymentDate, LoanScenario loanScenario) 
		throws EJBException, AccountException
	{
		try
		{
			LoanAmortizationSchedule schedule = new LoanAmortizationSchedule();
			LoanAmortizationSchedulePayment[] paymentArray = 
				new LoanAmortizationSchedulePayment[0];
			
			// set the scenario start date
			schedule.setLoanStartDate(startDate);
	
			// Scenario errors go on the scenario itself, and the schedule gets the single code
			// 5506. The payment array stays empty.
			loanScenario.setErrorCodes(this.validateInputScenario(loanScenario));
			if (loanScenario.getErrorCodes().length > 0)
			{
				// send back the input scenario without the output array.  Getting
				// to this point means we have bad incoming data
				schedule.setErrorCodes(new int[] {LoanAmortizationSchedule.ERROR_CODE_LOAN_SCENARIO_HAS_ERRORS});
			}
			else
			{			
				// The dates are checked only once the scenario is valid.
				int[] errorCodes = this.validateInputDates(startDate, firstPaymentDate);
				if (errorCodes.length > 0)
				{
					// send back the schedule with errors
					schedule.setErrorCodes(errorCodes);
				}
				else 
				{			
					paymentArray = this.generatePaymentArray(schedule, loanScenario, startDate, firstPaymentDate);
					// set the final payment adjustment amount into the scenario
					if ( startDate != null && paymentArray.length > 1 )
					{
						// With dates, the final payment amount is worked out independently of the
						// adjustment, so the adjustment is rebuilt as last minus second-to-last
						// payment. For example, 97.50 after 100.00 gives -2.50. This needs at
						// least two payments.
						loanScenario.setFinalPaymentAmountAdjustment(paymentArray[paymentArray.length - 1].getPaymentAmount()
									.subtract(paymentArray[paymentArray.length - 2].getPaymentAmount()));
					}
					
				}
			
			}
			
			schedule.setLoanScenario(loanScenario);
			schedule.setLoanAmortizationPayments(paymentArray);
			
			return schedule;
		}
		finally
		{
			// This runs in finally, so the transaction is logged even when the calculation throws.
			logTransaction(LOAN_AMORTIZATION_SCHEDULE_TRAN_TYPE_ID, new Date());
		}
	}
	
	/**
	 * This method takes the table of payments which we are building for display
	 * and builds the payment date table and then pre-populates the payment table
	 * with the consistent payment amount.  All payment amounts but the last one will
	 * use the same sum.  The last one will contain an adjustment, that may be an addition
	 * to or a subtraction from, the consistent payment amount.  This same amount will need
	 * to be carried over into the final payment amount adjustment field of the scenario
	 * bean.  
	 * 
	 * @param schedule
	 * 		The pay-off schedule being returned to the client
	 * @param loanScenario
	 * 		The initial loan information provided for the pay-off schedule
	 * @return
	 * 		The schedule table
	 */
	private LoanAmortizationSchedulePayment[] generatePaymentArray(LoanAmortizationSchedule schedule, 
																   LoanScenario loanScenario,
																   Date startDate,
																   Date firstPaymentDate)
	{
		// There is one payment per period, and every slot is filled before the dates and amounts
		// are written into it.
		int paymentPeriods = loanScenario.getNumberOfPaymentPeriods();
		
		// intiailize the output array
		LoanAmortizationSchedulePayment[] paymentArray = new LoanAmortizationSchedulePayment[paymentPeriods];
		for (int i = 0; i < paymentPeriods; i++)
		{
			paymentArray[i] = new LoanAmortizationSchedulePayment();
		}

		// Actually perform the necessary calculations
		// Note: possibly important here: the recalc methods will be setting values
		//       into the loanScenario passed in to here, so the payment and possibly
		//       the final payment adjustment will be changed based on the scenario
		//		 and the dates we had.  The idea is that the final scenario will hold the
		//		 correct numbers for display.
		
		this.calculateInterestRates(loanScenario, schedule);

		// This stays null in the no-dates path, and the breakdown reads it only when a start date
		// exists.
		Date previousPaymentDate = null;
		if (startDate != null)
		{
			// The rates on the schedule were set just above, and both recalculations read the
			// annual effective rate from it. That call must stay first.
			previousPaymentDate = LoanRequestTransactionHelper.determinePaymentDate(loanScenario.getPaymentPeriodsPerYear(), 0, firstPaymentDate);
			
			// recalculate the scenario, discounting the payment
			// if the previous payment date is different than the start date
			
			// note that this will reset the details in the loanScenario
			this.recalculateScenario(loanScenario, startDate, firstPaymentDate, previousPaymentDate, schedule.getAnnualEffectiveInterestRate());
			
			// One date per period, in order, so index i lines up with paymentArray[i].
			Date[] paymentDatesArray = this.generatePaymentDates(loanScenario, startDate, firstPaymentDate);

			for (int i = 0; i < paymentPeriods; i++)
			{
				paymentArray[i].setPaymentDate(paymentDatesArray[i]);
			}
		}
		else
		{
			// just do the standard recalc with the annual effective interest rate
			this.recalculateScenario(loanScenario, schedule.getAnnualEffectiveInterestRate());
		}
		
		// take care of the breakdown of principal and interest payment items
		this.fillPaymentArrayWithPaymentBreakdown(loanScenario, paymentArray, startDate, schedule.getDailyInterestRate(), previousPaymentDate);
		
		return paymentArray;
	}
	
	
	protected void calculateInterestRates(LoanScenario loanScenario, LoanAmortizationSchedule schedule)
	{
		LoanPayrollFrequency loanPayrollFrequency = LoanPayrollFrequency.getLoanPayrollFrequencyForPeriodsPerYear(
				loanScenario.getPaymentPeriodsPerYear());
		int daysPerYear = loanPayrollFrequency.getDaysPerYear();
		
		BigDecimal annualEffectiveRate = LoanRequestTransactionHelper.calculateAnnualEffectiveInterestRate(
				loanScenario.getInterestRatePerPeriod(), loanScenario.getPaymentPeriodsPerYear());
		BigDecimal dailyInterestRate = LoanRequestTransactionHelper.calculateDailyInterestRate(annualEffectiveRate, daysPerYear);
		
		// Both rates are held at 20 decimal places, rounded half up.
		schedule.setAnnualEffectiveInterestRate(annualEffectiveRate.setScale(20, BigDecimal.ROUND_HALF_UP));
		schedule.setDailyInterestRate(dailyInterestRate.setScale(20, BigDecimal.ROUND_HALF_UP));
	}
	
	/**
	 * This method resets the final payment amount adjustment and the payment amount for the loan
	 * scenario when no start and first payment dates are given.
	 * 
	 * @param loanScenario
	 */
	protected void recalculateScenario(LoanScenario loanScenario, BigDecimal annualEffectiveRate)
	{
		int periodsPerYear = loanScenario.getPaymentPeriodsPerYear();
					
		BigDecimal adjustedInterestRatePerPeriod = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(annualEffectiveRate, periodsPerYear);  
		
		BigDecimal baseRepaymentAmount = LoanRequestTransactionHelper.calculatePaymentAmount(
				loanScenario.getLoanAmount(),
				adjustedInterestRatePerPeriod,
				loanScenario.getNumberOfPaymentPeriods());
		
		loanScenario.setPaymentAmount(baseRepaymentAmount);
		
		// Only the no-dates path sets the adjustment here. In the dated path, execute derives it
		// afterwards from the finished payment array.
		loanScenario.setFinalPaymentAmountAdjustment(
				LoanRequestTransactionHelper.calculateFinalPaymentAmountAdjustment(loanScenario, baseRepaymentAmount));
	}
	
	protected void recalculateScenario(LoanScenario loanScenario, Date startDate, Date firstPaymentDate, Date previousPaymentDate, BigDecimal annualEffectiveRate)
	{
		int periodsPerYear = loanScenario.getPaymentPeriodsPerYear();
		
		BigDecimal adjustedInterestRatePerPeriod = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(annualEffectiveRate, periodsPerYear);

		BigDecimal baseRepaymentAmount = LoanRequestTransactionHelper.calculatePaymentAmount(
				loanScenario.getLoanAmount(),
				adjustedInterestRatePerPeriod,
				loanScenario.getNumberOfPaymentPeriods());
		
		
		BigDecimal newRepaymentAmount = baseRepaymentAmount;
		// The payment is discounted only when the start date is not on a payment date. This path
		// runs only with a start date, so previousPaymentDate is set.
		if (previousPaymentDate.compareTo(startDate)!= 0)
		{
			// the previous payment date and the loan issue date don't match, so we need to discount it
			LoanPayrollFrequency loanPayrollFrequency = LoanPayrollFrequency.getLoanPayrollFrequencyForPeriodsPerYear(
					loanScenario.getPaymentPeriodsPerYear());
			double daysInPeriod = loanPayrollFrequency.getDaysPerPeriod();
			int daysLate = LoanRequestTransactionHelper.calculateDaysElapsed(previousPaymentDate, startDate);
			
			BigDecimal discountedRepaymentAmount = LoanRequestTransactionHelper.discountPaymentAmount(baseRepaymentAmount, adjustedInterestRatePerPeriod, daysInPeriod, daysLate);
			
			newRepaymentAmount = discountedRepaymentAmount;
		}
		
		loanScenario.setPaymentAmount(newRepaymentAmount);
	}

	protected void fillPaymentArrayWithPaymentAmounts(LoanScenario loanScenario,
			LoanAmortizationSchedulePayment[] payments, int paymentPeriods)
	{
		for (int i = 0; i < paymentPeriods; i++)
		{
			if (i == paymentPeriods - 1)
			{
				// this is the final payment, so we add the final payment adjustment into the
				// payment amount
				payments[i].setPaymentAmount(
						loanScenario.getPaymentAmount().add(loanScenario.getFinalPaymentAmountAdjustment()));				
			}
			else
			{
				payments[i].setPaymentAmount(loanScenario.getPaymentAmount());			
			}
		}
		
	}
	
	/**
	 * Fills each payment with its interest and principal portions, the principal remaining
	 * and the running totals of interest and payments.
	 * 
	 * @param loanScenario
	 * @param payments
	 */
	protected void fillPaymentArrayWithPaymentBreakdown(LoanScenario loanScenario, 
														LoanAmortizationSchedulePayment[] payments,
														Date startDate,
														BigDecimal dailyInterestRate,
														Date previousPaymentDate)
	{
		// This will be the total payment amount each period -- we are initializing to
		// a zero value here and then we will be accumulating it with the payment amounts
		// as we iterate through.  When startDate is null, previousPaymentDate is null too
		// and the payments carry no dates.
		BigDecimal totalPaymentAmount = ZERO;
		
		BigDecimal totalInterestPaid = ZERO;
		BigDecimal loanPrincipalRemaining = loanScenario.getLoanAmount();
		
		LoanPayrollFrequency loanPayrollFrequency = LoanPayrollFrequency.getLoanPayrollFrequencyForPeriodsPerYear(
				loanScenario.getPaymentPeriodsPerYear());
		double daysPerPeriod = loanPayrollFrequency.getDaysPerPeriod();
		BigDecimal annualEffectiveRate = LoanRequestTransactionHelper.calculateAnnualEffectiveInterestRate(
				loanScenario.getInterestRatePerPeriod(), loanScenario.getPaymentPeriodsPerYear());
		BigDecimal adjustedInterestRatePerPeriod = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(annualEffectiveRate, loanScenario.getPaymentPeriodsPerYear());
		
		// This is the per-period growth from compounding the daily rate over the period, minus
		// one. If compounding gives 1.004, the factor is 0.004, so 1000.00 owing accrues 4.00.
		BigDecimal fixedCompoundedRate = 
			LoanRequestTransactionHelper.compoundTheInterestRate(dailyInterestRate, daysPerPeriod).subtract(ONE_BIG_DECIMAL_NO_DECIMAL_PLACES);
		
		
		for (int i = 0; i < payments.length; i++)
		{			
			BigDecimal interestPaidThisPeriod = null;
			BigDecimal principalPaidThisPeriod = null;
			
			Date thisPaymentDate = payments[i].getPaymentDate();
			Date prevPaymentDate = null;
			
			if (i == 0)
			{
				prevPaymentDate = startDate;
			}
			else
			{
				prevPaymentDate = payments[i - 1].getPaymentDate();
			}
			
			// determine whether this is the last payment or if it is normal
			
			if (i == payments.length - 1)
			{
				// this is the final payment
				// just calculate the principal here
				principalPaidThisPeriod = loanPrincipalRemaining;
				
				// need to do different calculation of interest this period, depending on whether
				// there is a start date or not.  Without dates, the final payment amount adjustment
				// is added to the base payment amount.  With dates, the final payment amount is
				// the interest this period plus the remaining principal
				if (startDate == null)
				{
					// Without dates, interest is the remainder: payment plus final adjustment,
					// minus the principal still owing.
					interestPaidThisPeriod = loanScenario.getPaymentAmount().add(loanScenario.getFinalPaymentAmountAdjustment()).subtract(principalPaidThisPeriod);
					
					payments[i].setPaymentAmount(
							loanScenario.getPaymentAmount().add(loanScenario.getFinalPaymentAmountAdjustment()));
				}
				else
				{				
					// The dated final payment is interest plus whatever principal is left, so the
					// schedule closes at zero however the earlier rounding fell.
					interestPaidThisPeriod = this.calculateInterestPaidThisPeriod(fixedCompoundedRate, loanPrincipalRemaining).setScale(10, BigDecimal.ROUND_HALF_UP);

					payments[i].setPaymentAmount(interestPaidThisPeriod.add(loanPrincipalRemaining));
				}

				totalPaymentAmount = totalPaymentAmount.add(payments[i].getPaymentAmount());

				// The final payment always leaves nothing owing.
				loanPrincipalRemaining = new BigDecimal("0.00");
			}
			else
			{
				if (startDate == null)
				{
					// Without dates, interest is the remaining principal times the adjusted
					// per-period rate, at 10 decimal places.
					interestPaidThisPeriod = loanPrincipalRemaining.multiply(adjustedInterestRatePerPeriod).setScale(10, BigDecimal.ROUND_HALF_UP);
				}
				else if (i == 0)
				{
					// The first dated period is longer than the others by the days between the
					// start date and the previous payment date.
					double daysInPeriod = daysPerPeriod + 
							LoanRequestTransactionHelper.calculateDaysElapsed(startDate, previousPaymentDate);
					interestPaidThisPeriod = this.calculateInterestPaidThisPeriod(daysInPeriod, loanPrincipalRemaining, dailyInterestRate).setScale(10, BigDecimal.ROUND_HALF_UP);
				}
				else
				{
					interestPaidThisPeriod = this.calculateInterestPaidThisPeriod(fixedCompoundedRate, loanPrincipalRemaining).setScale(10, BigDecimal.ROUND_HALF_UP);
				}
				
				// set the payment amount - note that on the last payment, we will have to adjust for the final payment adjustment
				payments[i].setPaymentAmount(loanScenario.getPaymentAmount());
				
				// calculate the amount of principal paid towards the loan amount in this period
				principalPaidThisPeriod = loanScenario.getPaymentAmount().subtract(interestPaidThisPeriod);
				
				// now that we know the principal paid in this period, we can take the difference and get
				// the remaining principal at the end of the period
				loanPrincipalRemaining = loanPrincipalRemaining.subtract(principalPaidThisPeriod);

				// accumulate the baseline periodic payment amount
				totalPaymentAmount = totalPaymentAmount.add(loanScenario.getPaymentAmount());
			}				

			// Running totals are written to every payment, so each row carries the totals up to
			// and including itself.
			totalInterestPaid = totalInterestPaid.add(interestPaidThisPeriod);
			
			payments[i].setLoanPrincipalRemaining(loanPrincipalRemaining);
			payments[i].setPaymentAmountInterest(interestPaidThisPeriod);
			payments[i].setPaymentAmountPrincipal(principalPaidThisPeriod);
			payments[i].setTotalPaymentAmountInterest(totalInterestPaid);
			payments[i].setTotalPaymentAmount(totalPaymentAmount);
		}
		
	}
	
	private BigDecimal calculateInterestPaidThisPeriod(Date thisPaymentDate, Date prevPaymentDate, BigDecimal loanPrincipalRemaining, BigDecimal dailyInterestRate)
	{
		int daysElapsed = LoanRequestTransactionHelper.calculateDaysElapsed(thisPaymentDate, prevPaymentDate);
		return LoanRequestTransactionHelper.calculateInterestForPeriod(dailyInterestRate, daysElapsed, loanPrincipalRemaining);
	}
	
	private BigDecimal calculateInterestPaidThisPeriod(double daysInPeriod, BigDecimal loanPrincipalRemaining, BigDecimal dailyInterestRate)
	{
		return LoanRequestTransactionHelper.calculateInterestForPeriod(dailyInterestRate, daysInPeriod, loanPrincipalRemaining);
	}
	

	/**
	 * The factor already has one subtracted, so the product is interest only.
	 */
	private BigDecimal calculateInterestPaidThisPeriod(BigDecimal compoundedInterestFactor, BigDecimal loanPrincipalRemaining)
	{
		return loanPrincipalRemaining.multiply(compoundedInterestFactor);
	}
	
	
	
	protected Date[] generatePaymentDates(LoanScenario loanScenario, Date startDate, Date firstPaymentDate)
	{
		int numberOfPayments = loanScenario.getNumberOfPaymentPeriods();
		
		Date[] paymentDates = new Date[numberOfPayments];
		// The first date is the one given, and later dates come from the helper counting from it.
		paymentDates[0] = firstPaymentDate;
		
		for (int i = 1; i < paymentDates.length; i++)
		{
			paymentDates[i] = LoanRequestTransactionHelper.determinePaymentDate(
					loanScenario.getPaymentPeriodsPerYear(), i + 1, paymentDates[0]);
		}
		
		return paymentDates;
	}
	
	/**
	 * Validate the input loan scenario
	 *
	 */
	protected int[] validateInputScenario(LoanScenario loanScenario)
	{

		// validate the parameters of the scenario
		List errors = new ArrayList();
		
		// check the interest rate
		if (loanScenario.getInterestRate() == null || loanScenario.getInterestRate().compareTo(MINIMUM_INTEREST_RATE) < 0)
		{
			errors.add(new Integer(LoanScenario.ERROR_CODE_BAD_INTEREST_RATE));
		}
		
		// check payment periods per year
		boolean validPayPeriod = false;
		// The loop stops at the first frequency that matches.
		for (int i = 0; i < LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES.length && !validPayPeriod; i++)
		{
			if (loanScenario.getPaymentPeriodsPerYear() == LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES[i].getPeriodsPerYear())
			{
				validPayPeriod = true;
			}
		}
		if (!validPayPeriod)
		{
			errors.add(new Integer(LoanScenario.ERROR_CODE_BAD_PAYROLL_FREQUENCY));
		}

		// the amortization period needs at least one year or one month
		if (loanScenario.getAmortizationYears() <= 0 && loanScenario.getAmortizationMonths() <= 0)
		{
			errors.add(new Integer(LoanScenario.ERROR_CODE_BAD_AMORTIZATION_YEARS));
		}

		// check the payment amount
		if (loanScenario.getPaymentAmount() == null || loanScenario.getPaymentAmount().compareTo(ZERO) <= 0)
		{
			errors.add(new Integer(LoanScenario.ERROR_CODE_BAD_PAYMENT_AMOUNT));
		}
		
		// check the loan amount
		if (loanScenario.getLoanAmount() == null || loanScenario.getLoanAmount().compareTo(ZERO) <= 0)
		{
			errors.add(new Integer(LoanScenario.ERROR_CODE_BAD_LOAN_AMOUNT));
		}
		
		// All failures are collected, not just the first, and the codes keep the order of the
		// checks.
		int[] errorsArray = new int[errors.size()];
		for (int i = 0; i < errorsArray.length; i++)
		{
			errorsArray[i] = ((Integer)errors.get(i)).intValue();
		}
		
		return errorsArray;
	}
	
	/**
	 * Validate the input dates 
	 */
	protected int[] validateInputDates(Date startDate, Date firstPaymentDate)
	{
		// validate the parameters of the scenario
		List errors = new ArrayList();

		// check that we have neither date (no dates solution) or that we have both dates (dates solution)
		if (startDate == null && firstPaymentDate != null)
		{
			errors.add(new Integer(LoanAmortizationSchedule.ERROR_CODE_MISSING_START_DATE));
		}

		if (startDate != null && firstPaymentDate == null)
		{
			errors.add(new Integer(LoanAmortizationSchedule.ERROR_CODE_MISSING_FIRST_PAYMENT_DATE));
		}

		// if we have both the start and the first payment date, then make sure that the
		// first payment date is after the start date
		if (startDate != null && firstPaymentDate != null
				&& firstPaymentDate.compareTo(startDate) <= 0)
		{
			errors.add(new Integer(LoanAmortizationSchedule.ERROR_CODE_FIRST_PAYMENT_DATE_TOO_LOW));
		}

		int[] errorsArray = new int[errors.size()];
		for (int i = 0; i < errorsArray.length; i++)
		{
			errorsArray[i] = ((Integer) errors.get(i)).intValue();
		}

		return errorsArray;
	}
}
