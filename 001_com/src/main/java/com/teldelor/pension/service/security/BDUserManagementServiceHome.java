/*
 * EJB home interface whose create method hands clients the BDUserManagementService remote
 * interface.
 */
package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BDUserManagementServiceHome extends EJBHome {

	BDUserManagementService create() throws CreateException, RemoteException;
}
