/*
 * Remote interface for starting a synchronization run and checking whether the Apollo batch is
 * running.
 */
package com.teldelor.pension.service.synchronization;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface SynchronizationService extends EJBObject {
	public void synchronize(String applicationId,
			String synchronizationType,
			Map params
			) throws RemoteException;
	public boolean isApolloBatchRunning() throws RemoteException;
}
