/*
 * Remote home for EmployeeContractEntityTransaction, whose no-argument create returns a bean
 * reference or fails with CreateException or RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EmployeeContractEntityTransactionHome extends EJBHome {
	public EmployeeContractEntityTransaction create() throws
			CreateException,
			RemoteException;
}
