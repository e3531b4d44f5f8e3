package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The session bean home for AccountBalanceForUpdateTransaction.
 * 
 * @see javax.ejb.EJBHome
 */
public interface AccountBalanceForUpdateTransactionHome extends EJBHome {

    /**
     * The bean creator
     */
    public AccountBalanceForUpdateTransaction create() throws CreateException,
            RemoteException;

}
