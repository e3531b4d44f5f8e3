package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBHome;

/**
 * create takes no arguments. Contract numbers go to execute, where an empty array lists by TPA.
 */
public interface LoanRequestTPAInquiryTransactionHome extends EJBHome {
	/**
	 * This is the method to create a stateless session bean representing transaction
     * LoanRequestTPAInquiryTransaction.
	 */
	LoanRequestTPAInquiryTransaction create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
