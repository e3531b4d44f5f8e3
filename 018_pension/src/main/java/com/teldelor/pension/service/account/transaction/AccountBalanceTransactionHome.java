package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The session bean home for AccountBalanceTransaction.
 * 
 * @see javax.ejb.EJBHome
 */
public interface AccountBalanceTransactionHome extends EJBHome {

	/**
	 * The bean creator
	 */
	public AccountBalanceTransaction create() throws CreateException, RemoteException;

}
