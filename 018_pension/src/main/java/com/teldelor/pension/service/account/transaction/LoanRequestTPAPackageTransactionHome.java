package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBHome;

/**
 * create takes no arguments. The request to package and its dates go to each execute call.
 */
public interface LoanRequestTPAPackageTransactionHome extends EJBHome {
	/**
	 * This is the method to create a stateless session bean representing transaction
     * LoanRequestTPAPackageTransaction.
	 */
	public LoanRequestTPAPackageTransaction create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
