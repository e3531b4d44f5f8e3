/*
 * Remote home wrapper that forwards each home call for ApolloNotificationTransaction (create,
 * metadata, home handle and both remove forms) to the container-managed home bean. Every method
 * follows the same sequence. It borrows an EJSDeployedSupport from the inherited container and
 * builds the argument array if needed. It then calls preInvoke with a fixed method index to obtain
 * the bean and delegates to it. Finally it calls postInvoke with the same index and hands the
 * support object back. Declared checked exceptions are recorded and rethrown unchanged. Any other
 * Throwable is recorded as unchecked and reaches the remote caller as a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The container field used by every method is inherited from EJSWrapper and is only read here,
 * never assigned.
 */
public class EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec
        extends EJSWrapper
        implements ApolloNotificationTransactionHome {

    public EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec()
            throws RemoteException {
        super();
    }

    /**
     * @see javax.ejb.EJBHome#create()
     */
    public ApolloNotificationTransaction create()
            throws CreateException, RemoteException {
        // The support object carries per-call state from preInvoke to postInvoke and must be
        // returned through putEJSDeployedSupport once the call ends.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        ApolloNotificationTransaction ___result = null;
        try {
            // The argument array is built only when the container reports that JACC needs the
            // call's arguments; otherwise preInvoke receives null. create takes no arguments, so
            // the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            // Index 0 identifies create to the container, and postInvoke below is given the same
            // index so the container closes the call it opened. preInvoke returns the home bean
            // instance that does the actual work.
            EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec _EJB = (EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec) container
                    .preInvoke(this, 0, __s, __ejbArgs);
            ___result = _EJB.create();

        } catch (javax.ejb.CreateException __ex) {
            // CreateException is a declared application exception, so it is recorded as checked
            // and rethrown unchanged for the client to handle.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            // Any other Throwable, such as a runtime exception or error from the bean, is recorded
            // as unchecked and wrapped, with the original kept as the cause, so the remote client
            // sees only the declared RemoteException.
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            // postInvoke runs on every exit path. The inner finally returns the support object to
            // the container even if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#getEJBMetaData()
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        EJBMetaData ___result = null;
        try {
            // getEJBMetaData uses index 1 and declares no checked application exception, so only
            // the unchecked paths below apply.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec _EJB = (EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec) container
                    .preInvoke(this, 1, __s, __ejbArgs);
            ___result = _EJB.getEJBMetaData();

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 1, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#getHomeHandle()
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        HomeHandle ___result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            // Index 2 is getHomeHandle. It takes no arguments and its result is returned only
            // after postInvoke completes.
            EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec _EJB = (EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec) container
                    .preInvoke(this, 2, __s, __ejbArgs);
            ___result = _EJB.getHomeHandle();

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 2, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return ___result;
    }

    /**
     * @see javax.ejb.EJBHome#remove(java.lang.Object)
     */
    public void remove(java.lang.Object pkey) throws RemoteException,
            RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        try {
            // remove(Object) uses index 3 and passes the primary key as its single argument when
            // JACC needs it.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { pkey };

            EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec _EJB = (EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec) container
                    .preInvoke(this, 3, __s, __ejbArgs);
            _EJB.remove(pkey);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            // RemoveException is declared by this method, so it is recorded as checked and
            // rethrown unchanged rather than wrapped.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 3, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * @see javax.ejb.EJBHome#remove(javax.ejb.Handle)
     */
    public void remove(Handle h) throws RemoteException,
            RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { h };

            // remove(Handle) has its own index 4, distinct from the 3 used by the Object overload,
            // and the same 4 is passed to postInvoke.
            EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec _EJB = (EJSStatelessApolloNotificationTransactionHomeBean_9a7ab7ec) container
                    .preInvoke(this, 4, __s, __ejbArgs);
            _EJB.remove(h);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 4, __s);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
}
