package com.teldelor.pension.service.account.transaction.util;

import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is meant to contain helper methods used by loan request
 * requirements.
 */
public class LoanRequestTransactionHelper {

    /**
     * zero dollar amount
     */
    public static final BigDecimal ZERO_BIG_DECIMAL = new BigDecimal("0.00");

    /**
     * one hundred percent
     */
    public static final BigDecimal ONE_HUNDRED_BIG_DECIMAL = new BigDecimal("100.00");

    /**
     * Property key for the employee money type category code.
     */
    public static final String EMPLOYEE_MONEY_TYPE_CATEGORY_CODE_KEY =
        "ezk.iloans.employee.money.type.category.code";

    /**
     * Holds the money type category code of the employee.
     */
    public static final String EMPLOYEE_CATEGORY_CODE = PropertyManager.getString(EMPLOYEE_MONEY_TYPE_CATEGORY_CODE_KEY);

    /**
     * 20 decimal places for intermediate calculations. This number should be
     * sufficiently large to minimize rounding errors.
     */
    public static final int CALCULATION_PRECISION_INTERMEDIATE = 20;
    
    /**
     * A big decimal representation of 1.
     */
    public static final BigDecimal ONE_BIG_DECIMAL = new BigDecimal("1")
        .setScale(CALCULATION_PRECISION_INTERMEDIATE);

    /**
     * The number of months in a year as a BigDecimal.
     */
    public static final BigDecimal NUMBER_OF_MONTHS_PER_YEAR = new BigDecimal("12");

    /**
     * Role code of the Customer Account Representative.
     */
    public static final String ROLE_CODE_CUSTOMER_ACCOUNT_REPRESENTATIVE = "CAR  ";

    /**
     * Role code for a participant.
     */
    public static final String ROLE_CODE_PARTICIPANT = "PART ";

    /**
     *
     * Comparator for loan request money type categories.
     *
     */
    static class MoneyTypeComparator implements Comparator 
    {
        /**
         * Comparator method for sorting.
         * @param o1 - Object 1
         * @param o2 - Object 2
         */
        public int compare(Object o1, Object o2) {
            // Orders by money type category code only, and equal codes compare as 0. A null code
            // on either side throws NullPointerException.
            LoanRequestMoneyType loanRequestMoneyType1 = (LoanRequestMoneyType) o1;
            LoanRequestMoneyType loanRequestMoneyType2 = (LoanRequestMoneyType) o2;
            return loanRequestMoneyType1.getMoneyTypeCategoryCode().compareTo(
                    loanRequestMoneyType2.getMoneyTypeCategoryCode());
        }
    }    
    /**
     *
     * Maps the dependent LoanRequest object to the LoanRequestData value
     * object.
     *
     * @param loanRequest A populated dependent LoanRequest data entity to be
     *            mapped to a value object. Must not be <code>null</code>.
     * @param valueObject The value object to receive the results of mapping.
     *            Must not be <code>null</code>.
     */
    public static void mapDependentToValueObject(LoanRequest loanRequest, LoanRequestData valueObject) {

        // Requested loan attributes
        valueObject.setContractNumber(String.valueOf(loanRequest.getContractId()));
        valueObject.setCreateTS(loanRequest.getCreateTS());
        valueObject.setLastUpdatedTS(loanRequest.getLastUpdatedTS());
        valueObject.setLoanRequestId(String.valueOf(loanRequest.getLoanRequestId()));
        valueObject.setProfileId(String.valueOf(loanRequest.getProfileId()));
        valueObject.setReqAmortizationYears(loanRequest.getReqAmortizationYears());
        valueObject.setReqDate(loanRequest.getReqDate());
        valueObject.setReqExpiryDate(loanRequest.getReqExpiryDate());
        valueObject.setReqInterestRatePct(loanRequest.getReqInterestRatePct());
        valueObject.setReqLoanAmt(loanRequest.getReqLoanAmt());
        valueObject.setReqMaxLoanAmt(loanRequest.getReqMaxLoanAmt());
        valueObject.setReqPaymentAdjustmentAmt(loanRequest.getReqPaymentAdjustmentAmt());
        valueObject.setReqPaymentAmt(loanRequest.getReqPaymentAmt());
        valueObject.setReqPaymentsPerYear(loanRequest.getReqPaymentsPerYear());
        valueObject.setReqVestingPct(loanRequest.getReqVestingPct());
        valueObject.setRequestStatusCode(loanRequest.getRequestStatusCode());
        valueObject.setReqLoanReasonCode(loanRequest.getReqLoanReasonCode());
        valueObject.setMaxAmortizationYears(loanRequest.getMaxAmortizationYears());
        valueObject.setMaxOutstandingLoanBalanceLast12Months(loanRequest
                .getMaxOutstandingLoanBalanceLast12MonthsAmt());
        valueObject.setOutstandingLoansCount(loanRequest.getOutstandingLoansCount());
        valueObject.setParticipantBalanceTotal(loanRequest.getParticipantBalanceTotalAmt());

        // While the request is still in requested ("RE") status and the
        // contract auto-deducts the setup fee, use the contract's setup fee;
        // otherwise use the setup fee stored with the request.
        if ("RE".equals(loanRequest.getRequestStatusCode())
            && loanRequest.isContractLoanSetupFeeAutodeduct()) {
            valueObject.setAppLoanSetupFee(loanRequest.getContractLoanSetupFeeAmt());
        }
        else {
            valueObject.setAppLoanSetupFee(loanRequest.getAppLoanSetupFeeAmt());
        }

        valueObject.setCurrentOutstandingLoanBalance(loanRequest
                .getCurrentOutstandingLoanBalanceAmt());

        // Approved loan attributes
        valueObject.setAppAmortizationYears(loanRequest.getAppAmortizationYears());
        valueObject.setAppDate(loanRequest.getAppDate());
        valueObject.setAppExpiryDate(loanRequest.getAppExpiryDate());
        valueObject.setAppInterestRatePct(loanRequest.getAppInterestRatePct());
        valueObject.setAppLoanAmt(loanRequest.getAppLoanAmt());
        valueObject.setAppMaxLoanAmt(loanRequest.getAppMaxLoanAmt());
        valueObject.setAppPaymentAdjustmentAmt(loanRequest.getAppPaymentAdjustmentAmt());
        valueObject.setAppPaymentAmt(loanRequest.getAppPaymentAmt());
        valueObject.setAppPaymentsPerYear(loanRequest.getAppPaymentsPerYear());
        valueObject.setAppRemarks(loanRequest.getAppRemarks());
        valueObject.setAppVestedAccountAmt(loanRequest.getAppVestedAccountAmt());
        valueObject.setAppOtherBalanceAmt(loanRequest.getAppOtherBalanceAmt());
        valueObject.setAppOtherVestingPct(loanRequest.getAppOtherVestingPct());
        valueObject.setAppOtherExcluded(loanRequest.isAppOtherExcluded());
        valueObject.setAppDefaultProvision(loanRequest.getAppDefaultProvision());

        // Rollover loan attributes
        valueObject.setRylLoanAmt(loanRequest.getRylLoanAmt());
        valueObject.setRylPaymentAmt(loanRequest.getRylPaymentAmt());
        valueObject.setRylAmortizationYears(loanRequest.getRylAmortizationYears());
        valueObject.setRylPaymentAdjustmentAmt(loanRequest.getRylPaymentAdjustmentAmt());
        valueObject.setRylLoanEffectiveDate(loanRequest.getRylLoanEffectiveDate());
        valueObject.setRylFirstPayrollDate(loanRequest.getRylFirstPayrollDate());

        // Other attributes
        valueObject.setConfirmationNumber(loanRequest.getConfirmationNumber());
        valueObject.setContractName(loanRequest.getContractName());
        valueObject.setContractLoanSetupFeeAutodeduct(loanRequest
                .isContractLoanSetupFeeAutodeduct());
        valueObject.setContractLoanSetupFeeAmt(loanRequest.getContractLoanSetupFeeAmt());
        valueObject.setReasonForLoan(loanRequest.getReasonForLoan());
        valueObject.setTpaInitiated(loanRequest.isTpaIntiated());
        valueObject.setLegallyMarried(loanRequest.getLegallyMarried());
        valueObject.setSpousalConsent(loanRequest.getSpousalConsent());
        valueObject.setAppMaxLoanCalculatedInd(loanRequest.getAppMaxLoanCalculatedInd());

        // With no money types on the request, the value object's existing money types are left as
        // they were rather than cleared.
        if (loanRequest.getMoneyTypes() != null) {
            LoanRequestMoneyType[] moneyTypes = new LoanRequestMoneyType[loanRequest.getMoneyTypes().length];
            for (int i = 0; i < loanRequest.getMoneyTypes().length; i++) {
                // Each money type is copied field by field into a new LoanRequestMoneyType, so the
                // value object never holds the entity's money type objects.
                moneyTypes[i] = new LoanRequestMoneyType();
                moneyTypes[i].setBalanceAmt(loanRequest.getMoneyTypes()[i].getBalanceAmt());
                moneyTypes[i].setCreateTS(loanRequest.getMoneyTypes()[i].getCreateTS());
                moneyTypes[i].setLastUpdatedTS(loanRequest.getMoneyTypes()[i].getLastUpdatedTS());
                moneyTypes[i].setMoneyTypeCategoryCode(loanRequest.getMoneyTypes()[i]
                        .getMoneyTypeCategoryCode());
                moneyTypes[i].setMoneyTypeId(loanRequest.getMoneyTypes()[i].getMoneyTypeId());
                moneyTypes[i].setMoneyTypeName(loanRequest.getMoneyTypes()[i].getMoneyTypeName());
                moneyTypes[i].setVestingPct(loanRequest.getMoneyTypes()[i].getVestingPct());
                moneyTypes[i].setMoneyTypeExcluded(loanRequest.getMoneyTypes()[i]
                        .isMoneyTypeExcluded());
                // Every mapped money type starts with an empty error code array rather than null.
                moneyTypes[i].setErrorCodes(new int[0]);
            }
            valueObject.setMoneyTypes(moneyTypes);
        }

    }

