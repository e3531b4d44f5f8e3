/*
 * Home interface that creates the remote redemption fees transaction, failing with CreateException
 * or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RedemptionFeesTransactionHome extends EJBHome {
    RedemptionFeesTransaction create() throws CreateException, RemoteException;
}
