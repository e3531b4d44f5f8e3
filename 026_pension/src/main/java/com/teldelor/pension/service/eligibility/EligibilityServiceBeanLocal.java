package com.teldelor.pension.service.eligibility;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Local implementation of the EligibilityService bean; the EJBObject methods are not supported.
 */
public class EligibilityServiceBeanLocal extends EligibilityServiceBean implements EligibilityService,EJBObject 
{
	/**
	 * Fixed so serialized instances stay compatible across changes to the class; change it only to
	 * break that compatibility on purpose.
	 */
	private static final long serialVersionUID = 7325488378089291276L;
	
	public EligibilityServiceBeanLocal() {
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
