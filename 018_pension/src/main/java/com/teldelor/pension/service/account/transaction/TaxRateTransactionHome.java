/*
 * Home interface whose create method returns the remote TaxRateTransaction, whose execute looks up
 * a state's tax rates.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Tax Rate Transaction
 */
public interface TaxRateTransactionHome extends EJBHome {
	
	public TaxRateTransaction create() throws CreateException,
											  RemoteException;	
}
