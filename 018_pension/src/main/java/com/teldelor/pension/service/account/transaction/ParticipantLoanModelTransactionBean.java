/*
 * Builds a loan estimate for one profile and contract. After security and access checks, it
 * fetches the account balance from AccountBalanceWithLoansTransaction and today's estimated rate,
 * then derives a vested balance and the maximum and minimum loan amounts, rounded down to whole
 * dollars. The percentage is validated after the balance and rate are fetched, so a bad percentage
 * still returns both, with zero amounts and an error code. Every run then deletes the loan
 * scenarios saved under the caller's role for this contract, and a finally block logs the
 * transaction whether or not it throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.InterestRate;
import com.teldelor.pension.service.account.entity.InterestRateEntity;
import com.teldelor.pension.service.account.entity.InterestRateEntityHome;
import com.teldelor.pension.service.account.entity.InterestRateEntityKey;
import com.teldelor.pension.service.account.entity.LoanScenarioEntity;
import com.teldelor.pension.service.account.entity.LoanScenarioEntityHome;
import com.teldelor.pension.service.account.entity.ParticipantLoanEntity;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;
import com.teldelor.pension.service.util.iloans.PropertyManager;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

public class ParticipantLoanModelTransactionBean extends BaseStatelessTransactionBean {

    /**
     * Both constants have scale 1; compareTo, used for every comparison against them, ignores
     * scale, so 100 and 100.00 count as equal to ONE_HUNDRED.
     */
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100.0");
    public static final BigDecimal ZERO = new BigDecimal("0.0");
    /**
     * The allowed vested range is inclusive at both ends: 0 and 100 pass, while -0.1 and 100.1 are
     * rejected.
     */
    public static final BigDecimal MAXIMUM_VESTED_PERCENTAGE = ONE_HUNDRED;
    public static final BigDecimal MINIMUM_VESTED_PERCENTAGE = ZERO;
    
    /**
     * final calculation result precision (0 for whole dollar)
     */
    public static final int CALCULATION_PRECISION_FINAL = 0;

    // no ejbCreate()
    public ParticipantLoanModelTransactionBean() {
        super();
    }
    
    public ParticipantLoanModel execute(CustomerServicePrincipal principal, String profileId, String contractNumber, BigDecimal percentageVested) throws EJBException, AccountException {
        try {
            // data security check
            if ( !validatePrincipalAgainstProfileId(principal, profileId, false)) {
                String message = "User " + principal
                        + " not allowed to execute statement transaction for profileId "
                        + profileId + " and contractNumber " + contractNumber;
                generalLog.info(message);
                throw new SecurityException(message);
            }
            // Access is decided through the inherited mayProceed; this bean's checkAccess override
            // reports access only when the take-a-loan flag is set.
            if (!mayProceed(principal, contractNumber, profileId, false)) {
                
                generalLog.info("ACCESS DENIED: to LoanMaxAmountTransactionBean.execute(...) by contract number: [" + contractNumber + "] profile id: [" + profileId + "]");
                throw new AccountActionNotAllowedException("");
            }
            
            ParticipantLoanModel model = new ParticipantLoanModel();
            // The balance comes from a separate session bean created and removed inside
            // getAccountBalance.
            AccountBalance accountBalance = getAccountBalance(principal, profileId, contractNumber);
            model.setAccountBalance(accountBalance.getBalanceTotal());
            model.setVestedPercentage(percentageVested);
            model.setEstimatedInterestRate(getInterestRate().getEstimatedLoanRate());
            // A null or out-of-range percentage does not throw; it sets ERROR_CODE_BAD_PERCENTAGE
            // and reports zero for both amounts.
            if(percentageVested == null || 
               percentageVested.compareTo(MINIMUM_VESTED_PERCENTAGE) < 0 ||
               percentageVested.compareTo(MAXIMUM_VESTED_PERCENTAGE) > 0) {
                
                model.setErrorCode(ParticipantLoanModel.ERROR_CODE_BAD_PERCENTAGE);
                model.setMinimumLoanAmount(roundResultFinal(ZERO));
                model.setMaximumLoanAmount(roundResultFinal(ZERO));
            } else {
                // Example: employee balance 10000, employer balance 5000 and 60 percent vested
                // give 10000 + 5000 × 0.60 = 13000 as the vested balance passed to the loan
                // calculation.
                BigDecimal vestedAccountBalance = getVestedAccountBalance(principal, profileId, contractNumber, percentageVested, accountBalance);
                BigDecimal maxLoanAmount = calculateMaxLoanAmount(principal, profileId, contractNumber, vestedAccountBalance);
                model.setMaximumLoanAmount(roundResultFinal(maxLoanAmount));
                // compareTo treats 0.00 as zero, so a maximum of zero at any scale also forces the
                // minimum to zero instead of the configured minimum.
                if(maxLoanAmount.compareTo(ZERO) == 0) {
                    model.setMinimumLoanAmount(roundResultFinal(ZERO));
                } else {
                    // Otherwise the minimum is the configured ezk.iloans.minimum.loan.amount
                    // property, truncated like the maximum.
                    model.setMinimumLoanAmount(roundResultFinal(PropertyManager.getBigDecimal("ezk.iloans.minimum.loan.amount")));
                }
            }
            
            // Scenario removal runs on both branches, including the bad-percentage one, and only
            // touches scenarios whose role code matches this principal.
            String createdByRoleCode = LoanRequestTransactionHelper.getLoanScenarioRoleCode(principal, profileId);
            removeScenarios(profileId, contractNumber, createdByRoleCode);
            
            return model;
        } finally {
            // Runs even when a check above throws, so denied requests are logged too.
            logTransaction(PARTICIPANT_LOAN_MODEL_TRAN_TYPE_ID, new Date());
        }
    }

    /**
     * Checks if the principal is allowed to perform the activity, given the status
     * 
     * @param status
     *            the contract/system status information
     * 
     * @return <code>true</code> iff the activity is allowed
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        // Only the take-a-loan flag decides access here; the status argument is not consulted.
        return accessControl.isTakeALoanAccessAllowed();
    }

    /**
     * The formula belongs to LoanRequestTransactionHelper. This method passes it the highest total
     * outstanding loan balance of the last 12 months, the current total outstanding balance and
     * the vested balance.
     */
    protected BigDecimal calculateMaxLoanAmount(CustomerServicePrincipal principal, String profileId, String contractNumber, BigDecimal vestedAccountBalance) throws AccountException {
        try {
            ParticipantLoanEntity participantLoanEntity = getParticipantLoanEntity(profileId, contractNumber);
            return LoanRequestTransactionHelper.calculateMaxLoanAmount(participantLoanEntity.getHighestTotalOutstandingLoanBalanceWithin12Months(), participantLoanEntity.getTotalOutstandingLoanBalance(), vestedAccountBalance);
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Creates a fresh AccountBalanceWithLoansTransaction for one call and removes it in finally,
     * so no bean reference is kept between calls.
     */
    protected AccountBalance getAccountBalance(CustomerServicePrincipal principal, String profileId, String contractNumber) throws AccountException {
        AccountBalanceWithLoansTransactionHome accountBalanceWithLoansTransactionHome = null;
        AccountBalanceWithLoansTransaction accountBalanceWithLoansTransaction = null;
        try {
            accountBalanceWithLoansTransactionHome = (AccountBalanceWithLoansTransactionHome) getHome(AccountBalanceWithLoansTransactionHome.class);
            accountBalanceWithLoansTransaction = accountBalanceWithLoansTransactionHome.create();
            return accountBalanceWithLoansTransaction.execute(principal, profileId, contractNumber);
        } catch (CreateException e) {
            generalLog.error(e);
            // Both creation and remote failures keep the original exception as the cause of the
            // EJBException.
            throw new EJBException(e);
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e);
        } finally {
            if (accountBalanceWithLoansTransaction != null) {
                try {
                    // A failure to remove the helper bean is swallowed, so it cannot replace the
                    // balance result or an exception already in flight.
                    accountBalanceWithLoansTransaction.remove();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * The employee balance counts in full and only the employer balance is scaled by the vested
     * percentage. A null employee balance counts as zero and a null employer balance adds nothing.
     * percentageVested must be non-null when an employer balance exists, which execute ensures by
     * validating it first.
     */
    protected BigDecimal getVestedAccountBalance(CustomerServicePrincipal principal, String profileId, String contractNumber, BigDecimal percentageVested, AccountBalance accountBalance) throws AccountException {
        
        BigDecimal vestedAcctBalance = new BigDecimal(0.0);
        if(accountBalance.getEmployeeBalance() != null) {
            vestedAcctBalance = accountBalance.getEmployeeBalance();
        }
        
        BigDecimal employerBalance = accountBalance.getEmployerBalance();
        if(employerBalance != null) {
            // The percentage becomes a fraction rounded half up to two places, so 66.67 becomes
            // 0.67 and 12.345 becomes 0.12; any finer precision is lost before multiplying.
            BigDecimal percentageVestedAsDecimal = percentageVested.divide(ONE_HUNDRED, 2, BigDecimal.ROUND_HALF_UP);
            vestedAcctBalance = vestedAcctBalance.add(employerBalance.multiply(percentageVestedAsDecimal));
        }
        
        return vestedAcctBalance;
    }
    
    protected InterestRate getInterestRate()
    {
        try
        {
            InterestRateEntityHome interestRateHome = (InterestRateEntityHome) getHome(InterestRateEntityHome.class);
            // The key is built from the current Calendar, so the rate looked up is the one keyed
            // to this moment; no matching row gives FinderException, rethrown as EJBException.
            InterestRateEntity interestRateEntity = interestRateHome.findByPrimaryKey(new InterestRateEntityKey(Calendar.getInstance()));
            return interestRateEntity.getInterestRate();
        }
        catch (ClassCastException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (RemoteException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        catch (FinderException e)
        {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }
    
    private BigDecimal roundResultFinal(BigDecimal result) {
        // ROUND_DOWN truncates toward zero to CALCULATION_PRECISION_FINAL places, so 2549.99
        // becomes 2549 and an amount is never rounded up past what was calculated.
        return result.setScale(CALCULATION_PRECISION_FINAL, BigDecimal.ROUND_DOWN);
    }
    
    private void removeScenarios(String profileId, String contractNumber, String createdByRoleCode) throws EJBException, AccountException {
        try {
            LoanScenarioEntityHome loanScenarioHome = (LoanScenarioEntityHome) getHome(LoanScenarioEntityHome.class);
            // The finder matches profile, contract and role code together, so scenarios saved
            // under other roles are left in place.
            Collection scenarioCollection = loanScenarioHome.findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, createdByRoleCode);
            
            // Loop through all the items in our collection, and remove each one.
            Iterator itr = scenarioCollection.iterator();
            while(itr.hasNext()) {
                // The collection holds remote objects which must be narrowed
                // to LoanScenarioEntity using PortableRemoteObject.narrow().
                LoanScenarioEntity loanScenarioEntity = (LoanScenarioEntity) PortableRemoteObject.narrow(itr.next(), LoanScenarioEntity.class);                
             
                // Each removal is a separate remote call; a RemoveException stops the loop at that
                // entity, and this code does not restore those already removed.
                loanScenarioEntity.remove();
            }
        } catch (ClassCastException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoveException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        
    }
}
