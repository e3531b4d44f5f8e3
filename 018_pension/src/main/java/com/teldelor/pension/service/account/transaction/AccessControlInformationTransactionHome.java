package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The session bean home for AccessControlInformationTransaction.
 * 
 * @see javax.ejb.EJBHome
 */
public interface AccessControlInformationTransactionHome extends EJBHome {

    /**
     * The bean creator
     */
    public AccessControlInformationTransaction create() throws CreateException,
            RemoteException;

}
