package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for LoanRequestTransaction stateful session bean
 *  
 *
 */
public interface LoanRequestTransactionHome extends EJBHome {

    /**
	 * Creates a new stateful session bean 
	 * 
	 * @return The business interface for a new transaction EJB.
	 * @throws CreateException
	 * @throws RemoteException
     * @throws AccountException
	 */    
	LoanRequestTransaction create(CustomerServicePrincipal principal, String profileId, String contractNumber) 
		throws CreateException, RemoteException, AccountException;
}
