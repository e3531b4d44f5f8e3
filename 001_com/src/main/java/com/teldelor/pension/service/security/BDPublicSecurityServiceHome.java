/*
 * EJB home interface; create returns a remote BDPublicSecurityService reference.
 */
package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BDPublicSecurityServiceHome extends EJBHome {
    public BDPublicSecurityService create() throws CreateException, RemoteException;
}
