/*
 * Remote interface for fetching risk tolerance records as a HashMap keyed by two-character id
 * strings such as "01".
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

/**
 * Remote interface for <code>RiskToleranceEntityTransactionBean</code>.
 * 
 */
public interface RiskToleranceEntityTransaction extends EJBObject {

	public HashMap getRiskToleranceRecords() throws RemoteException;
}
