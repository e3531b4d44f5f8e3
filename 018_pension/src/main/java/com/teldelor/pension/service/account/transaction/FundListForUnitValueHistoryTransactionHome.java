/*
 * Home interface whose create() yields a FundListForUnitValueHistoryTransaction remote reference.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FundListForUnitValueHistoryTransactionHome extends EJBHome
{

    public abstract FundListForUnitValueHistoryTransaction create()
        throws CreateException, RemoteException;
}
