package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the AvailableFundsTransaction EJB.
 * 
 * @see com.teldelor.pension.service.account.transaction.AvailableFundsTransactionBean
 */
public interface AvailableFundsTransaction extends EJBObject {
    
    /**
     * Gets the funds for the contract.
     * 
     * @param principal the CustomerServicePrincipal of the user.
     * @param contractNumber the contract number.
     * 
     * @return An array of FundGroup objects.
     * 
     * @exception RemoteException
     */
    public FundGroup[] getAvailableFunds(CustomerServicePrincipal principal, String contractNumber) throws RemoteException, AccountException, SecurityException;
    
    FundGroup[] getAvailableFunds(CustomerServicePrincipal principal, String contractNumber, boolean useContactContract)  throws RemoteException, AccountException, SecurityException;
    
    FundGroup[] getAvailableFundsForActionPlan(CustomerServicePrincipal principal, String contractNumber) throws RemoteException, AccountException, SecurityException;
    
    FundGroup[] getAvailableFundsForEnrollment(CustomerServicePrincipal principal, String contractNumber) throws RemoteException, AccountException, SecurityException;
    
}
