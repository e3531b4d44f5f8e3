/*
 * A remote wrapper that forwards five loan synchronization calls through the EJB container to a
 * LoanRequestSynchronizationTransactionBean. Each method first takes an EJSDeployedSupport from
 * the container. It packs its arguments only when the container asks for them, then calls
 * preInvoke with its own method index to get the bean and calls the bean method of the same name.
 * It always finishes with postInvoke and putEJSDeployedSupport in nested finally blocks. The
 * indices run from 0 to 4 in declaration order, and each method must pass the same index to
 * preInvoke and postInvoke. Checked exceptions that the interface declares are recorded and
 * rethrown unchanged, and other throwables are wrapped in RemoteException.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.rmi.RemoteException;

/**
 * Every call below uses the container field inherited from EJSWrapper. The class declares no
 * fields, so calls share no state here beyond that container.
 */
public class EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4 extends EJSWrapper implements LoanRequestSynchronizationTransaction {
    /**
     * Method index 0 goes to both preInvoke and postInvoke, which pairs the start and end of this
     * call for the container. The result stays null until the bean returns and is handed back only
     * after the finally block has released the container state.
     */
    public LoanTransaction generateLoanFeeTransaction(LoanTransaction loanTransaction, String payeeId)
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException {
        // The support object is taken here and returned by putEJSDeployedSupport in the innermost
        // finally, so every path through the method gives it back.
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanTransaction loanTransaction1 = null;
        try {
            // The argument array is built only when the container reports that its authorization
            // check needs the call arguments. Otherwise args stays null, and preInvoke receives
            // null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = loanTransaction;
                args[1] = payeeId;
            }
            // preInvoke runs the container's work for index 0 and returns the bean instance, which
            // is cast to the concrete bean class. If preInvoke throws, the catch blocks below
            // still apply and postInvoke still runs.
            LoanRequestSynchronizationTransactionBean loanRequestSynchronizationTransactionBean = (LoanRequestSynchronizationTransactionBean) container
                    .preInvoke(this, 0, ejbDeployedSupport, args);
            loanTransaction1 = loanRequestSynchronizationTransactionBean.generateLoanFeeTransaction(loanTransaction, payeeId);
        } catch (ApolloStoredProcDatabaseException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApolloStoredProcApplicationException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SystemException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // postInvoke sits in its own try block, so putEJSDeployedSupport in the inner finally
            // still runs if postInvoke throws.
            try {
                container.postInvoke(this, 0, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return loanTransaction1;
    }

    /**
     * Follows the same sequence as generateLoanFeeTransaction with index 1, passing
     * loanTransaction and flag to the bean unchanged.
     */
    public LoanTransaction generateLoanTransactions(LoanTransaction loanTransaction, String flag)
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanTransaction loanTransaction1 = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = loanTransaction;
                args[1] = flag;
            }
            LoanRequestSynchronizationTransactionBean loanRequestSynchronizationTransactionBean = (LoanRequestSynchronizationTransactionBean) container
                    .preInvoke(this, 1, ejbDeployedSupport, args);
            loanTransaction1 = loanRequestSynchronizationTransactionBean.generateLoanTransactions(loanTransaction, flag);
        } catch (ApolloStoredProcDatabaseException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApolloStoredProcApplicationException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SystemException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 1, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return loanTransaction1;
    }

    /**
     * Index 2. Apart from RemoteException, this method declares only SystemException, so it has a
     * single checked catch, and any other failure from the bean is wrapped in RemoteException.
     */
    public LoanTransaction getLoanTransactionData(int syncRequestId, int apolloTransactionNo)
            throws RemoteException, SystemException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanTransaction loanTransaction = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // The int parameters are boxed because the argument array holds Objects. For
                // example, a syncRequestId of 7 becomes new Integer(7) at args[0], while the bean
                // still receives the primitive values.
                args[0] = new Integer(syncRequestId);
                args[1] = new Integer(apolloTransactionNo);
            }
            LoanRequestSynchronizationTransactionBean loanRequestSynchronizationTransactionBean = (LoanRequestSynchronizationTransactionBean) container
                    .preInvoke(this, 2, ejbDeployedSupport, args);
            loanTransaction = loanRequestSynchronizationTransactionBean.getLoanTransactionData(syncRequestId, apolloTransactionNo);
        } catch (SystemException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 2, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return loanTransaction;
    }

    /**
     * Index 3. With no parameters, args becomes a zero-length array when the container asks for
     * arguments and stays null otherwise. The String from the bean is returned as it is.
     */
    public String getNextApolloPayeeId()
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String s = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            LoanRequestSynchronizationTransactionBean loanRequestSynchronizationTransactionBean = (LoanRequestSynchronizationTransactionBean) container
                    .preInvoke(this, 3, ejbDeployedSupport, args);
            s = loanRequestSynchronizationTransactionBean.getNextApolloPayeeId();
        } catch (ApolloStoredProcDatabaseException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApolloStoredProcApplicationException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SystemException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 3, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return s;
    }

    /**
     * Index 4, the last in this wrapper, with the same empty-argument handling and exception
     * mapping as getNextApolloPayeeId.
     */
    public String getNextApolloTransactionNumber()
            throws RemoteException, SystemException, ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String s = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            LoanRequestSynchronizationTransactionBean loanRequestSynchronizationTransactionBean = (LoanRequestSynchronizationTransactionBean) container
                    .preInvoke(this, 4, ejbDeployedSupport, args);
            s = loanRequestSynchronizationTransactionBean.getNextApolloTransactionNumber();
        } catch (ApolloStoredProcDatabaseException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (ApolloStoredProcApplicationException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (SystemException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 4, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return s;
    }

    /**
     * The constructor adds nothing to the EJSWrapper constructor, and the container field used by
     * every method is not set here.
     */
    public EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4() throws RemoteException {
    }
}
