/*
 * Forwards two user migration calls to a remote BDUserMigrationService EJB: validating an existing
 * user id and password, and migrating a registration. Each method fetches the service through the
 * inherited getService and casts it, and a RemoteException becomes a thrown SystemException via
 * logAndCreateSystemException, while SecurityServiceException passes through. Callers reach the
 * class through one eagerly built shared instance.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.bd.migration.BDUserMigrationService;
import com.teldelor.pension.service.security.bd.migration.BDUserMigrationServiceHome;
import com.teldelor.pension.service.security.bd.migration.MigratingUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.migration.OBDWUserProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public class BDUserMigrationServiceDelegate extends AbstractServiceDelegate {
	private static final String APPLICATION_ID ="SEC";
	
	private static BDUserMigrationServiceDelegate instance = new BDUserMigrationServiceDelegate();
	
	public static BDUserMigrationServiceDelegate getInstance() {
		return instance;
	}
	
	protected String getApplicationId() {
		return APPLICATION_ID;
	}
	
	protected EJBObject create() throws SystemException, RemoteException,
	CreateException {
		return ((BDUserMigrationServiceHome)getHome()).create();
	}
	
	protected String getHomeClassName() {
		return BDUserMigrationServiceHome.class.getName();
	}
	
	/**
	 * Returns the service's OBDWUserProfile for these credentials; the initial null comes back
	 * only if the service itself returns null.
	 */
	public OBDWUserProfile validateUserId(String userId, String password) throws SecurityServiceException, SystemException {
		OBDWUserProfile v = null;
		BDUserMigrationService service = (BDUserMigrationService)getService();
		try {
			v = service.validateUserId(userId, password);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		return v;
	}
	
	/**
	 * Nothing is returned, so the only sign of success is completing without an exception.
	 */
	public void migrate(MigratingUserRegistrationValueObject registration) throws SecurityServiceException, SystemException {
		BDUserMigrationService service = (BDUserMigrationService)getService();
		try {
			service.migrate(registration);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}



}
