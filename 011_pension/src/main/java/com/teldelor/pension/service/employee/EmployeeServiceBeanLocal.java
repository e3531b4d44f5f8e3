/*
 * Lets the employee service bean run in the same process as its callers while still typing as an
 * EmployeeService remote object. The five container methods it must supply all throw Error, so
 * they are never usable here.
 */
package com.teldelor.pension.service.employee;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EmployeeServiceBeanLocal extends EmployeeServiceBean implements EmployeeService, EJBObject {

	private static final long serialVersionUID = 7325488378089291276L;
	
	public EJBHome getEJBHome() throws RemoteException {
		// Error is unchecked and escapes any catch of Exception, so callers of these methods
		// cannot quietly carry on.
		throw new Error("Not a real EJB Object");
	}
	
	public Object getPrimaryKey() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}
	
	public boolean isIdentical(EJBObject ref) throws RemoteException {
		throw new Error("Not a real EJB Object");
	}
	
	public Handle getHandle() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}
	
	public void remove() throws RemoteException, RemoveException {
		throw new Error("Not a real EJB Object");
	}
}
