package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The session bean home for AccountUpdateTransaction.
 *  
 * @see AccountUpdateTransaction
 */
public interface AccountUpdateTransactionHome 
	extends EJBHome
{

	/**
	 * The bean creator.
	 * 
	 * @see javax.ejb.EJBHome
	 * 
	 * @param profileId Describes the unique identifier associated with the 
	 * contract and participant.
	 * @param contractNumber The contract number.
	 */
	public AccountUpdateTransaction create(
		CustomerServicePrincipal principal,
		String profileId,
		String contractNumber)
		 throws CreateException, 
		RemoteException,
		AccountException;
	

}
