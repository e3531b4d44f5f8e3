package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.TaxRate;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Tax Retrieve Transaction  interface
 * 
 */
public interface TaxRateTransaction extends EJBObject {
	
	/**
	 * Returns the tax rates for the given state.
	 * 
	 * @param principal
	 * @param sStateCode
	 * @return the tax rates
	 * @throws AccountException,RemoteException
	 */
	public TaxRate[] execute(CustomerServicePrincipal principal,
						 	String sStateCode) throws AccountException,RemoteException;

}
