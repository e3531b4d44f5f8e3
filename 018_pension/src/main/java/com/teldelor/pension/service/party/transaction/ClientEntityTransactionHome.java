/*
 * Home interface whose no-argument create call returns a ClientEntityTransaction remote reference.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ClientEntityTransactionHome extends EJBHome {
	ClientEntityTransaction create() throws CreateException, RemoteException;
}
