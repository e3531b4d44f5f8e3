/*
 * Gives remote clients the home interface of ContributionTransaction, delegating each operation to
 * the home bean EJSStatelessContributionTransactionHomeBean_96694711. Every method borrows an
 * EJSDeployedSupport and builds an argument array only when JACC needs one. It calls preInvoke
 * with its own index to obtain the home bean and makes the call. Declared exceptions are marked
 * checked and rethrown, while undeclared ones are wrapped in RemoteException. postInvoke runs with
 * the same index before the support object is returned. Indices are 0 for create, 1 for
 * getEJBMetaData, 2 for getHomeHandle, 3 for remove by key and 4 for remove by handle.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote home wrapper for ContributionTransaction.
 */
public class EJSRemoteStatelessContributionTransactionHome_1748f3d4 extends EJSWrapper
        implements ContributionTransactionHome {
    /**
     * Has no fields of its own; relies on the container field inherited from EJSWrapper.
     */
    public EJSRemoteStatelessContributionTransactionHome_1748f3d4()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Index 0; hands back the ContributionTransaction reference created by the home bean.
     */
    public com.teldelor.pension.service.account.transaction.ContributionTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.ContributionTransaction __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array, not null, tells the container there are zero arguments when it
                // requests them.
                __param = new Object[0];

            }

            beanRef = container.preInvoke(this, 0, __s, __param);
            // call corresponding method in the bean class

            __r = ((EJSStatelessContributionTransactionHomeBean_1748f3d4) beanRef).create();
        } catch (javax.ejb.CreateException ex) {
            // CreateException is part of create's contract, so it is recorded as checked and
            // reaches the caller as is.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Undeclared throwables are recorded as unchecked and reach the caller as a
            // RemoteException whose cause is the original.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            // Nesting the finally ensures the support object is put back even if postInvoke
            // throws.
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 1; the metadata comes straight from the home bean, and any failure other than
     * RemoteException is wrapped.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[0];

            }

            beanRef = container.preInvoke(this, 1, __s, __param);
            // call corresponding method in the bean class

            __r = ((EJSStatelessContributionTransactionHomeBean_1748f3d4) beanRef)
                    .getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 1, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 2; returns the home bean's HomeHandle through the same preInvoke and postInvoke
     * pairing.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[0];

            }

            beanRef = container.preInvoke(this, 2, __s, __param);
            // call corresponding method in the bean class

            __r = ((EJSStatelessContributionTransactionHomeBean_1748f3d4) beanRef)
                    .getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 2, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 3; removes by key and returns nothing, with RemoveException as the declared business
     * failure.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[1];
                // The key is placed in the array untouched, null included, for the container's
                // authorization check.
                __param[0] = key;

            }

            beanRef = container.preInvoke(this, 3, __s, __param);
            // call corresponding method in the bean class

            ((EJSStatelessContributionTransactionHomeBean_1748f3d4) beanRef).remove(key);
        } catch (javax.ejb.RemoveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 3, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

    }

    /**
     * Index 4; the Handle overload of remove, otherwise identical to removal by key.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[1];
                __param[0] = handle;

            }

            beanRef = container.preInvoke(this, 4, __s, __param);
            // call corresponding method in the bean class

            ((EJSStatelessContributionTransactionHomeBean_1748f3d4) beanRef).remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            try {
                container.postInvoke(this, 4, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

    }
}
