/*
 * Remote EJB interface for migrating users. A caller checks a user id against a firm id, getting
 * back an OBDWUserProfile, and migrates a registration value object.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BDUserMigrationService extends EJBObject {
	OBDWUserProfile validateUserId(String userId, String firmId) throws SecurityServiceException, SystemException, RemoteException;
	void migrate(MigratingUserRegistrationValueObject user) throws SecurityServiceException, SystemException, RemoteException;
}
