/*
 * Home interface through which clients create the remote loan request package transaction;
 * creation failures are thrown as CreateException or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanRequestPackageTransactionHome extends EJBHome {

	public LoanRequestPackageTransaction create() throws CreateException,
			RemoteException;

}
