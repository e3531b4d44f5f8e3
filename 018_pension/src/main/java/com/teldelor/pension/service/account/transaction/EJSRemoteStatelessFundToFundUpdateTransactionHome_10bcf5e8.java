/*
 * Passes each remote home call for the fund-to-fund update transaction through the container to a
 * home bean instance. Each method takes a per-call EJSDeployedSupport. It builds an argument array
 * only when the container requests one and gets the bean from preInvoke under a fixed method
 * index. After the bean call it runs postInvoke with that same index and returns the support
 * object in a nested finally. The indices are 0 for create, 1 for getEJBMetaData, 2 for
 * getHomeHandle, 3 for remove by key and 4 for remove by handle. Declared checked exceptions are
 * rethrown as they are, and other throwables are wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The container used below is the field inherited from EJSWrapper; nothing else is stored here.
 */
public class EJSRemoteStatelessFundToFundUpdateTransactionHome_10bcf5e8
        extends EJSWrapper
        implements FundToFundUpdateTransactionHome {

    public FundToFundUpdateTransaction create()
            throws CreateException, RemoteException {
        // Obtained before the try so that the finally block can always hand it back.
        EJSDeployedSupport s = container
                .getEJSDeployedSupport(this);
        FundToFundUpdateTransaction result = null;

        // Null is passed to preInvoke when the container does not need the arguments, and an empty
        // array when it does, because create has no parameters.
        Object[] signature = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                signature = new Object[] {};
            // The object preInvoke returns for index 0 is cast to the update home bean type and
            // used only for this one call.
            EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8 beanRef = (EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8) container
                    .preInvoke(this, 0, s, signature);
            result = beanRef.create();
        } catch (CreateException ex) {
            // create declares CreateException, so it is passed to s as checked and rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // A RuntimeException or Error from the bean, or a failed cast, ends up here, is passed
            // to s as unchecked and is rethrown as the cause of a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException(
                    "bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on every path with index 0, matching the preInvoke above.
                container.postInvoke(this, 0, s);
            } finally {
                // This inner finally makes sure the support object goes back even if postInvoke
                // fails.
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
            // Index 1 belongs to getEJBMetaData and is repeated in the matching postInvoke call.
            EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8 beanRef = (EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8) container
                    .preInvoke(this, 1, s, signature);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            // Listed ahead of Throwable, so a RemoteException does not get wrapped a second time.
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
            // Index 2 belongs to getHomeHandle; pre and post handling share it.
            EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8 beanRef = (EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8) container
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
     * Only delegates to the EJSWrapper constructor.
     */
    public EJSRemoteStatelessFundToFundUpdateTransactionHome_10bcf5e8()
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
            EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8 beanRef = (EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8) container
                    .preInvoke(this, 3, s, signature);
            beanRef.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared by remove, so it is passed to s as checked and rethrown
            // as is instead of being wrapped.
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
            EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8 beanRef = (EJSStatelessFundToFundUpdateTransactionHomeBean_10bcf5e8) container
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
