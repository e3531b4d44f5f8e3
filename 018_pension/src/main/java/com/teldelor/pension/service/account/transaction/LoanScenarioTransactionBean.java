package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanScenario;
import com.teldelor.pension.service.account.entity.LoanScenarioEntity;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityHome;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * This class defines the transaction upon calling:
 * LoanScenarioTransaction#execute(principal, profileId, contractNumber,
 * calculateLoanAmountFromPayment, loanScenario, participantLoanModel). The
 * purpose of this class is to perform the service layer calculation of the
 * loan amount or payment amount by participant request. It also performs
 * validation for input and output values, then calculates the retirement
 * income effect of the loan for participants. If all valid, it saves the
 * scenario to the database.
 * 
 */
public class LoanScenarioTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Has scale 1, but the checks below use compareTo, which ignores scale, so it matches any zero
     * value. Where a fixed scale is needed, setScale is applied to it.
     */
    public static final BigDecimal ZERO = new BigDecimal("0.0");

    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * The rate check rejects values less than or equal to this, so a zero rate is an error as well
     * as a negative one.
     */
    public static final BigDecimal MINIMUM_INTEREST_RATE = ZERO;

    /**
     * Counted before the new scenario is saved, so with this limit a sixth save is rejected and at
     * most five are kept per profile, contract and role.
     */
    public static final int MAXIMUM_SCENARIO_COUNT = 5;

    /**
     * Read once, when the class loads. It caps amortization years only for loan reasons other than
     * "PR".
     */
    public static final int MAXIMUM_NON_RESIDENCE_AMORTIZATION = PropertyManager
            .getInt("ezk.iloans.maximum.non.primary.residence.amortization");

    /**
     * Executes the stateless transaction for loan scenario.
     * 
     * @param profileId
     *            a <code>String</code> value representing the current user
     *            profile id.
     * @param contractNumber
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param calculateLoanAmountFromPayment
     *            a <code>boolean</code> value representing whether the service
     *            layer should calculate the loan amount or payment amount. It
     *            calculates the loan amount based on the payment amount when
     *            set to true. Otherwise, the service layer calculates the
     *            payment amount based on the loan amount.
     * @param loanScenario
     *            a <code>LoanScenarioParticipant</code> value representing
     *            loan scenario input for calculation. It also stores the
     *            results. It contains the following items:
     *            loan_amount,loan_payment_amount, interest_rate,
     *            loan_reason_code, number_of_payment_per_year. number_years and
     *            final_payment_adjustment.
     * @param participantLoanModel
     *            a <code>ParticipantLoanModel</code> value representing the
     *            participant loan model containing the participant data used
     *            for calculation of the loan amount.
     * @return result of <code>LoanScenario</code> after calculation.
     * @throws EJBException
     *             for any error occurred.
     * @throws AccountException
     *             for any error do to data problem.
     */
    public LoanScenarioParticipant execute(CustomerServicePrincipal principal,
            String profileId, String contractNumber, boolean calculateLoanAmountFromPayment,
            LoanScenarioParticipant loanScenario, ParticipantLoanModel participantLoanModel)
            throws EJBException, AccountException {
        int[] errorCodes;
        try {
            // The identity check runs before the access check. Both failures throw, and the
            // finally block still logs the transaction.
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String errorMessage = "User " + principal
                        + " not allowed to execute statement transaction for profileId " + profileId
                        + " and contractNumber " + contractNumber;

                generalLog.info(errorMessage);
                throw new com.teldelor.pension.service.account.SecurityException(errorMessage);
            }

            if (!mayProceed(principal, contractNumber, profileId, false)) {
                generalLog
                        .info("ACCESS DENIED: to LoanScenarioTransactionBean.execute(...) by contract number: ["
                                + contractNumber + "] profile id: [" + profileId + "]");

                throw new AccountActionNotAllowedException("");
            }

            String createdByRoleCode = LoanRequestTransactionHelper.getLoanScenarioRoleCode(
                    principal, profileId);

            // Runs before validation and before counting. Saved scenarios whose reason or pay
            // periods no longer match are removed even if this request then fails validation, and
            // the removal frees slots for the count in validateInput.
            deleteNonMatchingSavedScenarios(profileId, contractNumber, createdByRoleCode,
                    loanScenario, participantLoanModel);

            // The adjustment and the field about to be calculated are reset to zero before
            // validation. This keeps values from an earlier call from being returned. It also
            // makes the both-empty check in validateInput look only at the input field.
            loanScenario.setFinalPaymentAmountAdjustment(ZERO.setScale(2, BigDecimal.ROUND_DOWN));

            if (calculateLoanAmountFromPayment) {
                loanScenario.setLoanAmount(ZERO.setScale(0, BigDecimal.ROUND_DOWN));
            } else {
                loanScenario.setPaymentAmount(ZERO.setScale(2, BigDecimal.ROUND_DOWN));
            }

            errorCodes = validateInput(createdByRoleCode, profileId, contractNumber,
                    calculateLoanAmountFromPayment, loanScenario, participantLoanModel);
            // The calculation runs only when there are no input errors. The error codes are set on
            // the scenario in every path, and an empty array means success.
            if (errorCodes.length == 0) {
                if (calculateLoanAmountFromPayment) {
                    BigDecimal loanAmount = LoanRequestTransactionHelper
                            .calculateLoanAmount(loanScenario);
                    // The loan amount is truncated to whole units, e.g. 10499.87 becomes 10499.
                    loanScenario.setLoanAmount(loanAmount.setScale(0, BigDecimal.ROUND_DOWN));
                } else {
                    BigDecimal paymentAmount = LoanRequestTransactionHelper
                            .calculatePaymentAmount(loanScenario);
                    // The payment is rounded half up to cents, e.g. 123.455 becomes 123.46. The
                    // adjustment below is computed from the unrounded paymentAmount, not from this
                    // stored value.
                    loanScenario.setPaymentAmount(paymentAmount.setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                    BigDecimal finalPaymentAmount = LoanRequestTransactionHelper
                            .calculateFinalPaymentAmountAdjustment(loanScenario, paymentAmount);
                    loanScenario.setFinalPaymentAmountAdjustment(finalPaymentAmount.setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                }

                errorCodes = validateOutput(calculateLoanAmountFromPayment, loanScenario,
                        participantLoanModel);
                // The retirement effect and the save happen only when both validations pass, so
                // the saved-scenario count grows only on success.
                if (errorCodes.length == 0) {
                    // Calculate the retirement income difference caused by
                    // the loan
                    loanScenario.setRetirementIncomeEffect(getRetirementIncomeEffect(principal,
                            profileId, contractNumber, loanScenario));
                    saveScenario(profileId, contractNumber, createdByRoleCode, loanScenario);
                }
            }
            loanScenario.setErrorCodes(errorCodes);

            return loanScenario;
        } finally {
            // Runs after a normal return and after any exception, including access rejections.
            logTransaction(LOAN_SCENARIO_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * Checks if the transaction may proceed given the current
     * accessControlInformation and contract status to determine whether the
     * requesting user can request and take a loan or not.
     * 
     * @param accessControlInformation
     *            a <code>AccessControlInformation</code> value representing
     *            the access control information.
     * @param status
     *            a <code>Object</code> value representing the current status.
     * @return true for access allowed, false for not allowed.
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControlInformation, Object status) {
        // The status argument is not consulted; access depends only on the take-a-loan permission.
        return accessControlInformation.isTakeALoanAccessAllowed();
    }

    /**
     * Validates the input from the participant's loan request for loan
     * scenario.
     * 
     * @param profileId
     *            a <code>String</code> value representing the current user
     *            profile id.
     * @param contractNumber
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param calculateLoanAmountFromPayment
     *            a <code>boolean</code> value representing whether the service
     *            layer should calculate the loan amount or payment amount. It
     *            calculates the loan amount based on the payment amount when
     *            set to true. Otherwise, the service layer calculates the
     *            payment amount based on the loan amount.
     * @param loanScenario
     *            a <code>LoanScenarioParticipant</code> value representing
     *            the loan scenario containing the participant data used for
     *            calculation of the loan amount or payment amount.
     * @return a <code>int[]</code> value representing the array of error
     *         codes from the input validaiton. Returns empty if validation has
     *         no error.
     */
    protected int[] validateInput(String createdByRoleCode, String profileId, String contractNumber,
            boolean calculateLoanAmountFromPayment, LoanScenarioParticipant loanScenario,
            ParticipantLoanModel participantLoanModel) {
        // Every check runs and adds its code, so one call can return several errors, in the order
        // of the checks below.
        List errors = new ArrayList();

        // Check if maximum 5 scenario allowed
        if (countScenarios(profileId, contractNumber, createdByRoleCode) >= MAXIMUM_SCENARIO_COUNT) {
            errors.add(new Integer(5513));
        }

        // validate the interest rate, if null or less than or equal to zero
        if ((loanScenario.getInterestRate() == null)
                || (loanScenario.getInterestRate().compareTo(MINIMUM_INTEREST_RATE) <= 0)) {
            errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_BAD_INTEREST_RATE));
        }

        // validate the loan reason
        if (loanScenario.getLoanReasonCode() == null) {
            // A null reason and an unrecognised reason produce the same code. Only the exact,
            // case-sensitive values "PR", "GE" and "HA" pass.
            errors.add(new Integer(5514));
        } else if (!loanScenario.getLoanReasonCode().equals("PR")
                && !loanScenario.getLoanReasonCode().equals("GE")
                && !loanScenario.getLoanReasonCode().equals("HA")) {
            errors.add(new Integer(5514));
        }

        // validate the payment period
        boolean validPayPeriod = false;
        int i = 0;
        // The loop stops at the first frequency whose periods per year match the input.
        while (i < LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES.length && !validPayPeriod) {
            if (loanScenario.getPaymentPeriodsPerYear() == LoanPayrollFrequency.LOAN_PAYROLL_FREQUENCIES[i]
                    .getPeriodsPerYear()) {
                validPayPeriod = true;
            }
            i++;
        }
        if (!validPayPeriod) { // If it is as invalid pay period
            errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_BAD_PAYROLL_FREQUENCY));
        }

        // if the amortization year is 0 then add error message
        if (loanScenario.getAmortizationYears() <= 0) {
            errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_BAD_AMORTIZATION_YEARS));
        }
        // else the max_im_NR_amort if loan_reason_code is not PR
        else if (loanScenario.getLoanReasonCode() != null
                && !loanScenario.getLoanReasonCode().equals("PR")) {
            // Skipped when the reason is null, since that case has already added its own error.
            // "PR" has no upper limit here.
            if (loanScenario.getAmortizationYears() > MAXIMUM_NON_RESIDENCE_AMORTIZATION) {
                errors
                        .add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_AMORTIZATION_TOO_LONG));
            }
        }

        // Check for loan amount and payment amount
        BigDecimal loanAmount = loanScenario.getLoanAmount();
        BigDecimal loanPaymentAmount = loanScenario.getPaymentAmount();
        // Both amounts are null or exactly zero, which after the reset in execute means the input
        // field was not given. No further amount checks run in that case. A negative value gets
        // past this test and is caught below.
        if ((loanAmount == null || loanAmount.compareTo(ZERO) == 0)
                && (loanPaymentAmount == null || loanPaymentAmount.compareTo(ZERO) == 0)) {
            errors
                    .add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_LOAN_AND_REPAYMENT_AMOUNT_ZERO));
        } else {
            // if calculateLoanFromPaymentAmount is true then validate the
            // payment amount
            if (calculateLoanAmountFromPayment) {
                // Negative payments are rejected here, because this test uses <= 0.
                if (loanPaymentAmount == null || loanPaymentAmount.compareTo(ZERO) <= 0) {
                    errors
                            .add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_BAD_PAYMENT_AMOUNT));
                }
            }
            // else(false) the check the validation for loan amount
            else {
                if (loanAmount != null && loanAmount.compareTo(ZERO) > 0) {
                    // The minimum and maximum are both inclusive. participantLoanModel must be
                    // non-null on this path.
                    if (loanAmount.compareTo(participantLoanModel.getMinimumLoanAmount()) < 0) {
                        errors
                                .add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_LOAN_AMOUNT_TOO_LOW));
                    } else if (loanAmount.compareTo(participantLoanModel.getMaximumLoanAmount()) > 0) {
                        errors
                                .add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_LOAN_AMOUNT_TOO_HIGH));
                    }
                } else {
                    errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_BAD_LOAN_AMOUNT));
                }
            }
        }
        return convertIntegerListToIntArray(errors);
    }

    /**
     * Validates the output to make sure calculated loan does not exceed the
     * minimum allowed and maximum allowed amount.
     * 
     * @param calculateLoanAmountFromPayment
     *            a <code>boolean</code> value representing whether the service
     *            layer should calculate the loan amount or payment amount. It
     *            calculates the loan amount based on the payment amount when
     *            set to true. Otherwise, the service layer calculates the
     *            payment amount based on the loan amount.
     * @param loanScenario
     *            a <code>LoanScenarioParticipant</code> value representing
     *            the loan scenario containing the participant data used for
     *            calculation of the loan amount or payment amount.
     * @param participantLoanModel
     *            a <code>ParticipantLoanModel</code> value representing the
     *            participant loan model containing the participant data used
     *            for calculation of the loan amount.
     * @return a <code>int[]</code> value representing the array of error
     *         codes from the output validaiton. Returns empty if validation has
     *         no error.
     */
    protected int[] validateOutput(boolean calculateLoanAmountFromPayment,
            LoanScenarioParticipant loanScenario, ParticipantLoanModel participantLoanModel) {
        List errors = new ArrayList();

        if (calculateLoanAmountFromPayment) {
            // getLoanAmount is non-null here because execute sets it before calling this method.
            // Only the calculated loan amount is checked, since in the other direction the loan
            // amount was checked as input. Both bounds are inclusive.
            if ((loanScenario.getLoanAmount().compareTo(participantLoanModel
                    .getMinimumLoanAmount()) < 0)) {
                errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_CALCULATED_LOAN_AMOUNT_TOO_LOW));
            } else if (loanScenario.getLoanAmount().compareTo(
                    participantLoanModel.getMaximumLoanAmount()) > 0) {
                errors.add(new Integer(com.teldelor.pension.service.account.valueobject.LoanScenario.ERROR_CODE_CALCULATED_LOAN_AMOUNT_TOO_HIGH));
            }
        }

        return convertIntegerListToIntArray(errors);
    }

    /**
     * Converts the integer list to integer array.
     * 
     * @param list
     *            a <code>List</code> value to be converted.
     * @return a <code>int[]</code> value converted.
     */
    private int[] convertIntegerListToIntArray(List list) {
        // Every element must be an Integer, or the cast fails. An empty list gives an empty array.
        int[] ints = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ints[i] = ((Integer) list.get(i)).intValue();
        }
        return ints;
    }

    /**
     * Saves loan scenario to the database.
     * 
     * @param profileId
     *            a <code>String</code> value representing the current user
     *            profile id.
     * @param contractId
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param createdByRoleCode
     *            a <code>String</code> value representing the current user
     *            role.
     * @param loanScenarioValueObject
     *            a <code>LoanScenarioParticipant</code> value representing
     *            loan scenario to be saved.
     * @throws EJBException
     *             for any database related errors.
     */
    private void saveScenario(String profileId, String contractId, String createdByRoleCode,
            LoanScenarioParticipant loanScenarioValueObject) throws EJBException {
        LoanScenario loanScenario = new LoanScenario();
        loanScenario.setCreatedByRoleCode(createdByRoleCode);
        // profileId must parse as a decimal number and contractId as an int, or a
        // NumberFormatException escapes.
        loanScenario.setProfileId(new BigDecimal(profileId));
        loanScenario.setContractId(Integer.parseInt(contractId));
        loanScenario.setLoanAmount(loanScenarioValueObject.getLoanAmount());
        loanScenario.setLoanPaymentAmount(loanScenarioValueObject.getPaymentAmount());
        loanScenario.setLoanReasonCode(loanScenarioValueObject.getLoanReasonCode());
        loanScenario.setLoanAmortizationYears(loanScenarioValueObject.getAmortizationYears());
        loanScenario.setPaymentsPerYear(loanScenarioValueObject.getPaymentPeriodsPerYear());
        // The rate is stored as a percent, e.g. 0.0525 is saved as 5.2500. It is non-null here
        // because validateInput rejects a null rate.
        loanScenario.setLoanInterestRatePercent(loanScenarioValueObject.getInterestRate().multiply(
                ONE_HUNDRED));
        loanScenario.setFinalPaymentAmountAdjustment(loanScenarioValueObject
                .getFinalPaymentAmountAdjustment());
        loanScenario.setRetirementIncomeEffect(loanScenarioValueObject.getRetirementIncomeEffect());

        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome) getHome(LoanScenarioEntityHome.class);
            loanScenarioHome.create(loanScenario);
        } catch (CreateException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Gets the count of saved scenario given the profileId and
     * contractNumber.
     * 
     * @param profileId
     *            a <code>String</code> value representing the profile id of
     *            the current user.
     * @param contractId
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param createdByRoleCode
     *            a <code>String</code> value representing the current user
     *            role.
     * @return the integer count of the scenarios.
     * @throws EJBException
     *             for any database related errors.
     */
    private int countScenarios(String profileId, String contractId, String createdByRoleCode)
            throws EJBException {
        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome) getHome(LoanScenarioEntityHome.class);
            // Only scenarios saved under the same role code are counted.
            return loanScenarioHome.findByProfileIdAndContractNumberAndRoleCode(profileId,
                    contractId, createdByRoleCode).size();
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Deletes non matching saved scenarios. Any saved scenario whose loan
     * reason or number of payment periods per year differs from the current
     * scenario, or every saved scenario when no loan reason is selected, is
     * deleted from the system.
     * 
     * @param profileId
     *            a <code>String</code> value representing the current user
     *            profile id.
     * @param contractNumber
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param createdByRoleCode
     *            a <code>String</code> value representing the current user
     *            role.
     * @param loanScenario
     *            a <code>LoanScenarioParticipant</code> value representing
     *            current loan scenario to be compared.
     * @param participantLoanModel
     *            a <code>ParticipantLoanModel</code> value representing the
     *            current participant loan model.
     * @throws EJBException
     *             for any error do to removal or data problem.
     */
    private void deleteNonMatchingSavedScenarios(String profileId, String contractNumber,
            String createdByRoleCode, LoanScenarioParticipant loanScenario,
            ParticipantLoanModel participantLoanModel) throws EJBException {
        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome) getHome(LoanScenarioEntityHome.class);

            Collection savedLoanScenarios = loanScenarioHome
                    .findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber,
                            createdByRoleCode);

            Iterator itr = savedLoanScenarios.iterator();
            while (itr.hasNext()) {
                // The finder returns remote references, which must be narrowed before they can be
                // cast to the entity interface.
                LoanScenarioEntity loanScenarioEntity = (LoanScenarioEntity) PortableRemoteObject
                        .narrow(itr.next(), LoanScenarioEntity.class);

                if (hasLoanScenarioCommonInfoChanged(loanScenario, participantLoanModel,
                        loanScenarioEntity)) {
                    // If a removal or lookup fails, the loop stops and the failure is rethrown as
                    // an EJBException. Entities already removed in this loop are not restored
                    // here.
                    loanScenarioEntity.remove();
                }
            }
        } catch (RemoveException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Checks if the current saved loan scenario has common information changes
     * that make it no longer valid for the new scenario. The saved scenario is
     * treated as changed when the new scenario has no loan reason, or when the
     * loan reason or the payment periods per year differ from the new
     * scenario.
     * 
     * @param loanScenario
     *            a <code>LoanScenarioParticipant</code> value representing
     *            the current loan scenario containing the information for new
     *            scenario.
     * @param participantLoanModel
     *            a <code>ParticipantLoanModel</code> value representing the
     *            current participant loan model.
     * @param loanScenarioEntity
     *            a <code>LoanScenarioEntity</code> value representing the
     *            database stored loan scenario information for comparison.
     * @return a <code>boolean</code> value indicating the saved loan scenario
     *         needs to be deleted or not.
     */
    private boolean hasLoanScenarioCommonInfoChanged(LoanScenarioParticipant loanScenario,
            ParticipantLoanModel participantLoanModel, LoanScenarioEntity loanScenarioEntity)
            throws RemoteException {
        // If there is no loan reason selected, we will treat this user as
        // not to have saved scenario.
        if (loanScenario.getLoanReasonCode() == null) {
            // With no reason selected, every saved scenario counts as changed, so all of them are
            // deleted.
            return true;
        }

        // The saved reason code must be non-null, since equals is called on it.
        if (!loanScenarioEntity.getLoanScenario().getLoanReasonCode().equals(
                loanScenario.getLoanReasonCode())) {
            return true;
        }
        // If the saved scenario has different pay period from new scenario
        else if (loanScenarioEntity.getLoanScenario().getPaymentsPerYear() != loanScenario
                .getPaymentPeriodsPerYear()) {
            return true;
        }

        return false;
    }

    /**
     * Gets the retirement income effect given the input on loan request page in
     * Take a Loan to update the retirement impact section.
     * 
     * @param profileId
     *            a <code>String</code> value representing the current user
     *            profile id.
     * @param contractNumber
     *            a <code>String</code> value representing the current contract
     *            number.
     * @param loanScenario
     *            a <code>LoanScenario</code> value representing current loan
     *            request information including interest rate, amortization
     *            yeards, payment periods per year, loan and payment amounts.
     * @return a <code>BigDecimal</code> value representing the retirement
     *         income effect of the loan scenario. It is calculated as the
     *         projected retirement income with the loan request minus the
     *         projected retirement income without it.
     * @throws AccountException
     *             for errors from the retirement engine transaction.
     * @throws EJBException
     *             for errors obtaining transaction.
     */
    private BigDecimal getRetirementIncomeEffect(CustomerServicePrincipal principal,
            String profileId, String contractNumber,
            com.teldelor.pension.service.account.valueobject.LoanScenario loanScenario)
            throws AccountException {
        try {
            RetirementEngineTransaction retirementEngineTransaction = ((RetirementEngineTransactionHome) getHome(RetirementEngineTransactionHome.class))
                    .create();

            // The first run passes a null scenario to get the baseline without the new loan. The
            // second run includes the new loan.
            BigDecimal projectedIncomePriorToNewLoan = retirementEngineTransaction.execute(
                    principal, profileId, contractNumber, null).getProjectedRetirementIncome()
                    .setScale(0, BigDecimal.ROUND_DOWN);

            BigDecimal projectedIncomeAfterNewLoan = retirementEngineTransaction.execute(principal,
                    profileId, contractNumber, loanScenario).getProjectedRetirementIncome().setScale(0,
                    BigDecimal.ROUND_DOWN);

            // Both incomes are truncated before subtracting, e.g. 20100.2 - 20499.9 gives 20100 -
            // 20499 = -399. A negative result means the loan lowers projected income.
            return projectedIncomeAfterNewLoan.subtract(projectedIncomePriorToNewLoan);
        } catch (CreateException e) {
            generalLog.error(e);
            throw new javax.ejb.EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new javax.ejb.EJBException(e.toString());
        }
    }

}
