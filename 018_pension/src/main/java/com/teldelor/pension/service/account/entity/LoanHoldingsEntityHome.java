/*
 * Home interface whose create and findByPrimaryKey hand back the remote LoanHoldingsEntity; the
 * bean's finder returns the given key unchecked.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface LoanHoldingsEntityHome extends javax.ejb.EJBHome {

	public LoanHoldingsEntity create() throws CreateException, RemoteException;

	public LoanHoldingsEntity findByPrimaryKey(LoanHoldingsEntityKey pk)
			throws FinderException, RemoteException;
}
