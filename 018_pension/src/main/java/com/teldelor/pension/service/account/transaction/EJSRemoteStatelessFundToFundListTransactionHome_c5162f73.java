/*
 * Forwards each remote home call for the fund-to-fund list transaction to a home bean instance
 * held by the container. Every method follows the same sequence. It takes an EJSDeployedSupport
 * from the container and builds the argument array only if the container asks for it. It calls
 * preInvoke with the method's fixed index to get the bean and makes the bean call. It then runs
 * postInvoke with the same index and hands the support object back. The indices are create 0,
 * getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove by handle 4, and each must match
 * between a method's preInvoke and postInvoke.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The container field used in every method comes from EJSWrapper; this class adds only the
 * forwarding methods of FundToFundListTransactionHome.
 */
public class EJSRemoteStatelessFundToFundListTransactionHome_c5162f73
        extends EJSWrapper
        implements FundToFundListTransactionHome {

    public FundToFundListTransaction create()
            throws CreateException, RemoteException {
        // The support object is per-call state shared by preInvoke, the exception setters and
        // postInvoke, and it is given back to the container in the innermost finally on every
        // path.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundToFundListTransaction result = null;

        // Stays null unless the container says it needs the arguments; create takes none, so the
        // array is then empty rather than null.
        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] {};
            // preInvoke with index 0 supplies the bean to call; if the returned object is not this
            // home bean type the cast throws ClassCastException, which the Throwable clause below
            // wraps in a RemoteException.
            EJSStatelessFundToFundListTransactionHomeBean_c5162f73 beanRef = (EJSStatelessFundToFundListTransactionHomeBean_c5162f73) container
                    .preInvoke(this, 0, s, signature);
            result = beanRef.create();
        } catch (CreateException ex) {
            // CreateException is declared by create, so it is passed to s as checked and rethrown
            // to the caller unchanged rather than wrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything not matched above, such as a RuntimeException or Error from the bean, is
            // passed to s as unchecked and reaches the caller only as the cause of a new
            // RemoteException, which fits the throws clause.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs after success and failure alike, with the same index 0 that preInvoke
                // received.
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns the support object even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] {};
            // Index 1 identifies getEJBMetaData; the postInvoke call in the finally block must
            // pass the same number.
            EJSStatelessFundToFundListTransactionHomeBean_c5162f73 beanRef = (EJSStatelessFundToFundListTransactionHomeBean_c5162f73) container
                    .preInvoke(this, 1, s, signature);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            // This clause comes before the Throwable clause, so a RemoteException is never wrapped
            // inside another RemoteException.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] {};
            EJSStatelessFundToFundListTransactionHomeBean_c5162f73 beanRef = (EJSStatelessFundToFundListTransactionHomeBean_c5162f73) container
                    .preInvoke(this, 2, s, signature);
            result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Only calls the EJSWrapper constructor; the wrapper keeps no state of its own.
     */
    public EJSRemoteStatelessFundToFundListTransactionHome_c5162f73()
            throws java.rmi.RemoteException {
        super();
    }

    public void remove(Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] { primaryKey };
            EJSStatelessFundToFundListTransactionHomeBean_c5162f73 beanRef = (EJSStatelessFundToFundListTransactionHomeBean_c5162f73) container
                    .preInvoke(this, 3, s, signature);
            beanRef.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is part of the remove contract, so it is passed to s as checked and
            // rethrown as is; it is caught ahead of the Throwable clause, which would otherwise
            // wrap it.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);

        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] { handle };
            EJSStatelessFundToFundListTransactionHomeBean_c5162f73 beanRef = (EJSStatelessFundToFundListTransactionHomeBean_c5162f73) container
                    .preInvoke(this, 4, s, signature);
            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
