package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Business interface for a loan scenario inquiry transaction.
 *
 *
 */
public interface LoanScenarioInquiryTransaction extends EJBObject {

    /**
     * Executes a loan scenario inquiry operation.  
     * 
     * @param profileId The profile id to search for.
     * @param contractNumber The contract number to search for.
     * @return The loan scenarios for the specified profile id + contract number.
     * @throws AccountException
     * @throws RemoteException
     */
    public LoanScenarioParticipant[] execute(CustomerServicePrincipal principal, 
                                                String profileId, String contractNumber)
        throws AccountException, RemoteException;
    
}
