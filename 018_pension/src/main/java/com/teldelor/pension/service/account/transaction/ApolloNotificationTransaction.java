package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the ApolloNotificationTransaction EJB.
 * 
 * @see com.teldelor.pension.service.account.transaction.ApolloNotificationTransactionBean
 */
public interface ApolloNotificationTransaction extends EJBObject {

	/**
	 * Method execute.
	 * 
	 * @param principal
	 *            the principal of the user
	 * @param contractNumber
	 *            the contract number
	 * @exception java.rmi.RemoteException
	 */
	void execute(CustomerServicePrincipal principal, String contractNumber)
			throws RemoteException;
}
