/*
 * Home interface used to obtain the remote product refresh transaction bean.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Product Refresh Transaction.
 * 
 */
public interface ProductRefreshTransactionHome extends EJBHome {

    /**
     * Creation failures surface as CreateException or RemoteException.
     */
    ProductRefreshTransaction create() throws CreateException, RemoteException;
}
