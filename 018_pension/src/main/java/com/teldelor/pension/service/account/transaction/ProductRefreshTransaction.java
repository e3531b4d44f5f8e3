package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Product Refresh Transaction.
 * 
 */
public interface ProductRefreshTransaction extends EJBObject {

    /**
     * Remote interface for execute method
     * 
     * @param principal
     * @throws RemoteException
     */
    public void execute(CustomerServicePrincipal principal) throws RemoteException;

}
