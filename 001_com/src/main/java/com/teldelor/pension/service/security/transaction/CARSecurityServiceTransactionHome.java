/*
 * Remote home interface; create hands callers a CARSecurityServiceTransaction reference to invoke
 * the security operations on.
 */
package com.teldelor.pension.service.security.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CARSecurityServiceTransactionHome extends EJBHome {
    public CARSecurityServiceTransaction create() throws RemoteException
    , CreateException;
}
