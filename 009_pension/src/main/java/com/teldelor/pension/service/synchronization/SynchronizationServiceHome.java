/*
 * Home interface whose create returns a reference to the remote synchronization service.
 */
package com.teldelor.pension.service.synchronization;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SynchronizationServiceHome extends EJBHome {
	public SynchronizationService create() throws CreateException, RemoteException;
}