    /**
     *
     * Sets the LoanRequestMoneyType objects on the <code>LoanRequestData</code> object based
     * on the investment holdings.  The line item's long money type name is
     * used as the money type name.
     *
     * @param loanRequestData A required <code>LoanRequestData</code> object.
     * to receive the new <code>LoanRequestMoneyType</code> objects.
     * @param investmentHoldings A required <code>InvestmentHolding</code> array of
     * objects.
     */
    static public void setLoanRequestMoneyTypesAndTotalsFromHoldings(
            LoanRequestData loanRequestData, InvestmentHolding[] investmentHoldings) {
        // Empty holdings give an empty money type array and a 0.00 total. The money types already
        // on loanRequestData are replaced, not merged.
        BigDecimal fundSubtotal = ZERO_BIG_DECIMAL;

        // Cache the money types constructed by using the money type id as a key
        Map moneyTypes = new HashMap();

        // Pocket a copy of the currentMoneyTypes in a Map keyed by money type
        LoanRequestMoneyType[] savedLoanRequestMoneyTypes = loanRequestData.getMoneyTypes();
        Map savedLoanRequestMoneyTypesMap = new HashMap();
        if ((savedLoanRequestMoneyTypes != null) && (savedLoanRequestMoneyTypes.length > 0)) {
            for (int i = 0; i < savedLoanRequestMoneyTypes.length; i++) {
                // Saved entries are keyed by trimmed id, and with duplicate ids the later one
                // wins. Saved money types with no matching line item are dropped from the result.
                savedLoanRequestMoneyTypesMap.put(savedLoanRequestMoneyTypes[i].getMoneyTypeId()
                        .trim(), savedLoanRequestMoneyTypes[i]);
            }
        }

        for (int i = 0; i < investmentHoldings.length; i++) {
            // The participant total sums each holding's total balance, not its line items, so it
            // need not equal the sum of the money type balances.
            fundSubtotal = fundSubtotal.add(investmentHoldings[i].getTotalBalance());

            List lineItems = investmentHoldings[i].getLineItems();
            Iterator iterator = lineItems.iterator();

            while (iterator.hasNext()) {
                InvestmentHoldingsLineItem investmentHoldingsLineItem = (InvestmentHoldingsLineItem) iterator.next();

                // Line items are merged on the money type id exactly as given, untrimmed. Balances
                // for a repeated id are added to the first object built for it. Its category,
                // name, vesting and exclusion come from the first line item seen.
                if (moneyTypes.containsKey(investmentHoldingsLineItem.getMoneyTypeId())) {
                    LoanRequestMoneyType loanRequestMoneyType = (LoanRequestMoneyType) moneyTypes
                            .get(investmentHoldingsLineItem.getMoneyTypeId());

                    BigDecimal balanceAmt = loanRequestMoneyType.getBalanceAmt();
                    loanRequestMoneyType.setBalanceAmt(balanceAmt.add(investmentHoldingsLineItem
                            .getBalance()));
                }
                else {
                    LoanRequestMoneyType loanRequestMoneyType = new LoanRequestMoneyType();
                    loanRequestMoneyType.setBalanceAmt(investmentHoldingsLineItem.getBalance());
                    loanRequestMoneyType.setMoneyTypeCategoryCode(investmentHoldingsLineItem
                            .getMoneyTypeCategoryCode());
                    loanRequestMoneyType.setMoneyTypeId(investmentHoldingsLineItem.getMoneyTypeId());
                    loanRequestMoneyType.setMoneyTypeName(investmentHoldingsLineItem
                            .getMoneyTypeLongName());
                    LoanRequestMoneyType lrmtItem = (LoanRequestMoneyType) savedLoanRequestMoneyTypesMap
                            .get(loanRequestMoneyType.getMoneyTypeId().trim());

                    // Employee money types are always 100% vested, whatever vesting was saved.
                    // Both category codes are trimmed before comparing.
                    if (investmentHoldingsLineItem.getMoneyTypeCategoryCode().trim().equals(
                            EMPLOYEE_CATEGORY_CODE.trim())) {
                        loanRequestMoneyType.setVestingPct(ONE_HUNDRED_BIG_DECIMAL);
                    }
                    else if (lrmtItem != null) {
                        // Other money types keep their saved vesting. Ones with no saved entry
                        // start at zero.
                        loanRequestMoneyType.setVestingPct(lrmtItem.getVestingPct());
                    }
                    else {
                        loanRequestMoneyType.setVestingPct(ZERO_BIG_DECIMAL);
                    }

                    if (lrmtItem != null) {
                        // When a saved entry exists, its exclusion flag is carried over, including
                        // for employee money types.
                        loanRequestMoneyType.setMoneyTypeExcluded(lrmtItem.isMoneyTypeExcluded());
                    }
                    else {
                        loanRequestMoneyType.setMoneyTypeExcluded(false);
                    }

                    moneyTypes.put(loanRequestMoneyType.getMoneyTypeId(), loanRequestMoneyType);
                }
            }
        }

        LoanRequestMoneyType[] returnMoneyTypes = new LoanRequestMoneyType[moneyTypes.size()];

        Collection moneyTypesCollection = moneyTypes.values();

        if (moneyTypes.size() > 0) {
            moneyTypesCollection.toArray(returnMoneyTypes);
        }

        // HashMap order is arbitrary, so only the order of categories is fixed. Entries within one
        // category come out in whatever order the map yields.
        Arrays.sort(returnMoneyTypes, new MoneyTypeComparator());

        loanRequestData.setMoneyTypes(returnMoneyTypes);

        loanRequestData.setParticipantBalanceTotal(fundSubtotal);
    }

