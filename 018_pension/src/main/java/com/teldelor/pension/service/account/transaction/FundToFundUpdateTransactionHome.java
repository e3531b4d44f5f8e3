/*
 * Home interface whose create() yields a FundToFundUpdateTransaction remote reference.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FundToFundUpdateTransactionHome extends EJBHome
{

    public abstract FundToFundUpdateTransaction create()
        throws CreateException, RemoteException;
}
