/*
 * Remote EJB home whose create call gives clients a BDUserMigrationService instance.
 */
package com.teldelor.pension.service.security.bd.migration;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BDUserMigrationServiceHome extends EJBHome {
	public BDUserMigrationService create() throws CreateException, RemoteException;
}
