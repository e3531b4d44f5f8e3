package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for Enterprise Bean: PortfolioEntity
 * 
 * @see PortfolioEntityBean
 */
public interface PortfolioEntityHome extends EJBHome {

	/**
	 * Creates an instance for Entity Bean: PortfolioEntity
	 */
	public PortfolioEntity create() throws CreateException,
			RemoteException;

	/**
	 * Finds an instance using a key for Entity Bean: PortfolioEntity
	 */
	public PortfolioEntity findByPrimaryKey(PortfolioEntityKey key)
			throws FinderException, RemoteException;
}