    /**
     *  Calculates a maximum loan amount generated by comparing the maximum
     * allowable loan amount to the percentage of vested funds.
     *
     * @param highestOutstandingLoanBalanceWithin12Months <code>BigDecimal</code>
     *  required parameter that represents the highest outstanding loan
     * balance within the past 12 months. If this value is null then it is set
     * to dollar zero.
     * @param currentOutstandingLoanBalance <code>BigDecimal</code> required
     * parameter that represents the current outstanding loan balance. If this
     * value is null then it is set to dollar zero.
     * @param vestedAccountBalance <code>BigDecimal</code> required paramter
     * that represents the vested account amount. If this value is null then
     * it is set to dollar zero.
     *
     * @return <code>BigDecimal</code> that represents the maximum loan amount.
     */
    static public BigDecimal calculateMaxLoanAmount(
            BigDecimal highestOutstandingLoanBalanceWithin12Months,
            BigDecimal currentOutstandingLoanBalance, BigDecimal vestedAccountBalance) {
        // Passes null for all three overrides, so every limit comes from the configured
        // properties.
        return calculateMaxLoanAmount(highestOutstandingLoanBalanceWithin12Months,
                currentOutstandingLoanBalance, vestedAccountBalance, null, null, null);
    } // end calculateMaxLoanAmount

    /**
     *  Calculates a maximum loan amount generated by comparing the maximum
     * allowable loan amount to the percentage of vested funds.  The
     * <code>maximumPossibleLoanAmount</code>,
     * <code>maximumAllowablePercentageOfVestedAmount</code>, and
     * <code>minimumLoanAmount</code> parameters allow the defaults to be
     * overridden.
     *
     * @param highestOutstandingLoanBalanceWithin12Months <code>BigDecimal</code>
     *  required parameter that represents the highest outstanding loan
     * balance within the past 12 months. If this value is null then it is set
     * to dollar zero.
     * @param currentOutstandingLoanBalance <code>BigDecimal</code> required
     * parameter that represents the current outstanding loan balance. If this
     * value is null then it is set to dollar zero.
     * @param vestedAccountBalance <code>BigDecimal</code> required paramter
     * that represents the vested account amount. If this value is null then
     * it is set to dollar zero.
     * @param maximumPossibleLoanAmount <code>BigDecimal</code> this value will
     * override the default value read from the configured properties.
     * NOTE: This value can be null.
     * @param maximumAllowablePercentageOfVestedAmount <code>BigDecimal</code>
     * this value will override the default value read from the configured
     * properties. NOTE: This value can be null.
     * @param minimumLoanAmount <code>BigDecimal</code> this value will
     * override the default value read from the configured properties.
     * NOTE: This value can be null.
     *
     * @return <code>BigDecimal</code> that represents the maximum loan amount.
     */
    static public BigDecimal calculateMaxLoanAmount(
            BigDecimal highestOutstandingLoanBalanceWithin12Months,
            BigDecimal currentOutstandingLoanBalance, BigDecimal vestedAccountBalance,
            BigDecimal maximumPossibleLoanAmount, BigDecimal maximumAllowablePercentageOfVestedAmount,
            BigDecimal minimumLoanAmount) {

        // if any of the required paramters are null then default them
        if (highestOutstandingLoanBalanceWithin12Months == null) {
            // Null balances count as zero, so a participant with no loan history gets the whole
            // ceiling as available room.
            highestOutstandingLoanBalanceWithin12Months = ZERO_BIG_DECIMAL;
        } // end if

        if (currentOutstandingLoanBalance == null) {
            currentOutstandingLoanBalance = ZERO_BIG_DECIMAL;
        } // end if

        if (vestedAccountBalance == null) {
            vestedAccountBalance = ZERO_BIG_DECIMAL;
        } // end if

        // Use the configured defaults for any values not overridden
        if (maximumPossibleLoanAmount == null) {
            // Only a null override falls back to the configured property. A zero override is used
            // as given, so a zero minimum lets any non-negative maximum through.
            maximumPossibleLoanAmount = PropertyManager
                    .getBigDecimal("ezk.iloans.maximum.possible.loan.amount");
        } // end if
        if (maximumAllowablePercentageOfVestedAmount == null) {
            maximumAllowablePercentageOfVestedAmount = PropertyManager
                    .getBigDecimal("ezk.iloans.maximum.allowable.percentage.of.vested.amount");
        } // end if
        if (minimumLoanAmount == null) {
            minimumLoanAmount = PropertyManager.getBigDecimal("ezk.iloans.minimum.loan.amount");
        } // end if

        BigDecimal highestBalance = highestOutstandingLoanBalanceWithin12Months;
        BigDecimal outstandingBalance = currentOutstandingLoanBalance;
        BigDecimal availableLoanAmount = maximumPossibleLoanAmount;
        // This is the room left under the configured ceiling: the ceiling, minus the highest
        // balance in the last 12 months, plus the balance still outstanding. With a 50,000
        // ceiling, a 10,000 highest balance and 4,000 outstanding, this is 44,000.
        availableLoanAmount = availableLoanAmount.subtract(highestBalance);
        availableLoanAmount = availableLoanAmount.add(outstandingBalance);
        BigDecimal vestedBalance = vestedAccountBalance;
        // The percentage is used directly as a multiplier, so half of the vested balance must be
        // given as 0.5. With 0.5 and 60,000 vested, this is 30,000.
        BigDecimal percentageOfVestedAmount = maximumAllowablePercentageOfVestedAmount
                .multiply(vestedBalance);
        BigDecimal maxAmount = null;

        // Compare available loan amount to percentage of vested amount
        // and charge max to whichever is lowest.
        if (availableLoanAmount.compareTo(percentageOfVestedAmount) < 0) {
            // The lower of the two limits is kept, which is 30,000 in the example.
            maxAmount = availableLoanAmount;
        }
        else {
            maxAmount = percentageOfVestedAmount;
        }

        // account for current loan balances
        maxAmount = maxAmount.subtract(outstandingBalance);

        // By this point the outstanding balance has been taken off the lower limit (30,000 - 4,000
        // = 26,000). Any result under the minimum loan amount, including a negative one, becomes
        // zero.
        if (maxAmount.compareTo(minimumLoanAmount) < 0) {
            maxAmount = ZERO_BIG_DECIMAL;
        }

        // The result is rounded half up to cents. The zero case also comes back with two decimal
        // places.
        return maxAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

    }

