/*
 * Remote home wrapper for AutomatedRebalanceUpdateTransaction that routes create, getEJBMetaData,
 * getHomeHandle and both remove overloads to the container's home bean. Each method opens the call
 * with preInvoke under its own index (0 to 4 in declaration order) and delegates to the returned
 * bean. It closes the call with postInvoke under the same index, then returns the
 * EJSDeployedSupport it borrowed at the start. Declared CreateException and RemoveException pass
 * through as checked exceptions. Other failures are turned into RemoteException.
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
 * Every method reads the container reference inherited from EJSWrapper; this class keeps no state
 * of its own.
 */
public class EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5
        extends EJSWrapper
        implements AutomatedRebalanceUpdateTransactionHome {

    public EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5()
            throws RemoteException {
        super();
    }

    /**
     * @see javax.ejb.EJBHome#create()
     */
    public AutomatedRebalanceUpdateTransaction create()
            throws CreateException, RemoteException {
        // Borrowed per-call support object; it is always given back in the innermost finally of
        // this method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        AutomatedRebalanceUpdateTransaction ___result = null;
        try {
            // No arguments exist for create, so when JACC needs them an empty array is passed;
            // otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            // Index 0 marks create. preInvoke hands back the home bean instance, and the matching
            // postInvoke below must use the same 0.
            EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5 _EJB = (EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5) container
                    .preInvoke(this, 0, __s, __ejbArgs);
            ___result = _EJB.create();

        } catch (javax.ejb.CreateException __ex) {
            // CreateException is marked as checked on the support object before being rethrown
            // unchanged, so the client receives it as declared.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            // Unexpected Throwables are marked unchecked and wrapped with a fixed message, keeping
            // the original as the cause.
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            // The nested finally blocks ensure the support object goes back to the container even
            // when postInvoke throws.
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
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            // getEJBMetaData runs under index 1 and has no checked application exception to pass
            // through.
            EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5 _EJB = (EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5) container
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

            // getHomeHandle runs under index 2; its result is held until postInvoke and the
            // hand-back have finished.
            EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5 _EJB = (EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5) container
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
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { pkey };

            // remove(Object) runs under index 3, and the primary key is the only argument offered
            // to JACC.
            EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5 _EJB = (EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5) container
                    .preInvoke(this, 3, __s, __ejbArgs);
            _EJB.remove(pkey);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            // RemoveException is recorded as checked and rethrown as is rather than being wrapped
            // in a RemoteException.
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

            // remove(Handle) runs under index 4, separate from the Object overload, and postInvoke
            // repeats that 4.
            EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5 _EJB = (EJSStatelessAutomatedRebalanceUpdateTransactHomeBean_ef4ca1f5) container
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
