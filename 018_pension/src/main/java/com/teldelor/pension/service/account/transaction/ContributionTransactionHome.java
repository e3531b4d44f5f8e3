/*
 * Remote home whose create() returns a ContributionTransaction remote reference.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContributionTransactionHome extends EJBHome {
	ContributionTransaction create() throws CreateException, RemoteException;
}
