package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
  * Describes the home of the InterestRateEntity object.
  *
  */
public interface InterestRateEntityHome extends EJBHome {
		
	/**
	 * constructor for current date
	 */
	public InterestRateEntity create() 
			throws CreateException, RemoteException;

	/**
	 * Finder for a key holding an inquiry date; the bean accepts the key as given.
	 */
	public abstract InterestRateEntity findByPrimaryKey(InterestRateEntityKey key) 
			throws FinderException, RemoteException;
}
