package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home counterpart of 
 * {@link com.teldelor.pension.service.account.transaction.LoanScenarioInquiryTransactionBean}  
 * 
 */
public interface LoanScenarioInquiryTransactionHome extends EJBHome {

    /**
     * Creates a new session bean.
     * 
     * @return The business interface for a new transaction EJB.
     * @throws CreateException
     * @throws RemoteException
     */    
    LoanScenarioInquiryTransaction create() 
        throws CreateException, RemoteException;	
}
