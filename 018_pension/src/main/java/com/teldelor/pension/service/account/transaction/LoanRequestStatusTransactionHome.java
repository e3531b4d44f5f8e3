package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBHome;

/**
 * create takes no arguments, so profile and contract go to each execute call.
 */
public interface LoanRequestStatusTransactionHome extends EJBHome {
    /**
     * This is the method to create a stateless session bean representing transaction
     * LoanRequestStatusTransaction.
     */
    LoanRequestStatusTransaction create() throws javax.ejb.CreateException,
            java.rmi.RemoteException;
}
