package com.teldelor.pension.service.ipsr;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Local implementation of the IPSRService bean, which IPSRServiceDelegate.getInstance(DataSource)
 * runs in the caller's JVM; the EJBObject methods are not supported.
 */
public class IPSRServiceBeanLocal extends IPSRServiceBean implements IPSRService, EJBObject 
{
	/**
	 * Fixed so serialized instances stay compatible across changes to the class; change it only to
	 * break that compatibility on purpose.
	 */
	private static final long serialVersionUID = 1L;
	
	public IPSRServiceBeanLocal() {
	}
	/**
	 * Gets a handle for the object.
	 * @return Handle
	 * @throws RemoteException 
	 */	
	@Override
	public Handle getHandle() throws RemoteException {
		// Throws Error rather than RemoteException, so callers that catch RemoteException or
		// Exception do not absorb it; every EJBObject-level call fails at once.
		throw new Error("Not a real EJB Object");
	}
	
	/**
	 * @return the primary key
	 * @throws RemoteException
	 */
	@Override
	public Object getPrimaryKey() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}	
	
	/**
	 * @return whether the objects are identical
	 * @throws RemoteException
	 */
	@Override
	public boolean isIdentical(EJBObject account) throws RemoteException {
		throw new Error("Not a real EJB Object");
	}	
	
	/**
	 * @throws RemoteException
	 * @throws RemoveException
	 */
	@Override
	public void remove() throws RemoteException , RemoveException{
		throw new Error("Not a real EJB Object");
	}
	/**
	 * @throws RemoteException
	 * @return EJBHome
	 */
	@Override
	public EJBHome getEJBHome() throws RemoteException {
		
		throw new Error("Not a real EJB Object");
	}
}
