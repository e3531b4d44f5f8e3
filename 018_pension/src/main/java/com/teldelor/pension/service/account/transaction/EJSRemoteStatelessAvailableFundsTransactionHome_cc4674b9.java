/*
 * Remote home wrapper for AvailableFundsTransaction that forwards its five home operations to the
 * container-managed home bean. Each operation brackets the delegation between preInvoke and
 * postInvoke calls that share one method index: create 0, getEJBMetaData 1, getHomeHandle 2,
 * remove(Object) 3, remove(Handle) 4. Each call borrows an EJSDeployedSupport first and returns it
 * last. Declared creation and removal exceptions are rethrown unchanged, and any other Throwable
 * is converted to RemoteException.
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
 * The container field these methods use is inherited from EJSWrapper and is never set in this
 * class.
 */
public class EJSRemoteStatelessAvailableFundsTransactionHome_cc4674b9
        extends EJSWrapper
        implements AvailableFundsTransactionHome {

    public EJSRemoteStatelessAvailableFundsTransactionHome_cc4674b9()
            throws RemoteException {
        super();
    }

    /**
     * @see javax.ejb.EJBHome#create()
     */
    public AvailableFundsTransaction create()
            throws CreateException, RemoteException {
        // The support object links preInvoke and postInvoke for this one call and is returned to
        // the container at the end.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __ejbArgs = null;

        AvailableFundsTransaction ___result = null;
        try {
            // An argument array, empty here since create has none, is built only when JACC needs
            // the arguments; otherwise null goes to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { };

            // preInvoke with index 0 yields the home bean instance, and postInvoke later closes
            // the call with the same 0.
            EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9 _EJB = (EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9) container
                    .preInvoke(this, 0, __s, __ejbArgs);
            ___result = _EJB.create();

        } catch (javax.ejb.CreateException __ex) {
            // CreateException is flagged as checked and rethrown as declared instead of being
            // wrapped.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            // Runtime exceptions and errors are flagged unchecked and wrapped in a RemoteException
            // that keeps the original as its cause.
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException(
                    "bean method raised unchecked exception", __ex);
        } finally {
            // postInvoke runs however the delegation ended. The inner finally hands the support
            // object back even if postInvoke fails.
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

            // getEJBMetaData uses index 1; with no checked application exception, only the
            // unchecked handling applies.
            EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9 _EJB = (EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9) container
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

            // getHomeHandle uses index 2 and returns the handle only after the finally block has
            // completed.
            EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9 _EJB = (EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9) container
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
            // For remove(Object) the primary key is the sole argument offered to JACC, under index
            // 3.
            if (container.doesJaccNeedsEJBArguments(this))
                __ejbArgs = new Object[] { pkey };

            EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9 _EJB = (EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9) container
                    .preInvoke(this, 3, __s, __ejbArgs);
            _EJB.remove(pkey);

        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            // RemoveException is recorded as checked and propagated unchanged to the client.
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

            // remove(Handle) runs under index 4, apart from the Object overload's 3, and
            // postInvoke uses that same 4.
            EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9 _EJB = (EJSStatelessAvailableFundsTransactionHomeBean_cc4674b9) container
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
