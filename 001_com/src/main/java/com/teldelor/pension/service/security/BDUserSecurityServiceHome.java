/*
 * Remote EJB home whose single create method hands clients a BDUserSecurityService remote
 * reference.
 */
package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface BDUserSecurityServiceHome extends javax.ejb.EJBHome {
	public BDUserSecurityService create() throws CreateException, RemoteException;
}
