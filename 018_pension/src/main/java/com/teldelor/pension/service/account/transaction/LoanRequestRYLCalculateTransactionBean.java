package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * LoanRequestRYLCalculateTransaction stateless session bean implementation class
 */
public class LoanRequestRYLCalculateTransactionBean extends
		BaseStatelessTransactionBean {
	public static final BigDecimal ZERO = new BigDecimal("0.0");
	public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
	public static final BigDecimal MINIMUM_INTEREST_RATE = ZERO;

	/**
	 * Default Constructor
	 */
	public LoanRequestRYLCalculateTransactionBean() {
	}

	/**
	 * Calculates the Requested Your Loan Request Details
	 * 
	 * @param principal
	 *            Used for authorization
	 * @param participantId
	 *            The Profile ID
	 * @param contractId
	 *            The Contract ID
	 * 
	 * @param loanRequestDataInput
	 *            The loan request data
	 * 
	 * @return LoanRequestData
	 * @throws EJBException
	 *             , AccountException
	 */
	public LoanRequestData execute(CustomerServicePrincipal principal,
			String participantId, String contractId,
			LoanRequestData loanRequestDataInput) throws EJBException,
			AccountException {

		try {
			if (!validatePrincipalAgainstProfileId(principal, participantId,
					false)) {

				String msg = "User "
						+ principal
						+ " not allowed to execute statement transaction for profileId "
						+ participantId + " and contractNumber " + contractId;
				generalLog.info(msg);
				throw new SecurityException(msg);
			}

			if (!mayProceed(principal, contractId, participantId, false)) {
				StringBuffer logDetail = new StringBuffer(
						"ACCESS DENIED: to LoanRequestRYLCalculateTransactionBean.execute(...) by contract number: [")
						.append(contractId).append("] profile id: [")
						.append(participantId).append("]");
				generalLog.info(logDetail.toString());

				throw new AccountActionNotAllowedException("");

			}

			LoanRequestData loanRequestDataOutput = loanRequestDataInput;

			// When rylLoanAmt contains the requested loan amount, the payment
			// amount is calculated; when it is null, the loan amount is
			// calculated from the payment amount.
			boolean isInitialPageRequest = true;
			if (loanRequestDataInput.getRylLoanAmt() == null)
				isInitialPageRequest = false;

			// Validate the request. If any errors are present, no further
			// processing will be done.
			int[] errorCodes = this.validateInput(participantId, contractId,
					loanRequestDataOutput, isInitialPageRequest);

			if (errorCodes.length == 0) {
				// numberOfPaymentPeriods is the total number of loan request
				// periods
				int numberOfPaymentPeriods = loanRequestDataOutput
						.getRylAmortizationYears()
						* loanRequestDataOutput.getAppPaymentsPerYear();

				// Calculate the per period interest rate from the annualized
				// interest rate
				BigDecimal ratePerPeriod = this
						.calculateInterestRatePerPeriod(
								loanRequestDataOutput.getAppInterestRatePct(),
								loanRequestDataOutput.getAppPaymentsPerYear());

				// Calculate the annual effective interest rate.
				BigDecimal annualEffectiveRate = LoanRequestTransactionHelper.calculateAnnualEffectiveInterestRate(
						ratePerPeriod,
						loanRequestDataOutput.getAppPaymentsPerYear());
				
				annualEffectiveRate.setScale(10, BigDecimal.ROUND_HALF_UP);

				// Calculate the per period interest rate adjusted to reflect
				// the payment periods of the loan
				BigDecimal interestRatePerPeriod = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(
						annualEffectiveRate,
						loanRequestDataOutput.getAppPaymentsPerYear());

				// Initialize the final payment adjustment amount
				loanRequestDataOutput.setRylPaymentAdjustmentAmt(ZERO);

				if (isInitialPageRequest) {
					// Calculate the installment payment amount on the loan
					// request.
					BigDecimal installmentPaymentAmount = LoanRequestTransactionHelper.calculatePaymentAmount(
							loanRequestDataOutput.getRylLoanAmt(),
							interestRatePerPeriod, numberOfPaymentPeriods);

					// Set the payment amount to a scale of 2 and round
					loanRequestDataOutput
							.setRylPaymentAmt(installmentPaymentAmount
									.setScale(2, BigDecimal.ROUND_HALF_UP));

					BigDecimal finalPaymentAmountAdjustment = LoanRequestTransactionHelper.calculateFinalPaymentAmountAdjustment(
							numberOfPaymentPeriods,
							loanRequestDataOutput.getRylPaymentAmt(),
							installmentPaymentAmount);

					// Set the final payment adjustment amount to a scale of 2
					// and round
					loanRequestDataOutput
							.setRylPaymentAdjustmentAmt(finalPaymentAmountAdjustment
									.setScale(2, BigDecimal.ROUND_HALF_UP));
				} else {
					// Calculate the loan amount on the loan request
					BigDecimal loanAmount = LoanRequestTransactionHelper.calculateLoanAmount(
							loanRequestDataOutput.getRylPaymentAmt(),
							interestRatePerPeriod, numberOfPaymentPeriods);

					// Truncate the loan amount to a whole number
					loanRequestDataOutput.setRylLoanAmt(loanAmount.setScale(0,
							BigDecimal.ROUND_DOWN));
				}

				// Validate the calculation result
				errorCodes = this.validateOutput(loanRequestDataOutput);

				// If the output did not have any errors, calculate the
				// retirement income effect and save, if user has rights to
				// update loan request.
				if (errorCodes.length == 0) {

					// Calculate the retirement income effect
					loanRequestDataOutput
							.setRetirementIncomeEffect(getRetirementIncomeEffect(
									principal, participantId, contractId,
									loanRequestDataOutput));

					if (AccessControlInformation.isPartyEntitledToUpdateDataStore(
							principal, participantId, false)) {

						// Save the Your Loan Request specific data
						saveLoanRequestRylData(participantId, contractId,
								loanRequestDataOutput);
					}

				}
			}

			// Place any errors in the value object returned to the client.
			loanRequestDataOutput.setErrorCodes(errorCodes);

			return loanRequestDataOutput;
		} finally {
			logTransaction(LOAN_REQUEST_RYL_CALCULATE_TRAN_TYPE_ID, new Date());
		}
	}

	/**
	 * Check permissions
	 * 
	 * @param accessControl
	 * @param status
	 *            - not used.
	 * @return
	 */
	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {

		return accessControl.isTakeALoanAccessAllowed();
	}

	/**
	 * This method validates the input.
	 * 
	 * @param participantId
	 *            profileId to verify
	 * @param contractId
	 *            contractId to verify
	 * @param loanRequestData
	 *            loan request data
	 * @param isInitialPageRequest
	 *            indicates the payment amount is to be calculated from the
	 *            requested loan amount (rylLoanAmt is not null)
	 * 
	 * @return array of error codes
	 */
	protected int[] validateInput(String participantId, String contractId,
			LoanRequestData loanRequestData, boolean isInitialPageRequest) {

		List errorCodes = new ArrayList();
		BigDecimal minimumLoanAmount = null; // used in the calculation of the
												// minimum loan amount

		// Check the Your Loan Request amount for matching the minimum and
		// maximum allowed loan thresholds and that is valued.
		if (isInitialPageRequest) {
			// Verify the requested loan amount.
			if (loanRequestData.getRylLoanAmt() == null
					|| loanRequestData.getRylLoanAmt().compareTo(ZERO) < 0) {
				errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_BAD_LOAN_AMOUNT));
			} else if (loanRequestData.getRylLoanAmt().compareTo(ZERO) == 0) {
				errorCodes
						.add(new Integer(LoanRequestData.ERROR_CODE_RYL_LOAN_AMOUNT_ZERO));
			} else if (loanRequestData.getRylLoanAmt().compareTo(
					loanRequestData.getMinLoanAmt()) < 0) {
				errorCodes
						.add(new Integer(LoanRequestData.ERROR_CODE_RYL_LOAN_AMOUNT_TOO_LOW));
			} else if (loanRequestData.getRylLoanAmt().compareTo(
					loanRequestData.getAppMaxLoanAmt()) > 0) {
				errorCodes
						.add(new Integer(LoanRequestData.ERROR_CODE_RYL_LOAN_AMOUNT_TOO_HIGH));
			}

			// Verify loan amount is not less than the loan set up fee
			if (errorCodes.size() == 0
					&& loanRequestData.getAppLoanSetupFee().compareTo(ZERO) > 0) {

				minimumLoanAmount = loanRequestData.getAppLoanSetupFee()
						.divide(new BigDecimal(0.8),
								BigDecimal.ROUND_CEILING);
				if (loanRequestData.getRylLoanAmt().compareTo(
						minimumLoanAmount) < 0)
					errorCodes
							.add(new Integer(LoanRequestData.ERROR_CODE_RYL_LOAN_AMOUNT_TOO_LOW));

			}

		} else {
			// Input for payment calculation contains invalid values, stop
			// processing.
			if (loanRequestData.getRylPaymentAmt() == null
					|| loanRequestData.getRylPaymentAmt().compareTo(ZERO) < 0) {
				errorCodes
						.add(new Integer(LoanRequestData.ERROR_CODE_RYL_BAD_PAYMENT_AMOUNT));

			}
		}

		// Check that amortization period value is not negative.
		if (loanRequestData.getRylAmortizationYears() < 0) {
			errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_BAD_AMORTIZATION_YEARS));
		}

		// Ensure that the Amortization Years is not more than the maximum.
		if (loanRequestData.getRylAmortizationYears() > loanRequestData
				.getMaxAmortizationYears()) {
			errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_AMORTIZATION_YEARS_TOO_HIGH));
		}

		return convertIntegerListToIntArray(errorCodes);
	}

	/**
	 * This method validates the calculations results. Check that the loan amount 
	 * is at least the minimum and not larger than maximum loan amount configured.
	 * 
	 * @param loanRequestData
	 *            value object to be validated
	 * @return array of error codes
	 */
	protected int[] validateOutput(LoanRequestData loanRequestData) {

		List errorCodes = new ArrayList();
		BigDecimal minimumLoanAmount = null;

		// Check that the calculation returned result is valid|not more than
		// system allowed max loan amount and not less than system allowed min loan amount
		if (loanRequestData.getRylLoanAmt() == null
				|| loanRequestData.getRylLoanAmt().compareTo(ZERO) < 0) {
			errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_BAD_LOAN_AMOUNT));
		} else if (loanRequestData.getRylLoanAmt().compareTo(
				loanRequestData.getMinLoanAmt()) < 0) {
			errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_CALCULATED_LOAN_AMOUNT_TOO_LOW));
		} else if (loanRequestData.getRylLoanAmt().compareTo(
				loanRequestData.getAppMaxLoanAmt()) > 0) {
			errorCodes.add(new Integer(LoanRequestData.ERROR_CODE_RYL_CALCULATED_LOAN_AMOUNT_TOO_HIGH));
		}
		
		// Verify loan amount is not less than the loan set up fee
		if (errorCodes.size() == 0
				&& loanRequestData.getAppLoanSetupFee().compareTo(ZERO) > 0) {

			minimumLoanAmount = loanRequestData.getAppLoanSetupFee()
					.divide(new BigDecimal(0.8),
							BigDecimal.ROUND_CEILING);
			if (loanRequestData.getRylLoanAmt().compareTo(minimumLoanAmount) < 0)
				errorCodes
						.add(new Integer(LoanRequestData.ERROR_CODE_RYL_LOAN_AMOUNT_TOO_LOW));

		}

		return convertIntegerListToIntArray(errorCodes);
	}

	private int[] convertIntegerListToIntArray(List list) {

		int[] intArray = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			intArray[i] = ((Integer) list.get(i)).intValue();
		}
		return intArray;
	}

	private void saveLoanRequestRylData(String participantId, String contractId,
			LoanRequestData loanRequestData) {
		LoanRequestEntity loanRequestEntity = null;

		try {

			// lookup entity bean using the pk (participantId, contractId,
			// loanRequestId)
			LoanRequestEntityHome loanRequestEntityHome = (LoanRequestEntityHome) getHome(LoanRequestEntityHome.class);

			loanRequestEntity = loanRequestEntityHome
					.findByPrimaryKey(new LoanRequestEntityKey(participantId,
							contractId, loanRequestData.getLoanRequestId()));

			loanRequestEntity.updateRylCalculateFields(loanRequestData
					.getRylLoanAmt(), loanRequestData.getRylPaymentAmt(),
					loanRequestData.getRylAmortizationYears(), loanRequestData
							.getRylPaymentAdjustmentAmt());

		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());

		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());

		}

	}

	/**
	 * This method calculates the interest rate per payment period.
	 * 
	 * @param interestRatePct
	 *            annualized interest rate, in percent
	 * @param paymentsPerYear
	 *            number of payment period per year according to applicable
	 *            Plan-Contract Rules
	 * @return interestPerPeriod per period interest rate
	 */
	private BigDecimal calculateInterestRatePerPeriod(
			BigDecimal interestRatePct, int paymentsPerYear) {
		BigDecimal intRateForYr = null;
		BigDecimal interestPerPeriod = null;

		intRateForYr = interestRatePct.divide(ONE_HUNDRED, PropertyManager
				.getInt("ezk.iloans.calculation.precision"),
				BigDecimal.ROUND_HALF_UP);
		interestPerPeriod = intRateForYr.divide(new BigDecimal(String
				.valueOf(paymentsPerYear)), PropertyManager.getInt("ezk.iloans.calculation.precision"),
				BigDecimal.ROUND_HALF_UP);

		return interestPerPeriod;
	}

	/**
	 * This method calculates the retirement engine income effect based on the
	 * requested loan.
	 * 
	 * @param principal
	 * @param participantId
	 * @param contractId
	 * @param loanRequestData
	 *            the requested loan
	 * @return the retirement income effect
	 */
	private BigDecimal getRetirementIncomeEffect(
			CustomerServicePrincipal principal, String participantId,
			String contractId, LoanRequestData loanRequestData)
			throws AccountException {
		LoanScenario loanScenario = new LoanScenario();

		loanScenario.setAmortizationYears(loanRequestData
				.getRylAmortizationYears());
		loanScenario.setFinalPaymentAmountAdjustment(loanRequestData
				.getRylPaymentAdjustmentAmt());
		loanScenario.setInterestRate(loanRequestData.getAppInterestRatePct()
				.divide(ONE_HUNDRED, 4, BigDecimal.ROUND_HALF_UP));
		loanScenario.setLoanAmount(loanRequestData.getRylLoanAmt());
		loanScenario.setPaymentAmount(loanRequestData.getRylPaymentAmt());
		loanScenario.setPaymentPeriodsPerYear(loanRequestData
				.getAppPaymentsPerYear());

		try {
			RetirementEngineTransactionHome retirementEngineTransactionHome = (RetirementEngineTransactionHome) getHome(RetirementEngineTransactionHome.class);
			RetirementEngineTransaction retirementEngineTransaction = retirementEngineTransactionHome
					.create();
			// retrieve projected retirement income prior to new loan
			BigDecimal retirementIncomeEffectPrior = retirementEngineTransaction
					.execute(principal, participantId, contractId, null)
					.getProjectedRetirementIncome().setScale(0,
							BigDecimal.ROUND_DOWN);
			// retrieve projected retirement income after new loan
			BigDecimal retirementIncomeEffectAfter = retirementEngineTransaction
					.execute(principal, participantId, contractId, loanScenario)
					.getProjectedRetirementIncome().setScale(0,
							BigDecimal.ROUND_DOWN);

			return retirementIncomeEffectAfter
					.subtract(retirementIncomeEffectPrior);

		} catch (CreateException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

}
