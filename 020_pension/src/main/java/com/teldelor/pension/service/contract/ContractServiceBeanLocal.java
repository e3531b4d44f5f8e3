/*
 * Holds the contract service bean's business logic in-process while also typing it as
 * ContractService and EJBObject, so it can be passed wherever those types are expected. Every
 * EJBObject lifecycle method throws an Error, so only the business methods inherited from
 * ContractServiceBean can be called on it.
 */
package com.teldelor.pension.service.contract;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class ContractServiceBeanLocal extends ContractServiceBean implements ContractService, EJBObject {

	private static final long serialVersionUID = 7325488378089291276L;

	@Override
	public EJBHome getEJBHome() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}

	@Override
	public Handle getHandle() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}

	@Override
	public Object getPrimaryKey() throws RemoteException {
		throw new Error("Not a real EJB Object");
	}

	@Override
	public boolean isIdentical(EJBObject arg0) throws RemoteException {
		throw new Error("Not a real EJB Object");
	}

	@Override
	public void remove() throws RemoteException, RemoveException {
		throw new Error("Not a real EJB Object");
	}
	
	

}
