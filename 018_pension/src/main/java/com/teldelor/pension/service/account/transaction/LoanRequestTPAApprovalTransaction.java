package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface for a TPA working through one loan request in steps. The home's create takes
 * the principal, profile id, contract number and loan request id. retrieveSavedData and commit
 * take only the principal, so the request they act on is the one given to create. A caller must
 * use the same instance from create through commit. The merge methods are documented as combining
 * input with the held request data, and each returns the resulting LoanRequestData so the caller
 * can show it. save and commit are the steps documented as saving and committing that data.
 * Amounts are BigDecimal, while term, payment periods, amortization years and payment count are
 * int. Every method can raise AccountException for business rejection and RemoteException for
 * remote failure.
 */
public interface LoanRequestTPAApprovalTransaction extends EJBObject {

    /**
     * This method returns the persisted data.
     *
     * @param principalProjection - Principal projection for execution of this method
     * @return LoanRequestData     
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData retrieveSavedData(CustomerServicePrincipal principalProjection) throws AccountException, RemoteException;
    
    /**
     * This method merges the vested money input with the loan request data.
     * 
     * @param principalProjection - Principal projection for execution of this method
     * @param totalVestedMoney - Sum of the  employee and employer vested money for this participant
     * @param loanBalance
     * @param tpaVestedMoneyAdjusted
     * @param moneyTypes
     * @param profileId
     * @param contractNumber
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData mergeVestedMoneyAndCalculateAccountBalance(
    		CustomerServicePrincipal principalProjection,
    		BigDecimal totalVestedMoney,
            BigDecimal loanBalance,
            boolean tpaVestedMoneyAdjusted,
            LoanRequestMoneyType[] moneyTypes,
            String profileId,
            String contractNumber) throws AccountException, RemoteException;
    
    /**
     * This method merges the loan information with the loan request data.
     * 
     * @param principalProjection - Principal projection for execution of this method
     * @param loanAmount
     * @param loanTermYears
     * @param interestRatePct
     * @param loanSetupFee
     * @param profileId
     * @param contractNumber
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData mergeLoanInfoAndCalculateMaxLoanAvailable(CustomerServicePrincipal principalProjection,
            BigDecimal loanAmount,
            int loanTermYears,
            BigDecimal interestRatePct,
            BigDecimal loanSetupFee,
            String profileId,
            String contractNumber) throws AccountException, RemoteException;

    /**
     * This method merges the repayment information with the loan request data.
     *
     * @param principalProjection
     * @param paymentPeriodsPerYear
     * @param paymentAmount
     * @param amortizationYears
     * @param numberOfPayments
     * @param adjustmentAmount
     * @param loanRequestId
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData mergeRepaymentInfo(CustomerServicePrincipal principalProjection,
            int paymentPeriodsPerYear,
            BigDecimal paymentAmount,
            int amortizationYears,
            int numberOfPayments,
            BigDecimal adjustmentAmount,
            String loanRequestId) throws AccountException, RemoteException;

    /**
     * This method will merge the approval information with the loan request data.
     *
     * @param principalProjection
     * @param approved
     * @param approvedAmount
     * @param approverComments
     * @param approvdDate
     * @param profileId
     * @param contractNumber
     * @param loanRequestId
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData mergeApprovalInfo(
            CustomerServicePrincipal principalProjection,
    		boolean approved,
    		BigDecimal approvedAmount,
            String approverComments,
            Date approvdDate,
            String profileId,
            String contractNumber,
            String loanRequestId) throws AccountException, RemoteException;

    /**
     * This method saves the loan request data.
     *
     * @param principalProjection
     * @param loanRequestId
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData save(
            CustomerServicePrincipal principalProjection,
            String loanRequestId) throws AccountException, RemoteException;

    /**
     * This method commits the loan request data.
     *
     * @param principalProjection
     * @return LoanRequestData
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanRequestData commit(
            CustomerServicePrincipal principalProjection) throws AccountException, RemoteException;

}
