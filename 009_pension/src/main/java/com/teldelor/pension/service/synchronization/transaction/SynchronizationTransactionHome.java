/*
 * Declares the home interface whose create method returns a SynchronizationTransaction remote
 * reference.
 */
package com.teldelor.pension.service.synchronization.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SynchronizationTransactionHome extends EJBHome {
	
	public SynchronizationTransaction create() throws CreateException, RemoteException;

}
