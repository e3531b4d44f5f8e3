/*
 * Home interface whose create() yields a FundToFundListTransaction remote reference.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FundToFundListTransactionHome extends EJBHome
{

    public abstract FundToFundListTransaction create()
        throws CreateException, RemoteException;
}
