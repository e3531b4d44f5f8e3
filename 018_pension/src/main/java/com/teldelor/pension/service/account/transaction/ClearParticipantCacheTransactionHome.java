/*
 * Home interface whose create method returns the ClearParticipantCacheTransaction remote object
 * backed by this stateless session bean.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface for the ClearParticipantCacheTransactionBean.
 * 
 */
public interface ClearParticipantCacheTransactionHome extends EJBHome {
	public ClearParticipantCacheTransaction create() throws CreateException,
			RemoteException;
}
