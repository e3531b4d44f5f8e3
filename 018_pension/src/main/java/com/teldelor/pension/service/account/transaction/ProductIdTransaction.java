/*
 * Remote interface for a transaction that returns a contract's product id. Callers pass the
 * principal, a participant id and the contract number, and must handle AccountException or
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ProductIdTransaction extends EJBObject {

    /**
     * Gets product id of the contract
     * 
     * @return java.lang.String product id
     * 
     */
    String execute(CustomerServicePrincipal principal, String partcipantId, String contractNumber)
            throws AccountException, RemoteException;
}
