/*
 * Home interface through which clients create the remote loan inquiry transaction; create fails
 * with CreateException or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanInquiryTransactionHome extends EJBHome {

	public LoanInquiryTransaction create() throws CreateException,
			RemoteException;

}