    /**
     * Calculates the loan amount. The nominal rate per period is converted to
     * an annual effective rate, which is then adjusted to the rate per period
     * of the payment frequency, and from that the loan amount is derived.
     *
     * <p>
     * This number should be rounded to match the hundredether that the loan
     * setup service capability does before the amount is used in subsequent
     * calculations.
     * </p>
     *
     * @param loanScenario A required <code>LoanScenario</code> object that
     * contains the
     * loan period, interest rate and payment amount for the calculation.
     *
     * @return A loan amount as a <code>BigDecimal</code> object.
     */
    static public BigDecimal calculateLoanAmount(LoanScenario loanScenario) {

        // The scenario's rate is taken as nominal per period and compounded to an annual effective
        // rate. It is then converted back using the payroll frequency's days per period. It
        // matches the nominal rate only when days per period over days per year equals 1 over
        // periods per year.
        BigDecimal annualEffectiveRate = calculateAnnualEffectiveInterestRate(
                loanScenario.getInterestRatePerPeriod(), loanScenario.getPaymentPeriodsPerYear());

        BigDecimal adjustedInterestRatePerPeriod = calculateAdjustedInterestRatePerPeriod(
                annualEffectiveRate, loanScenario.getPaymentPeriodsPerYear());

        return calculateLoanAmount(loanScenario.getPaymentAmount(), adjustedInterestRatePerPeriod,
                loanScenario.getNumberOfPaymentPeriods());
    }

    /**
     * Calculates the loan amount given a payment amount, an interest rate
     * per payment period, and the number of payment periods that total up
     * to the amortization of the loan.
     *
     * <p>
     * This number should be rounded to match the hundredether that the loan
     * setup service capability does before the amount is used in subsequent
     * calculations.
     * </p>
     *
     * @param paymentAmount A required <code>BigDecimal</code> that holds the
     * periodic payment amount to be used in this calculation.
     * @param interestRatePerPeriod A required <code>BigDecimal</code> that
     * represents the interest rate per payment period.
     * @param numberOfPaymentPeriods An <code>int</code> that holds the
     * number of payment periods for the calculation.
     *
     * @return A loan amount as a <code>BigDecimal</code> object.
     */
    static public BigDecimal calculateLoanAmount(BigDecimal paymentAmount,
            BigDecimal interestRatePerPeriod, int numberOfPaymentPeriods) {

        // interestRatePerPeriod must be non-zero, because BigDecimal.divide throws
        // ArithmeticException on a zero divisor.
        BigDecimal tempValue = null;

        // paymentAmount / interestRatePerPeriod
        tempValue = paymentAmount.divide(interestRatePerPeriod,
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP);

        // This is the present value of an annuity: (payment / i) * (1 - (1+i)^-n). A payment of
        // 100 at i = 0.01 over 12 periods gives 10,000 * 0.112551 = 1,125.51. The result is not
        // rounded.
        return tempValue.multiply(calculateCommonPart(interestRatePerPeriod, numberOfPaymentPeriods));
    } // end calculateLoanAmount

    /**
     * Calculates the periodic payment amount. The nominal rate per period is
     * converted to an annual effective rate, which is then adjusted to the
     * rate per period of the payment frequency, and from that the payment
     * amount is derived.
     * This number should be rounded to match the hundredether that the loan
     * setup service capability does before the amount is used in subsequent
     * calculations.
     *
     * @param loanScenario A required <code>LoanScenario</code> object that
     * contains the
     * loan period, interest rate and loan amount for the calculation.
     *
     * @return A payment amount as a <code>BigDecimal</code> object.
     */
    static public BigDecimal calculatePaymentAmount(LoanScenario loanScenario) {

        // Uses the same rate conversion as calculateLoanAmount, so both directions work from the
        // same per-period rate.
        BigDecimal annualEffectiveRate = calculateAnnualEffectiveInterestRate(
                loanScenario.getInterestRatePerPeriod(), loanScenario.getPaymentPeriodsPerYear());

        BigDecimal adjustedInterestRatePerPeriod = calculateAdjustedInterestRatePerPeriod(
                annualEffectiveRate, loanScenario.getPaymentPeriodsPerYear());

        return calculatePaymentAmount(loanScenario.getLoanAmount(), adjustedInterestRatePerPeriod,
                loanScenario.getNumberOfPaymentPeriods());
    } // end calculatePaymentAmount

