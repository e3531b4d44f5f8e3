package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the AllFundsDisplayInformationTransactionBean.
 * 
 */
public interface AllFundsDisplayInformationTransactionHome extends EJBHome {

	/**
	 * Creates a <code>AllFundsDisplayInformationTransaction</code> instance.
	 * 
	 * @return AllFundsDisplayInformationTransaction
	 * @exception javax.ejb.CreateException
	 *                The container is unable to create an instance of this EJB.
	 * @exception java.rmi.RemoteException
	 *                The method failed due to a system-level failure.
	 */
	AllFundsDisplayInformationTransaction create() 
			throws CreateException, RemoteException;

}
