package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Business interface for a loan scenario delete transaction.
 *
 *
 */
public interface LoanScenarioDeleteTransaction extends EJBObject {

    /**
     * Executes a loan delete scenario transaction which 
	 * will remove a saved scenario from the database.
     * 
     * @param principal The user that is making the request.
     * @param profileId The target profile id.
     * @param contractNumber The target contract number.
     * @throws RemoteException in case the communicaton fails.
     * @throws AccountException in case a business problem occurs.
     */
    public void execute(CustomerServicePrincipal principal, 
                            String profileId, String contractNumber , String scenarioId) 
        throws RemoteException, AccountException;
 }
