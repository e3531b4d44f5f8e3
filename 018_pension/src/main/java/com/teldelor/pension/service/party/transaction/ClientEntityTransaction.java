/*
 * Remote interface that looks up one client by contract number and returns that client's details
 * as a ClientValueObject.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.party.valueobject.ClientValueObject;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ClientEntityTransaction extends EJBObject {
	public ClientValueObject getClient(String contractNumber)
			throws RemoteException;
}
