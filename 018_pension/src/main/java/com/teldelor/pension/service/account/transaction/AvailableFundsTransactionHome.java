/*
 * EJB home interface that clients use to obtain an AvailableFundsTransaction instance through
 * create().
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AvailableFundsTransactionHome extends EJBHome {
    /**
     * Per the EJB contract, CreateException signals failed bean creation and RemoteException
     * signals a communication failure.
     */
    public AvailableFundsTransaction create() throws CreateException,
                                             RemoteException;
}
