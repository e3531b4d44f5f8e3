/*
 * Gives remote clients the home interface of ClearParticipantCacheTransaction: creating a bean
 * reference, reading EJB metadata and a home handle, and removing by key or by handle. Each call
 * is wrapped the same way. It uses a borrowed EJSDeployedSupport and an optional argument array
 * for JACC, then calls preInvoke with the method's index, which yields the home bean
 * EJSStatelessClearParticipantCacheTransactionHomeBean_96694711. After the delegated call it
 * records any exception, calls postInvoke with the same index and returns the support object.
 * Indices run 0 to 4 in method order: create, getEJBMetaData, getHomeHandle, remove by key, remove
 * by handle.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote home wrapper for ClearParticipantCacheTransaction.
 */
public class EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711
        extends EJSWrapper implements ClearParticipantCacheTransactionHome {
    /**
     * Holds no state of its own; the container field used throughout is inherited from EJSWrapper.
     */
    public EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Index 0; returns the ClearParticipantCacheTransaction reference produced by the home bean's
     * create.
     */
    public com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction __r = null;
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no arguments to pass, the container gets an empty array instead of null
                // when it asks for them.
                __param = new Object[0];

            }

            beanRef = container.preInvoke(this, 0, __s, __param);
            // call corresponding method in the bean class

            __r = ((EJSStatelessClearParticipantCacheTransactionHomeBean_96694711) beanRef)
                    .create();
        } catch (javax.ejb.CreateException ex) {
            // CreateException is declared by create, so it is marked as checked and passed back to
            // the caller unchanged.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any failure not declared by create is marked unchecked and rethrown as a
            // RemoteException with the original kept as its cause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", ex);
        }

        finally {
            // The inner finally guarantees putEJSDeployedSupport runs even if postInvoke fails.
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    /**
     * Index 1; only RemoteException is declared, so any other throwable leaves wrapped in a
     * RemoteException.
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

            __r = ((EJSStatelessClearParticipantCacheTransactionHomeBean_96694711) beanRef)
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
     * Index 2; forwards to the home bean's getHomeHandle with no arguments.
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

            __r = ((EJSStatelessClearParticipantCacheTransactionHomeBean_96694711) beanRef)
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
     * Index 3; the method is void, so there is no result variable, and RemoveException is its
     * declared business failure.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __param = null;
        Object beanRef = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __param = new Object[1];
                // The key is stored exactly as received, null included, when the container asks
                // for the arguments.
                __param[0] = key;

            }

            beanRef = container.preInvoke(this, 3, __s, __param);
            // call corresponding method in the bean class

            ((EJSStatelessClearParticipantCacheTransactionHomeBean_96694711) beanRef)
                    .remove(key);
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
     * Index 4; this overload takes a javax.ejb.Handle but otherwise runs the same steps as remove
     * by key.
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

            ((EJSStatelessClearParticipantCacheTransactionHomeBean_96694711) beanRef)
                    .remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is marked as checked before being rethrown, so postInvoke sees a
            // declared failure rather than an unchecked one.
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
