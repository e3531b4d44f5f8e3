/*
 * Home interface whose create method returns the remote StatementTransaction that clients then
 * execute.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for StatementTransaction.
 */
public interface StatementTransactionHome extends EJBHome {

	public StatementTransaction create() throws CreateException,
			RemoteException;
}
