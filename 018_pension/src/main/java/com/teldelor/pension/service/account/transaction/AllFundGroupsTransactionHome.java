package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the AllFundGroupsTransactionBean.
 * 
 */
public interface AllFundGroupsTransactionHome extends EJBHome {

	/**
	 * Creates a <code>AllFundGroupsTransaction</code> instance.
	 * 
	 * @return AllFundGroupsTransaction
	 * @exception javax.ejb.CreateException
	 *                The container is unable to create an instance of this EJB.
	 * @exception java.rmi.RemoteException
	 *                The method failed due to a system-level failure.
	 */
	AllFundGroupsTransaction create() 
			throws CreateException, RemoteException;
}
