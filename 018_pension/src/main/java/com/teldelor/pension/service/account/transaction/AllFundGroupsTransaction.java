package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the AllFundsGroupsTransaction EJB.
 * 
 * @see com.teldelor.pension.service.account.transaction.AllFundGroupsTransactionBean
 */ 
public interface AllFundGroupsTransaction extends EJBObject {

	/**
	 * Retrieves all fund groups.
	 * 
	 * @param principal
	 *            the principal of the user.
	 * 
	 * @return all fund groups
	 * 
	 * @exception AccountException
	 *                if the method failed to perform due an application-level issue.
	 * @exception RemoteException
	 *                The method failed due to a system-level failure.
	 * @exception SecurityException
	 *                The user does not have permission to perform this action.
	 */
	FundGroup [] getAllFundGroups(CustomerServicePrincipal principal)
			throws RemoteException, AccountException, SecurityException;
}
