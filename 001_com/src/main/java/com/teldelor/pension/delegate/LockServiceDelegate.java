/*
 * Client-side wrapper around the remote lock service. Each public method gets a LockService from
 * the inherited getService and forwards its arguments to it. A RemoteException is turned into the
 * SystemException built by logAndCreateSystemException and thrown. One shared instance is built
 * when the class loads and handed out by getInstance. getHomeClassName names the home interface to
 * look up, and create says how to obtain a bean from it.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.lock.LockService;
import com.teldelor.pension.service.lock.LockServiceHome;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Lock Delegate class for invoking the remote Lock Service.
 * 
 */
public class LockServiceDelegate extends AbstractServiceDelegate {
	public static final boolean USE_BACKEND = true;

	private static LockServiceDelegate instance;

	private Logger logger = Logger.getLogger(LockServiceDelegate.class);

	static {
		// If the constructor throws SystemException it is ignored here, so instance stays null and
		// getInstance then returns null.
		try {
			instance = new LockServiceDelegate();
		} catch (SystemException e) {
			// Cannot look up ejb home.
		}
	}

	/**
	 * Instantiate a new LockDelegate.
	 */
	protected LockServiceDelegate() throws SystemException {
		super();
	}

	/**
	 * Gets the sole instance of LockServiceDelegate.
	 */
	public static LockServiceDelegate getInstance() {
		return instance;
	}

	/**
	 * Names the home interface for the inherited lookup; create casts getHome to this same type,
	 * so the two must agree.
	 */
	protected String getHomeClassName() {
		return LockServiceHome.class.getName();
	}

	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((LockServiceHome) getHome()).create();
	}

	/**
	 * Call the remote lock() method on
	 * the LockService.
	 */
	public boolean lock(String lockingApplicationId, String keyOfRecordToLock,
			BigDecimal lockingUserProfileId) throws SystemException {

		LockService service = (LockService) getService();
        boolean isLocked = false;
        
		try {
			// The boolean comes straight from the remote service; a RemoteException never yields
			// false here, because it is rethrown as a SystemException instead.
			isLocked = service.lock(lockingApplicationId, keyOfRecordToLock,
					lockingUserProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return isLocked;
	}
	
	
	/**
	 * Call the remote releaseLock() method on
	 * the LockService.
	 */
	public void releaseLock(String lockingApplicationId, String keyOfRecordToLock) throws SystemException {

		LockService service = (LockService) getService();

		try {
			service.releaseLock(lockingApplicationId, keyOfRecordToLock);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}	
	
	/**
	 * Call the remote releaseAllLocksForUser() method on
	 * the LockService.
	 */
	public void releaseAllLocksForUser(BigDecimal lockingUserProfileId) throws SystemException {

		LockService service = (LockService) getService();

		try {
			// Only the profile id is passed, so the release is not limited to one application id
			// or record key.
			service.releaseAllLocksForUser(lockingUserProfileId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	@Override
	protected String getApplicationId() {
		return null;
	}

}