    /**
     * Calculates the periodic payment amount given a loan amount, an interest
     * rate per payment period, and the number of payment periods that total
     * up to the amortization of the loan.
     *
     * <p>
     * This number should be rounded to match the hundredether that the loan
     * setup service capability does before the amount is used in subsequent
     * calculations.
     * </p>
     *
     * @param loanAmount A required <code>BigDecimal</code> that holds the
     * loan amount to be used in this calculation.
     * @param interestRatePerPeriod A required <code>BigDecimal</code> that
     * represents the interest rate per payment period.
     * @param numberOfPaymentPeriods An <code>int</code> that holds the
     * number of payment periods for the calculation.
     *
     * @return A payment amount as a <code>BigDecimal</code> object.
     */
    static public BigDecimal calculatePaymentAmount(BigDecimal loanAmount,
            BigDecimal interestRatePerPeriod, int numberOfPaymentPeriods) {

        // This is the inverse of the loan amount formula: i * L / (1 - (1+i)^-n). A loan of
        // 1,125.51 at i = 0.01 over 12 periods gives 11.2551 / 0.112551 = 100.00. A zero rate or
        // zero periods makes the common part zero, and the division throws ArithmeticException.
        BigDecimal numerator = interestRatePerPeriod.multiply(loanAmount);

        // numerator / commonPart
        return numerator.divide(calculateCommonPart(interestRatePerPeriod, numberOfPaymentPeriods),
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Calculates the periodic payment amount given a loan amount, an interest
     * rate per payment period, and the number of payment periods that total
     * up to the amortization of the loan.
     *
     * <p>
     * This number should be rounded to match the hundredether that the loan
     * setup service capability does before the amount is used in subsequent
     * calculations.
     * </p>
     *
     * @param loanAmount A required <code>BigDecimal</code> that holds the
     * loan amount to be used in this calculation.
     * @param interestRatePerPeriod A required <code>BigDecimal</code> that
     * represents the interest rate per payment period.
     * @param numberOfPaymentPeriods A <code>BigDecimal</code> that holds the
     * (possibly fractional) number of payment periods for the calculation.
     *
     * @return A payment amount as a <code>BigDecimal</code> object.
     */
    static public BigDecimal calculatePaymentAmount(BigDecimal loanAmount,
            BigDecimal interestRatePerPeriod, BigDecimal numberOfPaymentPeriods) {

        // Same formula, but the fractional period count is compounded through the double overload
        // of compoundTheInterestRate.
        BigDecimal numerator = interestRatePerPeriod.multiply(loanAmount);

        // numerator / commonPart
        return numerator.divide(calculateCommonPart(interestRatePerPeriod, numberOfPaymentPeriods),
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Calculate the denominator (without the leading 1 -) common to both the
     * payment amount and the loan amount.
     *
     * @param interestRatePerPeriod A required <code>BigDecimal</code> that holds
     *     representation of the interest rate per period.
     * @param numberOfPaymentPeriods the int containing the number of
     *      payment periods.
     *
     * @return  BigDecimal value of the denominator.
     */
    static private BigDecimal calculateCommonPart(BigDecimal interestRatePerPeriod,
            int numberOfPaymentPeriods) {

        // Compound the interest for the total number of payment periods
        BigDecimal compoundedInterestFactor = compoundTheInterestRate(interestRatePerPeriod,
                numberOfPaymentPeriods);

        // (1 - (1/(1 + interestRatePerPeriod)^Number of Payment Periods))
        return ONE_BIG_DECIMAL.subtract(ONE_BIG_DECIMAL.divide(compoundedInterestFactor,
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Same as the int overload, except the period count is taken as a double so that fractional
     * periods can be compounded.
     */
    static private BigDecimal calculateCommonPart(BigDecimal interestRatePerPeriod,
            BigDecimal numberOfPaymentPeriods) {

        // Compound the interest for the total number of payment periods
        BigDecimal compoundedInterestFactor = compoundTheInterestRate(interestRatePerPeriod,
                numberOfPaymentPeriods.doubleValue());

        // (1 - (1/(1 + interestRatePerPeriod)^Number of Payment Periods))
        return ONE_BIG_DECIMAL.subtract(ONE_BIG_DECIMAL.divide(compoundedInterestFactor,
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Calculate the result of compounding the interest.
     *
     * @param interestRatePerPeriod A required <code>BigDecimal</code>
     *      represent the interest rate per period.
     * @param numberOfPaymentPeriods total number of payment periods.
     * @return (1 + interestRatePerPeriod) raised to the number of payment periods.
     */
    static private BigDecimal compoundTheInterestRate(BigDecimal interestRatePerPeriod,
            int numberOfPaymentPeriods) {

        // (1 + interestRatePerPeriod)
        BigDecimal firstPart = interestRatePerPeriod.add(ONE_BIG_DECIMAL);
        BigDecimal tempPart = null;

        // Positive period counts are compounded by exact repeated multiplication. Zero or negative
        // counts go through Math.pow on doubles, so zero periods gives exactly 1 and a negative
        // count gives a discount factor at double precision.
        if (numberOfPaymentPeriods > 0) {
            tempPart = firstPart;
            // The loop starts from the factor itself and runs n - 1 times, so 3 periods gives
            // (1+i) * (1+i) * (1+i).
            for (int i = 1; i < numberOfPaymentPeriods; i++) {
                // Rounding each product half up to 30 places keeps the scale bounded. Without it,
                // the scale would grow by the factor's scale on every period.
                tempPart = firstPart.multiply(tempPart).setScale(30, BigDecimal.ROUND_HALF_UP);
            }
        }
        else {
            double tempPartDouble = Math.pow(firstPart.doubleValue(), numberOfPaymentPeriods);
            tempPart = new BigDecimal(tempPartDouble);
        }

        return tempPart;
    }

    static public BigDecimal compoundTheInterestRate(BigDecimal interestRatePerPeriod,
            double numberOfPaymentPeriods) {

        // (1 + interestRatePerPeriod)
        BigDecimal firstPart = interestRatePerPeriod.add(ONE_BIG_DECIMAL);

        // Since there is no BigDecimal.pow(double), therefore in order to
        // compound a fractional number of payment periods, we will need to
        // use the fractional portion to compound, and then compound on that
        // number, a total number of payment periods equal to the integral part.
        BigDecimal fractionalPart = ONE_BIG_DECIMAL;

        BigDecimal tempPart = null;

        if (numberOfPaymentPeriods > 0.0) {
            // Separate the integral ...
            BigDecimal convertPaymentPeriods = new BigDecimal(numberOfPaymentPeriods);
            // For a positive count, whole and fractional periods are split. For 2.5 periods,
            // Math.pow supplies (1+i)^0.5, and the multiplications below give (1+i)^0.5 * (1+i) *
            // (1+i) = (1+i)^2.5.
            int numberOfWholePaymentPeriods = convertPaymentPeriods.setScale(0,
                    BigDecimal.ROUND_DOWN).intValue();
            // ... from the fractional
            if (convertPaymentPeriods.subtract(new BigDecimal("" + numberOfWholePaymentPeriods))
                    .compareTo(ZERO_BIG_DECIMAL) > 0) {
                // This runs only when there is a fractional remainder. A whole count leaves
                // fractionalPart at exactly 1.
                double fractionalPaymentPeriod = convertPaymentPeriods.doubleValue()
                        - numberOfWholePaymentPeriods;
                double compoundedInterestRateFractionalDouble = Math.pow(firstPart.doubleValue(),
                        fractionalPaymentPeriod);
                // new BigDecimal(double) keeps the exact binary value of the double. So this part
                // carries only double precision, not the 20 places used elsewhere.
                fractionalPart = new BigDecimal(compoundedInterestRateFractionalDouble);
            }

            // Start with the fractional part and then compound it a number
            // of times equal to the integral part.
            tempPart = firstPart.multiply(fractionalPart);

            // Unlike the int overload, no rounding is applied here, so the scale of the result
            // grows with each whole period.
            for (int i = 1; i < numberOfWholePaymentPeriods; i++) {
                tempPart = firstPart.multiply(tempPart);
            }
        }
        else {

            // If not a positive number of payment periods, then this should be
            // accurate enough.
            double tempPartDouble = Math.pow(firstPart.doubleValue(), numberOfPaymentPeriods);
            // Zero periods gives 1, and a negative count gives the reciprocal compounding, both at
            // double precision.
            tempPart = new BigDecimal(tempPartDouble);

        }

        return tempPart;
    }

    /**
     *
     * Calculates the final payment adjustment - this represents the dollar
     * amount by which the final payment must be adjusted (negative or
     * positive) to adjust the payment so the the loan amortization totals the
     * loan amount when rounded at a precision of hundredether.
     *
     * @param loanScenario A required <code>LoanScenario</code> object that
     * holds values to be used for in calculations.
     * @param precisePaymentAmount A required <code>BigDecimal</code> that is the
     * periodic
     * payment amount including a level of precision for calculations.
     *
     * @return A final payment adjustment amount in the form of a
     * <code>BigDecimal</code> object.
     */
    static public BigDecimal calculateFinalPaymentAmountAdjustment(LoanScenario loanScenario,
            BigDecimal precisePaymentAmount) {

        // The scenario's payment amount is treated as the rounded payment; the caller supplies the
        // precise one.
        return calculateFinalPaymentAmountAdjustment(loanScenario.getNumberOfPaymentPeriods(),
                loanScenario.getPaymentAmount(), precisePaymentAmount);
    }

    /**
     *
     *Calculates the final payment adjustment - this represents the dollar
     * amount by which the final payment must be adjusted (negative or
     * positive) to adjust the payment so the the loan amortization totals the
     * loan amount when rounded at a precision of hundredether.
     *
     * @param numberOfPaymentPeriods An <code>int</code> representing the number
     * of payment periods.
     * @param paymentAmount A required <code>BigDecimal</code> that is the
     * periodic payment amount.
     * @param precisePaymentAmount A required <code>BigDecimal</code> that is the
     * periodic
     * payment amount including a level of precision for calculations.
     *
     * @return A final payment adjustment amount in the form of a
     * <code>BigDecimal</code> object.
     */
    static public BigDecimal calculateFinalPaymentAmountAdjustment(int numberOfPaymentPeriods,
            BigDecimal paymentAmount, BigDecimal precisePaymentAmount) {

        // Wraps the count exactly, so the BigDecimal overload does the arithmetic.
        return calculateFinalPaymentAmountAdjustment(new BigDecimal(numberOfPaymentPeriods),
                paymentAmount, precisePaymentAmount);
    }

    static public BigDecimal calculateFinalPaymentAmountAdjustment(BigDecimal numberOfPaymentPeriods,
            BigDecimal paymentAmount, BigDecimal precisePaymentAmount) {

        // The result is the precise total minus the rounded total. With 12 periods, a precise
        // payment of 100.004 and a payment of 100.00, this is 1,200.048 - 1,200.00 = 0.048. A
        // positive result means the rounded payments fall short. Setting the count's scale to 20
        // gives both products at least 20 decimal places.
        BigDecimal totalNumberOfPayments = numberOfPaymentPeriods;

        // Paid (payment amount * total number of payments) for first case
        BigDecimal totalPayments = paymentAmount.multiply(totalNumberOfPayments
                .setScale(CALCULATION_PRECISION_INTERMEDIATE));

        // Compare to: Paid (precisePaymentAmount * total number of payments) -
        // for second case
        BigDecimal totalPrecisePayments = precisePaymentAmount.multiply(totalNumberOfPayments
                .setScale(CALCULATION_PRECISION_INTERMEDIATE));

        // precise total minus the total of the given payment amount
        return totalPrecisePayments.subtract(totalPayments);
    }

    /**
     * This method returns the number of monthly payments remaining.  It will not try to calculate
     * the number of biweekly or semimonthly payments remaining.
     *
     * @param startDate The first month of the remaining Payments (The first payment may be prorated)
     * @param maturityDate The date the Loan Matures
     * @return the int containing the number of monthly payment periods.
     */
    static public int calculateNumberOfMonthlyPaymentsRemaining(Date startDate,
            Date maturityDate) {

        int monthsDifference = 0;

        // Check for equality or if first month is after maturity
        if (startDate.compareTo(maturityDate) >= 0) {
            // Equal dates, or a start after maturity, give zero payments.
            return monthsDifference;
        }

        // Comparisons use full Date values, so the time of day counts as well as the date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);

        Calendar maturityCal = Calendar.getInstance();
        maturityCal.setTime(maturityDate);

        // First calculate the years difference and provide an estimate of
        // total months before calculating again for any remaining part of
        // the year that extends partically into the final year.
        int yearDiff = maturityCal.get(Calendar.YEAR) - cal.get(Calendar.YEAR) - 1;

        // One is subtracted from the year difference so the bulk jump stays at least a year short
        // of maturity, and the loop below counts the rest. A start maturing three calendar years
        // later jumps 24 months.
        if (yearDiff > 0) {
            monthsDifference = 12 * yearDiff;
            cal.add(Calendar.MONTH, monthsDifference);
        }

        // A month is counted for each step until the date reaches or passes maturity, so a partial
        // final month counts as a whole one. A start on the 15th maturing on the 1st three months
        // later gives 3.
        while (!(cal.getTime().compareTo(maturityDate) >= 0)) {
            // Calendar.add pulls a 31st back to the last day of a shorter month, and later steps
            // continue from that smaller day.
            cal.add(Calendar.MONTH, 1);
            monthsDifference++;
        }

        return monthsDifference;

    } // end calculateNumberOfMonthlyPaymentsRemaining

    /**
     * Provides the role code for use in identifying which filters should be
     * applied when retrieving a loan scenario.
     *
     * @param principal A <code>CustomerServicePrincipal</code> object
     * that provides the access control information used to
     * determine which role-specific information will be captured.
     * @param profileId The profile id of the party from whom the
     * loan scenario should be captured.
     *
     * @return The role code as a string, either PART or CAR.
     */
    static public String getLoanScenarioRoleCode(CustomerServicePrincipal principal, String profileId) {
        String result = null;

        // A party entitled to update the data store for this profile gets the participant code.
        // Every other principal gets the representative code.
        if (AccessControlInformation.isPartyEntitledToUpdateDataStore(principal, profileId, false))
        {
        	// Participant
            result = ROLE_CODE_PARTICIPANT;
        }
        else {
            // Customer Account Representative
            result = ROLE_CODE_CUSTOMER_ACCOUNT_REPRESENTATIVE;
        }

        // Both codes are padded with trailing spaces to five characters. A comparison with a
        // trimmed code does not match.
        return result;
    }

    /**
     * Calculates the Annual Effective Interest Rate from a nominal interest
     * rate per period.
     *
     * @param nominalInterestRatePerPeriod The nominal interest rate per period.
     * @param paymentPeriodsPerYear The number of payment periods per year.
     * @return the Annual effective interest rate.
     */
    static public BigDecimal calculateAnnualEffectiveInterestRate(
            BigDecimal nominalInterestRatePerPeriod, int paymentPeriodsPerYear) {

        BigDecimal compoundedInterestFactor = compoundTheInterestRate(nominalInterestRatePerPeriod,
                paymentPeriodsPerYear);

        // (1+i)^n - 1, compounded by exact multiplication. A nominal 0.005 per period over 12
        // periods gives 1.005^12 - 1 = 0.061678.
        return compoundedInterestFactor.subtract(ONE_BIG_DECIMAL);
    }

    /**
     * Caculcates the equivalent daily interest rate of an annual effective rate.
     *
     * @param annualEffectiveRate The annual effective interest rate.
     * @param daysPerYear The number of days to be used in the year in the
     * calculation.
     * @return The daily interest rate.
     */
    static public BigDecimal calculateDailyInterestRate(BigDecimal annualEffectiveRate,
            int daysPerYear) {

        BigDecimal annualEffectiveRateFactor = annualEffectiveRate.add(ONE_BIG_DECIMAL);
        double compoundedInterestFactorDouble = annualEffectiveRateFactor.doubleValue();

        // 1.0 forces floating-point division. In int arithmetic, 1 / daysPerYear would be 0 and
        // the daily factor would become 1.
        double exponent = 1.0 / daysPerYear;

        double dailyInterestFactorDouble = Math.pow(compoundedInterestFactorDouble, exponent);

        // The factor carries the exact binary value of the double, with a long scale.
        BigDecimal dailyInterestFactor = new BigDecimal(dailyInterestFactorDouble);

        // (1 + annual)^(1 / days) - 1 at double precision. An annual rate of 0.061678 over 365
        // days gives about 0.000164.
        return dailyInterestFactor.subtract(ONE_BIG_DECIMAL);
    }

    /**
     * Discounts the payment amount for the number of days passed since it was due.
     *
     * @param originalPaymentAmount The original payment amount.
     * @param interestRatePerPeriod The interest rate of the period.
     * @param daysPerPeriod The number of days necessary to be used to calculate
     * this payment discount.
     * @param daysLate The number days late.
     *
     * @return The discounted payment amount.
     */
    static public BigDecimal discountPaymentAmount(BigDecimal originalPaymentAmount,
                                                   BigDecimal interestRatePerPeriod,
                                                   double daysPerPeriod, int daysLate){

        // (1+interestRatePerPeriod)
        BigDecimal interestRateFactor = interestRatePerPeriod.add(ONE_BIG_DECIMAL);
        double interestRateFactorDouble = interestRateFactor.doubleValue();

        // daysPerPeriod is a double, so this is floating-point division even though daysLate is an
        // int.
        double exponent = daysLate / daysPerPeriod;

        double compoundedInterestRateFactorDouble = Math.pow(interestRateFactorDouble, exponent);
        BigDecimal compoundedInterestRateFactor = new BigDecimal(compoundedInterestRateFactorDouble);

        // (1 / (1+interestRatePerPeriod) ^ (daysLate/daysPerPeriod))
        BigDecimal discountingFactor = ONE_BIG_DECIMAL.divide(compoundedInterestRateFactor,
                CALCULATION_PRECISION_INTERMEDIATE, BigDecimal.ROUND_HALF_UP);

        // The payment is divided by (1+i)^(daysLate / daysPerPeriod) and not rounded. 100 at 0.01
        // per 30-day period, paid 15 days late, gives 100 / 1.004988 = about 99.50. Zero days late
        // leaves the amount unchanged.
        return originalPaymentAmount.multiply(discountingFactor);
    }

    /**
     * This method will calculate the interest accrued for the given period.
     *
     * @param dailyInterestRate The periodic interest rate.
     * @param periodLengthInDays The whole number of days in the period.
     * @param principal The loan balance on which the interest accrues.
     *
     * @return The interest accrued for that period.
     */
    static public BigDecimal calculateInterestForPeriod(BigDecimal dailyInterestRate,
                                                 int periodLengthInDays,
                                                 BigDecimal principal) {

      // (1+dailyInterestRate)
      BigDecimal compoundedInterestFactor = compoundTheInterestRate(dailyInterestRate,
                                                             periodLengthInDays);

      // principal * ((1+d)^days - 1), using exact compounding for whole days. Zero days gives zero
      // interest.
      return principal.multiply(compoundedInterestFactor.subtract(ONE_BIG_DECIMAL));
    }

    /**
     * This method will calculate the interest accrued for the given period.
     *
     * @param dailyInterestRate The periodic interest rate.
     * @param periodLengthInDays The number of days in the period.  A double
     * is used because the period need not be a whole number of days; for
     * example, one month of a 365 day year is
     * (365days * 1months) / 12months = 30.416666days.
     * @param principal The loan balance on which the interest accrues.
     *
     * @return The interest accrued for that period.
     */
    static public BigDecimal calculateInterestForPeriod(BigDecimal dailyInterestRate,
                                                 double periodLengthInDays,
                                                 BigDecimal principal) {

      // (1+dailyInterestRate)
      BigDecimal compoundedInterestFactor = compoundTheInterestRate(dailyInterestRate,
                                                             periodLengthInDays);

      // Fractional days compound through the double overload. For example, 30.416666 days is 30
      // whole days times (1+d)^0.416666.
      return principal.multiply(compoundedInterestFactor.subtract(ONE_BIG_DECIMAL));
    }

    /**
     * This method will determine the effective interest rate per period based
     * on the annual effective rate and the number of periods per year, using
     * the days per period and days per year of the matching payroll frequency.
     *
     * @param annualEffectiveRate The annualized effective rate for the loan.
     * @param periodsPerYear The periods per year.
     *
     * @return The effective interest rate per period.
     */
    static public BigDecimal calculateAdjustedInterestRatePerPeriod(BigDecimal annualEffectiveRate,
                                                             int periodsPerYear) {

      double daysPerYear=0;
      double daysInPeriod=0;

      LoanPayrollFrequency loanPayrollFrequency =
          LoanPayrollFrequency.getLoanPayrollFrequencyForPeriodsPerYear(periodsPerYear);
      daysInPeriod = loanPayrollFrequency.getDaysPerPeriod();
      daysPerYear = loanPayrollFrequency.getDaysPerYear();

      // (1 + annualEffectiveRate)
      BigDecimal annualEffectiveRateFactor = annualEffectiveRate.add(ONE_BIG_DECIMAL);
      double compoundedInterestFactorDouble = annualEffectiveRateFactor.doubleValue();

      // The exponent is days per period over days per year for the matching payroll frequency. A
      // ratio of 1/12 with an annual rate of 0.061678 gives back about 0.005 per period.
      double exponent = daysInPeriod / daysPerYear;

      // (1 + annualEffectiveRate) ^ (daysInPeriod/daysPerYear)
      double dailyInterestFactorDouble = Math.pow(compoundedInterestFactorDouble, exponent);

      BigDecimal periodicInterestFactor = new BigDecimal(dailyInterestFactorDouble);

      // The result keeps double precision and is not rounded.
      return periodicInterestFactor.subtract(ONE_BIG_DECIMAL);
    }

    /**
     * Determines the number of days elapsed between two periods.  The
     * return value is negative, if that period is after the previous period.
     *
     * @param thisPaymentDate This payment date.
     * @param prevPaymentDate Previous payment date.
     * @return int containing the number of days elapsed after the previous period.  If both
     * dates are the same, this will be zero.
     */
    static public int calculateDaysElapsed(Date thisPaymentDate, Date prevPaymentDate) {

      Calendar thisPaymentCal = Calendar.getInstance();
      thisPaymentCal.setTime(thisPaymentDate);

      Calendar prevPaymentCal = Calendar.getInstance();
      prevPaymentCal.setTime(prevPaymentDate);

      // Use this flag to determine whether the difference of the two payment
      // dates end up being a positive or a negative number of days.
      boolean isNegative = false;

      // Set when this payment date is later than the previous one.
      if (thisPaymentDate.compareTo(prevPaymentDate) > 0) {
           isNegative = true;
      }

      int thisPaymentCalDayOfYear = thisPaymentCal.get(Calendar.DAY_OF_YEAR);
      int prevPaymentCalDayOfYear = prevPaymentCal.get(Calendar.DAY_OF_YEAR);

      int thisPaymentCalYear = thisPaymentCal.get(Calendar.YEAR);
      int prevPaymentCalYear = prevPaymentCal.get(Calendar.YEAR);
      // This is assuming that the prevCalendar is greater than the thisPaymentCalendar
      int daysElapsedAfter = 0;
      if (thisPaymentCalYear == prevPaymentCalYear) {
          // Within one year the result is the previous date's day of year minus this date's. So
          // this date falling 10 days after the previous one gives -10.
          daysElapsedAfter = prevPaymentCalDayOfYear - thisPaymentCalDayOfYear;
      } else {
          if (isNegative) {
             int daysInPreviousYearAfter = prevPaymentCal.getActualMaximum(Calendar.DAY_OF_YEAR)-prevPaymentCalDayOfYear;
             daysElapsedAfter = (thisPaymentCalDayOfYear + daysInPreviousYearAfter) * -1;
          } else {
             int daysInPreviousYearAfter = thisPaymentCal.getActualMaximum(Calendar.DAY_OF_YEAR)-thisPaymentCalDayOfYear;
             daysElapsedAfter = daysInPreviousYearAfter + prevPaymentCalDayOfYear;
          }
      }

      return daysElapsedAfter;
    }


    /**
     * Determines the payment date for a period based on the first payment
     * date and the payment number.  The payment periods per year has to be the
     * same as the loan specs attribute used for payment frequency.
     *
     * @param paymentPeriodsPerYear The number of payment periods per year.
     * @param paymentNumber The payment number for which to calculate
     * the payment date.  The first number is 1.
     * @param firstPaymentDate The date of the first payment.
     * @return Date containing the payment date associated with the payment number
     *     identified.
     */
    static public Date determinePaymentDate(int paymentPeriodsPerYear,
                                     int paymentNumber, Date firstPaymentDate)  {

      Calendar calcCal = Calendar.getInstance();
      calcCal.setTime(firstPaymentDate);

      // Each branch matches the periods per year of one LoanPayrollFrequency. Weekly and bi-weekly
      // dates add 7 or 14 days per payment after the first, so weekly payment 3 is 14 days after
      // payment 1. Any unmatched value returns the first payment date unchanged.
      if (paymentPeriodsPerYear==LoanPayrollFrequency.MONTHLY_PAYROLL_FREQUENCY.getPeriodsPerYear()) {

       // These are read before the month offset is added, because setActualMaximumDays must judge
       // whether the first payment, not the shifted date, was at a month end. Calendar.add on its
       // own only pulls a 31st back to the last day of a shorter month; it never moves a 30th up
       // to a 31st.
       int dayOfMonth = calcCal.get(Calendar.DAY_OF_MONTH);
       int month      = calcCal.get(Calendar.MONTH);
       int year       = calcCal.get(Calendar.YEAR);
       calcCal.add(Calendar.MONTH, paymentNumber-1);

       // Keep month-end payments on the last day of the month
       setActualMaximumDays(dayOfMonth, month, year, calcCal);

     } else if (paymentPeriodsPerYear==LoanPayrollFrequency.SEMI_MONTHLY_PAYROLL_FREQUENCY.getPeriodsPerYear()) {

       // Determine whether the first payment falls on the first or the 15th
       // of the month and set flags appropriately.
       boolean paymentFirstAnd15th    = false;
       boolean payment15thAndLast     = false;
       boolean paymentMonthEndFlag    = false;

       // The day of the first payment picks the pattern. The 1st pairs with the 15th, and the 15th
       // pairs with the month end. Any other day is moved to the end of its month and pairs with
       // the 15th of the following month.
       if (calcCal.get(Calendar.DAY_OF_MONTH) == 1) {
           paymentFirstAnd15th = true;
       } else if (calcCal.get(Calendar.DAY_OF_MONTH) == 15) {
           payment15thAndLast = true;
       } else {
           // Otherwise, move the first payment to the last day of the month.
           calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
           paymentMonthEndFlag = true;
       }

       int monthsToAdd = 0;

       if (paymentFirstAnd15th || payment15thAndLast) {
           // Both payments of a pair fall in the same month. Payments 1 and 2 stay in the first
           // month and payments 3 and 4 move one month on, so payment 5 gives floor(4 / 2) = 2
           // months.
           monthsToAdd = (int)Math.floor((paymentNumber-1)/2.0);
       } else {
           // Payments alternate between month end and the 15th of the
           // following month, so round the month offset up.
           if (paymentNumber == 0) {
               // Payment number zero stays in the first month.
               monthsToAdd =0;
           } else {
               // In the month-end pattern, payment 1 is the month end and payment 2 is the 15th of
               // the next month (ceil(0.5) = 1). Payment 3 is the end of that month (ceil(1.0) =
               // 1), and payment 4 is the 15th two months on.
               monthsToAdd = (int)Math.ceil((paymentNumber-1)/2.0);
           }
       }

       calcCal.add(Calendar.MONTH, monthsToAdd);

       // Keep month-end payments on the last day of the month
       if (paymentMonthEndFlag) {
           // An added month keeps the day number it started from, so a first payment on the 28th
           // of February would stay on the 28th. This moves it to the real last day of the target
           // month.
           calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
       }

       // Even payment numbers fall on the second payment day of the pair.
       if (paymentNumber % 2 == 0) {
         // Even payment numbers take the second day of their pair. That is the 15th for the
         // 1st/15th pattern, the month end for the 15th/month-end pattern, and the 15th for the
         // month-end pattern. Odd numbers keep the day already set.
         if (paymentFirstAnd15th) {
           calcCal.set(Calendar.DAY_OF_MONTH, 15);
         } else if (payment15thAndLast) {
           calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
         } else {
           calcCal.set(Calendar.DAY_OF_MONTH, 15);
         }

       }
      } else if (paymentPeriodsPerYear ==
                 LoanPayrollFrequency.WEEKLY_PAYROLL_FREQUENCY.getPeriodsPerYear()) {

          // Add days rather than weeks for the weekly payroll frequency.
          calcCal.add(Calendar.DAY_OF_YEAR, (paymentNumber-1)*7);

      } else if (paymentPeriodsPerYear ==
                 LoanPayrollFrequency.BI_WEEKLY_PAYROLL_FREQUENCY.getPeriodsPerYear()) {

          // Bi-weekly payments are every 14 days.
          calcCal.add(Calendar.DAY_OF_YEAR, (paymentNumber-1) * 14);
      }

      return calcCal.getTime();
    }

    private static boolean isLeapYear(int year) {

      boolean leapYearFlag = false;

      // A year divisible by four is a leap year, unless it is
      // also divisible by one hundred, except if it is divisible by 400.
      if ( ( (year%400)==0 ) || (((year%4)==0) && ((year%100) != 0)) ) {
        leapYearFlag = true;
      }

      return leapYearFlag;
    }

    /**
     * Month numbers here are Calendar's zero-based values, so 1 is February, 3 is April and 11 is
     * December. The day, month and year passed in belong to the first payment, not to the date now
     * in calcCal. When the first payment fell on the last day of its month, the computed date is
     * moved to the last day of its own month. So a first payment on the 30th of a 30-day month
     * lands on the 31st of a 31-day month. The 28th of February in a leap year is not a month end
     * and is left alone.
     */
    private static void setActualMaximumDays(int dayOfMonth, int month,
            int year, Calendar calcCal) {

      // February has 28 days for normal years and 29 days for
      // leap years.  In the case where the first payment falls
      // on the end of the month, the subsequent payments should
      // also fall at the end of the month.
      if ( month==1 && dayOfMonth==28 && !isLeapYear(year)) {
        calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
      } else if ( month==1 && dayOfMonth==29 && isLeapYear(year)) {
        calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
      // April, June, September and November only have 30 days. If set to
      // occur on the last day, then stay with the last day.
      } else if (   ( (month==3
                  || month==5
                  || month==8
                  || month==10)
                  && (dayOfMonth==30) )
                || ( (month==0
                  || month==2
                  || month==4
                  || month==6
                  || month==7
                  || month==9
                  || month==11 )
                  && (dayOfMonth==31) ) ){
          calcCal.set(Calendar.DAY_OF_MONTH, calcCal.getActualMaximum(Calendar.DAY_OF_MONTH));
      }
    }

    } // end class
