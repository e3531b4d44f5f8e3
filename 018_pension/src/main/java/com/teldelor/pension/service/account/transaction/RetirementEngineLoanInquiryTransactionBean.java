/*
 * Stateless session bean that lists a participant's outstanding loans for the retirement engine.
 * After the profile check, it reads the participant's loan records through the loan entity and
 * keeps only those with status OS. For each kept loan it builds an entry holding the interest rate
 * as a fraction, the remaining principal, the count of remaining monthly payments and a monthly
 * payment derived through the loan helper. Every entry is marked as an existing loan, not a new
 * one. A transaction log entry is written however execute ends.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ParticipantLoanData;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntity;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanPayrollFrequency;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Transaction for Retirement Engine Loan Inquiry
 * 
 */
public class RetirementEngineLoanInquiryTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Active outstanding loan status indicator value.
     */
    public static final String LOAN_STATUS_OUTSTANDING = "OS";

    /**
     * Last repayment dates before this date are ignored and the transfer date is used instead.
     */
    public static final Date REPAYMENT_DATE_MAGIC_CUTOFF = (new GregorianCalendar(2, 0, 1)).getTime();

    /**
     * execute method for RetirementEngineLoanInquiryTransaction
     * 
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return RetirementEngineLoanData
     * @throws EJBException
     * @throws AccountException
     */
    public RetirementEngineLoanData[] execute(CustomerServicePrincipal principal,
            String profileId, String contractNumber) throws EJBException, AccountException {
        try {
            // A rejected principal is logged at info level and refused with the account package's
            // SecurityException, so no loan data is read.
            if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = "User " + principal + " not allowed to execute loan inquiry "
                        + "transaction for profileId " + profileId + " and contractNumber "
                        + contractNumber;
                generalLog.info(message);
                throw new com.teldelor.pension.service.account.SecurityException(message);
            }

            return getRetirementEngineLoanData(profileId,
                    contractNumber);
        } finally {
            // This runs in finally, so refused and failed inquiries are logged as well.
            logTransaction(RETIREMENT_ENGINE_LOAN_LIST_INQUIRY_TRAN_TYPE_ID, new Date());
        }

    }

    private RetirementEngineLoanData[] getRetirementEngineLoanData(String profileId,
            String contractNumber) throws AccountException {

        // A null or empty result becomes an empty array, so callers never receive null.
        ParticipantLoanData[] participantLoanData = getParticipantLoanData(profileId, contractNumber);

        if (participantLoanData == null || participantLoanData.length <= 0) {
        	return new RetirementEngineLoanData[0];
        } else {
        	List loanList = new ArrayList();
        	
        	for (int i = 0; i < participantLoanData.length; i++) {
        		ParticipantLoanData loanInformation = participantLoanData[i];
        		
        		// The status is trimmed before comparison, so a padded value such as "OS " still
        		// matches. Loans with any other status are skipped, so the output can be shorter
        		// than the input.
        		if (loanInformation.getStatus().trim().equals(LOAN_STATUS_OUTSTANDING)) {
                    RetirementEngineLoanData loan = new RetirementEngineLoanData();
                    // The percentage rate is set to scale 7 and divided by 100 while keeping scale
                    // 7. For example, 6.5 becomes 6.5000000 and then 0.0650000.
                    loan.setInterestRate(loanInformation.getTransferRate().setScale(7,
                            BigDecimal.ROUND_HALF_UP).divide(new BigDecimal("100.00"),
                            BigDecimal.ROUND_HALF_UP));
                    loan.setLoanAmount(loanInformation.getRemainingPrincipal());
                    loan.setNewLoan(false);
                    
                    Date startDate = null;
                    
                    // The last repayment date is the start point only when it is present and not
                    // before the cutoff. Otherwise the transfer date is used.
                    if ( loanInformation.getLastRepaymentDate() != null &&
                    		loanInformation.getLastRepaymentDate().compareTo(REPAYMENT_DATE_MAGIC_CUTOFF) >= 0 ) {
                    	startDate = loanInformation.getLastRepaymentDate();
                    }
                    else {
                    	startDate = loanInformation.getTransferDate();
                    }
                    
                    // The remaining payment count runs from the chosen start date to the maturity
                    // date.
                    loan.setNumberOfRemainingMonthlyPayments(LoanRequestTransactionHelper.calculateNumberOfMonthlyPaymentsRemaining(startDate, loanInformation.getMaturityDate()));
                    // A loan with no payments left gets a payment of 0.00, so the payment formula
                    // only runs with a nonzero count.
                    if(loan.getNumberOfRemainingMonthlyPayments()==0) {
                        loan.setMonthlyPayment(new BigDecimal("0.00"));
                        loanList.add(loan);
                    }
                    else {
                        loan.setMonthlyPayment(calculateMonthlyPaymentAmount(
                                loan.getLoanAmount(), loan.getInterestRate(),
                                loan.getNumberOfRemainingMonthlyPayments()));
                        loanList.add(loan);
                    }
        		}
            }
        	
        	// Convert to array and return
        	return (RetirementEngineLoanData[]) loanList.toArray(new RetirementEngineLoanData[0]);
        }
    }
    
    /**
     * Calculates the monthly payment amount for the given input parameters.
     * 
     * @param loanAmount The amount borrowed
     * @param yearlyInterestRate The yearly interest rate
     * @param numberOfMonthlyPayments The number of payments to be made 
     * @return The monthly payment amount.
     */
    private BigDecimal calculateMonthlyPaymentAmount(BigDecimal loanAmount,
            BigDecimal yearlyInterestRate, int numberOfMonthlyPayments) {
    
        // A monthly payment frequency is assumed.
        BigDecimal monthlyInterestRate = yearlyInterestRate.setScale(20,
                BigDecimal.ROUND_HALF_UP).divide(new BigDecimal("12.0000000"),
                BigDecimal.ROUND_HALF_UP);
    
        // The monthly rate passed in here is the yearly fraction at scale 20 divided by 12,
        // keeping scale 20. For example, 0.0650000 gives 0.00541666666666666667. That rate and the
        // monthly periods per year feed the helper's annual effective rate.
        BigDecimal annualEffectiveInterestRate = LoanRequestTransactionHelper.calculateAnnualEffectiveInterestRate(
                monthlyInterestRate, LoanPayrollFrequency.MONTHLY_PAYROLL_FREQUENCY.getPeriodsPerYear());
    
        // The annual effective rate is converted back to a per-period rate for the same monthly
        // frequency.
        BigDecimal adjustedInterestRatePerPeriod = LoanRequestTransactionHelper.calculateAdjustedInterestRatePerPeriod(
                annualEffectiveInterestRate, LoanPayrollFrequency.MONTHLY_PAYROLL_FREQUENCY.getPeriodsPerYear());
    
        // The final payment uses the remaining principal, the adjusted per-period rate and the
        // number of remaining monthly payments.
        return LoanRequestTransactionHelper.calculatePaymentAmount(loanAmount, adjustedInterestRatePerPeriod,
                numberOfMonthlyPayments);
    }

    /**
     * Returns null when no loan entity exists, and the caller treats that the same as no loans.
     * RemoteException becomes EJBException, while AccountException propagates unchanged.
     */
    private ParticipantLoanData[] getParticipantLoanData(String profileId, String contractNumber)
            throws AccountException {
        try {
            ParticipantLoanEntity entity = getParticipantLoanEntity(profileId, contractNumber);
    
            if (entity == null) {
                return null;
            }
            return entity.getParticipantLoanData();
            
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Access is always allowed.
     */
    protected boolean checkAccess(AccessControlInformation accessControl,
            Object requestedTransaction) {
        // Returns true for every request.
        return true;
    }

}
