package com.teldelor.pension.service.security.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Entity Bean interface for SecurityActivity object. This interface contains the rmi-exposed
 * methods for SecurityActivity.
 * 
 * @see SecurityActivityEntityBean
 */
public interface SecurityActivityEntity extends EJBObject {
	/**
	 * Get an SecurityActivity record.
	 * 
	 */
	public SecurityActivity getSecurityActivity() throws RemoteException;

	/**
	 * Set SecurityActivity record.
	 * 
	 */
	public void setSecurityActivity(SecurityActivity securityActivity) throws RemoteException;
}
