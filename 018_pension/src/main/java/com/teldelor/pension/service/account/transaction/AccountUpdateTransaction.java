package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Transaction to update the account balance.
 * 
 * @see javax.ejb.EJBObject
 */
public interface AccountUpdateTransaction extends EJBObject {

	/**
	 * Merges the given update data into the current account update.
	 * 
	 * @param principal Describes the sales representative who is currently
	 *        logged on.
	 * @param updateData The data necessary to update the account balance with.
	 * @return AccountUpdateData Describes the transaction.
	 */
	public AccountUpdateData mergeTransaction(
		CustomerServicePrincipal principal,
		AccountUpdateData updateData) 
		throws AccountException, RemoteException;

	/**
	 * Commits the transaction.
	 *  
	 * @param principal Describes the sales representative who is currently
	 * logged on.
	 * @return AccountUpdateData
	 */
	public AccountUpdateData commitTransaction(
		CustomerServicePrincipal principal)
		throws AccountException,
		 RemoteException;

	/**
	 * Whether the employer money restriction is "None".
	 * @throws RemoteException
	 */
	boolean isEmployerMoneyRestrictionNone() throws RemoteException;

	/**
	 * Whether the employer money restriction is "Partial".
	 * @throws RemoteException
	 */
	boolean isEmployerMoneyRestrictionPartial() throws RemoteException;

	/**
	 * Whether the employer money restriction is "Full".
	 * @throws RemoteException
	 */
	boolean isEmployerMoneyRestrictionFull() throws RemoteException;

}
