/*
 * Remote home for the retirement goal session bean; clients call create to get the remote
 * interface before any business call.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface for <code>RetirementGoalEntityTransactionBean</code>.
 * 
 */
public interface RetirementGoalEntityTransactionHome extends EJBHome {

	public RetirementGoalEntityTransaction create() throws CreateException, RemoteException;

}
