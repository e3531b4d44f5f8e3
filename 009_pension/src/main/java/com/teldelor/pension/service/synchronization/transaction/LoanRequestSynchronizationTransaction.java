/*
 * The remote business interface for loan synchronization. Because it extends EJBObject, every
 * method declares RemoteException, and EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4
 * implements it by forwarding each call to the bean.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface LoanRequestSynchronizationTransaction extends EJBObject {
    /**
     * Like getNextApolloPayeeId and the two generate methods, this method also declares the two
     * ApolloStoredProc exceptions, which the wrapper rethrows unchanged after recording them as
     * checked.
     */
    public String getNextApolloTransactionNumber()
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException;

    public String getNextApolloPayeeId()
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException;

    /**
     * Besides RemoteException, this method declares only SystemException, so the wrapper turns any
     * other failure into RemoteException.
     */
    public LoanTransaction getLoanTransactionData(int syncRequestId, int participantId)
            throws RemoteException, SystemException;

    public LoanTransaction generateLoanTransactions(LoanTransaction loanTransaction, String nextPayeeID)
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException;

    public LoanTransaction generateLoanFeeTransaction(LoanTransaction loanTransaction, String nextTransNo)
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException;
}
