/*
 * Routes each home-interface call for the employee parameter transaction through the EJB container
 * to a home bean instance. Every method follows the same sequence. It takes a support object from
 * the container and builds an argument array only when the container asks for one. It then gets
 * the bean from preInvoke and delegates to it, and finally calls postInvoke and hands the support
 * object back. The integer passed to preInvoke and postInvoke tags the call. The support object s
 * carries state between those calls within one invocation only.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Implements the home interface purely by delegation: it declares no fields and uses the container
 * reference inherited from EJSWrapper.
 */
public class EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a
        extends EJSWrapper implements EmployeeParameterEntityTransactionHome {
    public EJSRemoteStatelessEmployeeParameterEntityTransactiHome_5bd0218a()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Starting Bean method: create
     */
    @Override
    public EmployeeParameterEntityTransaction create()
            throws java.rmi.RemoteException, javax.ejb.CreateException {
        // s holds this single call's container state from preInvoke through postInvoke, and it
        // must be returned to the container in the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        EmployeeParameterEntityTransaction result = null;
        try {
            // Arguments are copied into an array only when the container reports that its
            // authorization check needs them; otherwise preInvoke gets null. create takes no
            // arguments, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{};
            }
            // preInvoke with index 0 returns the bean to delegate to; postInvoke below must
            // receive the same index.
            EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a beanRef
                    = (EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a) container.preInvoke(this, 0, s, args);
            result = beanRef.create();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.CreateException ex) {
            // CreateException belongs to the declared contract, so it is recorded as checked and
            // rethrown to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            // Any other failure, such as a RuntimeException or Error from the bean, reaches the
            // client as a RemoteException with the original kept as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try makes putEJSDeployedSupport run even when postInvoke itself throws,
            // so s is handed back on every path.
            try {
                // postInvoke runs on success and on each exception path, after any exception has
                // been recorded on s.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Starting Bean method: getEJBMetaData
     */
    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        EJBMetaData result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{};
            }
            // Index 1 tags getEJBMetaData; the same number is passed to postInvoke below.
            EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a beanRef
                    = (EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a) container.preInvoke(this, 1, s, args);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Starting Bean method: getHomeHandle
     */
    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        HomeHandle result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{};
            }
            // Index 2 tags getHomeHandle for both preInvoke and postInvoke.
            EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a beanRef
                    = (EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a) container.preInvoke(this, 2, s, args);
            result = beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
     * Starting Bean method: remove
     */
    @Override
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array carries the primary key, so the value is available to the container's
                // check before the bean acts on it.
                args = new java.lang.Object[]{primaryKey};
            }
            // Index 3 separates this overload from remove(Handle), which uses 4.
            EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a beanRef
                    = (EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a) container.preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it keeps its type and is rethrown after being
            // recorded as checked.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Starting Bean method: remove
     */
    @Override
    public void remove(Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{handle};
            }
            // Index 4 tags the Handle overload; it must differ from the primary-key overload's 3
            // so the two calls are told apart.
            EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a beanRef
                    = (EJSStatelessEmployeeParameterEntityTransactiHomeBean_5bd0218a) container.preInvoke(this, 4, s, args);
            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
