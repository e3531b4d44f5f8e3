package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: LoanRequestRYLCalculateTransaction
 */
public interface LoanRequestRYLCalculateTransactionHome extends EJBHome {
	/**
	 * @exception javax.ejb.CreateException
	 * @exception java.rmi.RemoteException
	 */
	public LoanRequestRYLCalculateTransaction create()
        throws CreateException, RemoteException;
}
