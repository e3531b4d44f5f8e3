/*
 * EJB home interface whose create method hands clients the BDSystemSecurityService remote
 * interface.
 */
package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BDSystemSecurityServiceHome extends EJBHome {

	BDSystemSecurityService create() throws CreateException, RemoteException;

}
