/*
 * EJB home interface; clients call create to get a LoanAmortizationTransaction remote object
 * before running it.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanAmortizationTransactionHome extends EJBHome
{
	public LoanAmortizationTransaction create() throws CreateException,
			RemoteException;
}
