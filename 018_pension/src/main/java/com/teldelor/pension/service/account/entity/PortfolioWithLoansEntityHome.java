package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for Enterprise Bean: PortfolioWithLoansEntity
 * 
 * @see PortfolioWithLoansEntityBean
 */
public interface PortfolioWithLoansEntityHome extends EJBHome {

	/**
	 * Creates an instance for Entity Bean: PortfolioWithLoansEntity
	 */
	public PortfolioWithLoansEntity create() throws CreateException,
			RemoteException;

	/**
	 * Finds an instance using a key for Entity Bean: PortfolioWithLoansEntity
	 */
	public PortfolioWithLoansEntity findByPrimaryKey(PortfolioEntityKey key)
			throws FinderException, RemoteException;
}
