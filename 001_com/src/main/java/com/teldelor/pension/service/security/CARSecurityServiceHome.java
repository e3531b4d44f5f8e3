/*
 * Remote EJB home through which clients create the CARSecurityService remote object.
 */
package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface CARSecurityServiceHome extends javax.ejb.EJBHome {
	public CARSecurityService create() throws CreateException, RemoteException;
}
