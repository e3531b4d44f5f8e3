/*
 * Home interface whose no-argument create call returns a BusinessParameterTransaction remote
 * reference.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusinessParameterTransactionHome extends EJBHome {
	BusinessParameterTransaction create() throws RemoteException,
			CreateException;
}
