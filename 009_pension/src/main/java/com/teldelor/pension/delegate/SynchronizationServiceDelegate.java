/*
 * Client-side access to the remote synchronization service. One shared delegate keeps an
 * application id, looks up the service through the base class using the home class name, and
 * forwards each call with that id. getHomeClassName and create feed the base class's lookup and
 * creation. synchronize and isApolloBatchRunning obtain the service and pass any RemoteException
 * to handleRemoteException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.synchronization.SynchronizationService;
import com.teldelor.pension.service.synchronization.SynchronizationServiceHome;

import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public class SynchronizationServiceDelegate extends
		AbstractServiceDelegate {
	/**
	 * Shared instance. Only the first getInstance call's applicationId is kept, and later calls
	 * return that same instance whatever id they pass.
	 */
	private static SynchronizationServiceDelegate instance = null;

	private String applicationId = "";
	protected SynchronizationServiceDelegate(String applicationId) {
		super();
		this.applicationId = applicationId;
	}

	public static SynchronizationServiceDelegate getInstance(
			String applicationId) {
		if (instance == null) {
			instance = new SynchronizationServiceDelegate(applicationId);
		}
		return instance;
	}
	
	protected String getHomeClassName() {
        return SynchronizationServiceHome.class.getName();
    }
	
	protected EJBObject create() throws SystemException, java.rmi.RemoteException, CreateException {
		return ((SynchronizationServiceHome)getHome()).create();
	}

	protected String getApplicationId() {
		return applicationId;
	}	
	
	public void synchronize(String synchronizationType, Map params)
			throws SystemException {
		SynchronizationService theService = (SynchronizationService) getService();
		try {
			theService.synchronize(getApplicationId(), synchronizationType,
					params);
		} catch (java.rmi.RemoteException re) {
			handleRemoteException(re, "synchronize(syncronizationType="
					+ synchronizationType + ")");
		}
	}

	public boolean isApolloBatchRunning() throws SystemException {
		SynchronizationService theService = (SynchronizationService) getService();
		try {
			return theService.isApolloBatchRunning();
		} catch (java.rmi.RemoteException re) {
			handleRemoteException(re, "isApolloBatchRunning");
			// Reached only if handleRemoteException returns normally, in which case callers see
			// false.
			return false;
		}
	}
}
