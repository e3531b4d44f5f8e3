package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for IsInterAccountTransferPendingTransactionBean.
 * 
 */
public interface IsInterAccountTransferPendingTransactionHome extends EJBHome {

    /**
     * Creates a new IsInterAccountTransferPendingTransaction
     * 
     * @return a new IsInterAccountTransferPendingTransaction
     * @exception CreateException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public IsInterAccountTransferPendingTransaction create() throws CreateException,
            RemoteException;
}
