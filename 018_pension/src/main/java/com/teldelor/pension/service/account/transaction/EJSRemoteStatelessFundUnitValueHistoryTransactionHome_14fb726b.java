/*
 * Routes each remote home call for the fund unit value history transaction through the container
 * to a home bean instance. A call takes an EJSDeployedSupport and passes arguments only when the
 * container needs them. It gets the bean from preInvoke under a fixed index and invokes it.
 * Finally it runs postInvoke with the same index and returns the support object even if postInvoke
 * fails. The indices are create 0, getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove
 * by handle 4. Declared checked exceptions are rethrown unchanged, and anything else unexpected
 * becomes the cause of a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * All container access goes through the field inherited from EJSWrapper; this class only adds the
 * FundUnitValueHistoryTransactionHome methods.
 */
public class EJSRemoteStatelessFundUnitValueHistoryTransactionHome_14fb726b
        extends EJSWrapper
        implements FundUnitValueHistoryTransactionHome {

    public FundUnitValueHistoryTransaction create()
            throws CreateException, RemoteException {
        // Taken before the try so the finally block can hand it back on every path.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundUnitValueHistoryTransaction result = null;

        // create has no parameters, so when the container wants the arguments it gets an empty
        // array, and otherwise null.
        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] {};
            // Index 0 marks create for the container; the cast to the history home bean type fails
            // with ClassCastException if preInvoke returns another type, and the Throwable clause
            // wraps that.
            EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b beanRef = (EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b) container
                    .preInvoke(this, 0, s, signature);
            result = beanRef.create();
        } catch (CreateException ex) {
            // CreateException is part of the create contract, so it is passed to s as checked and
            // rethrown without wrapping.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Other failures from the bean are passed to s as unchecked and turned into a
            // RemoteException carrying the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke always runs, with the same index 0 as preInvoke.
                container.postInvoke(this, 0, s);
            } finally {
                // The inner finally returns the support object even if postInvoke throws.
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
            // Index 1 is getEJBMetaData, used again in the matching postInvoke.
            EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b beanRef = (EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b) container
                    .preInvoke(this, 1, s, signature);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            // Placed before Throwable so a RemoteException is not wrapped in another
            // RemoteException.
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
            // Index 2 is getHomeHandle, and pre and post handling must agree on it.
            EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b beanRef = (EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b) container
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
     * Only calls the EJSWrapper constructor.
     */
    public EJSRemoteStatelessFundUnitValueHistoryTransactionHome_14fb726b()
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
            EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b beanRef = (EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b) container
                    .preInvoke(this, 3, s, signature);
            beanRef.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared by remove, so it is passed to s as checked and rethrown
            // as is; without this clause the Throwable clause would wrap it.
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
            EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b beanRef = (EJSStatelessFundUnitValueHistoryTransactionHomeBean_14fb726b) container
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
                // Index 4 again, so the container closes the same call it opened in preInvoke.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
