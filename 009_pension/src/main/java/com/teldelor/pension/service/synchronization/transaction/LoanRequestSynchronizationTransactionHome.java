/*
 * Remote home of the loan request synchronization session bean; create returns a new bean
 * reference or throws CreateException or RemoteException.
 */
package com.teldelor.pension.service.synchronization.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanRequestSynchronizationTransactionHome extends EJBHome {
    /**
     * Creates the loan request synchronization session bean.
     */
    public LoanRequestSynchronizationTransaction create()
            throws CreateException,
            RemoteException;
}
