package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the interest-rate bean; the rate it returns is loaded for the current date.
 */
public interface InterestRateEntity extends EJBObject {

	/**
	 * Returns bean data.
	 * 
	 * @return
	 * @throws RemoteException
	 */
	public InterestRate getInterestRate() throws RemoteException;

}
