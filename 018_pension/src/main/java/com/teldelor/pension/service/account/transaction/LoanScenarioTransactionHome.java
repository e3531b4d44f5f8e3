package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * @see com.teldelor.pension.service.account.transaction.LoanScenarioTransaction
 * 
 */
public interface LoanScenarioTransactionHome extends EJBHome {
	/**
	 * Creates an instance from a Java client.
	 * 
	 * @throws CreateException
	 *             on error
	 * @throws RemoteException
	 *             on error
	 */
	LoanScenarioTransaction create()
			throws CreateException, RemoteException;
}
