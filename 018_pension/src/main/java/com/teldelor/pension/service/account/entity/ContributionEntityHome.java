package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * <p>
 * This is the home interface for the contribution enterprise entity bean
 * The EJB container generates the implementation presented to clients.
 * </p>
 */
public interface ContributionEntityHome extends EJBHome {

	ContributionEntity findByPrimaryKey(ContributionEntityKey primaryKey) throws FinderException, RemoteException;
	/**
	 * Fails with DuplicateKeyException when deferral data already exists for the key;
	 * findByPrimaryKey throws FinderException when none exists.
	 */
	ContributionEntity create(ContributionEntityKey key) throws CreateException, RemoteException ;
	
}
