package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: LoanRequestRetrievalTransaction
 */
public interface LoanRequestRetrievalTransactionHome extends EJBHome {
    /**
     * Creates a default instance of Session Bean: LoanRequestRetrievalTransaction
     */
    public LoanRequestRetrievalTransaction create() throws CreateException, RemoteException;
}
