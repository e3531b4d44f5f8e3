package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the ApolloNotificationTransaction.
 * 
 */
public interface ApolloNotificationTransactionHome extends EJBHome {

	/**
	 * Creates a <code>ApolloNotificationTransaction</code> instance
	 * 
	 * @return ApolloNotificationTransaction
	 * @exception javax.ejb.CreateException
	 *                The container is unable to create an instance of this EJB.
	 * @exception java.rmi.RemoteException
	 *                The method failed due to a system-level failure.
	 */
	ApolloNotificationTransaction create()
			throws CreateException, RemoteException;

}
