/*
 * Remote home whose create call returns the risk tolerance interface clients use to fetch records.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RiskToleranceEntityTransactionHome extends EJBHome {

	public RiskToleranceEntityTransaction create() throws CreateException, RemoteException;

} // End of home interface
