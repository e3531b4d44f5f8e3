/*
 * Remote home for TaxRateEntity, obtained through create() or through findByPrimaryKey with a
 * TaxRateEntityKey holding a state code.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The home interface.
 */
public interface TaxRateEntityHome extends EJBHome {

	TaxRateEntity create() throws CreateException, RemoteException;

	TaxRateEntity findByPrimaryKey(TaxRateEntityKey primaryKey)
			throws FinderException, RemoteException;
}
