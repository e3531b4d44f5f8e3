package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The session bean home for AccountBalanceWithLoansTransaction.
 * 
 * @see javax.ejb.EJBHome
 */
public interface AccountBalanceWithLoansTransactionHome extends EJBHome {

	/**
	 * The bean creator
	 */
	public AccountBalanceWithLoansTransaction create() throws CreateException, RemoteException;

}
