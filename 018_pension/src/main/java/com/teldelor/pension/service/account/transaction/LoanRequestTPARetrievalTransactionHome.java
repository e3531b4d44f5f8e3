package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home counterpart of 
 * {@link com.teldelor.pension.service.account.transaction.LoanRequestTPARetrievalTransactionBean}  
 * 
 */
public interface LoanRequestTPARetrievalTransactionHome extends EJBHome {

    /**
     * Creates a new session bean for the use of the
     * loan request retrieval operation.
     * 
     * @return The business interface for a new transaction EJB.
     * @throws CreateException
     * @throws RemoteException
     */    
    LoanRequestTPARetrievalTransaction create() 
        throws CreateException, RemoteException;	
}
