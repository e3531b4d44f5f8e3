package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the AutomatedRebalanceUpdateTransaction.
 * 
 */
public interface AutomatedRebalanceUpdateTransactionHome extends EJBHome {

	/**
	 * Creates a <code>AutomatedRebalanceUpdateTransaction</code>
	 * instance
	 * 
	 * @return AutomatedRebalanceUpdateTransaction
	 * @exception javax.ejb.CreateException
	 *                The container is unable to create an instance of this EJB.
	 * @exception java.rmi.RemoteException
	 *                The method failed due to a system-level failure.
	 */
	AutomatedRebalanceUpdateTransaction create()
			throws CreateException, RemoteException;

}
