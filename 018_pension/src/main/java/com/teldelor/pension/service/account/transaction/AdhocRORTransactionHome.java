package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the AdhocRORTransactionBean.
 * 
 */
public interface AdhocRORTransactionHome extends EJBHome {

	/**
	 * Creates a <code>AdhocRORTransaction</code> instance
	 * 
	 * @return AdhocRORTransaction
	 * @exception javax.ejb.CreateException
	 *                The container is unable to create an instance of this EJB.
	 * @exception java.rmi.RemoteException
	 *                The method failed due to a system-level failure.
	 */
	AdhocRORTransaction create()
		throws CreateException, RemoteException;

}
