package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for FundUnitValueHistoryTransaction.
 */
public interface FundUnitValueHistoryTransactionHome extends EJBHome {

    /**
     * Creates a new FundUnitValueHistoryTransaction
     * 
     * @return a new FundUnitValueHistoryTransaction
     * @exception CreateException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public FundUnitValueHistoryTransaction create() throws CreateException, RemoteException;

}
