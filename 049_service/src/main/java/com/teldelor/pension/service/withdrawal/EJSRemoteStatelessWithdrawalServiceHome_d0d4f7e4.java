/*
 * Remote home wrapper for the withdrawal service. Each method wraps one call to the home bean in
 * the container's preInvoke/postInvoke bracket. It uses a fixed method index, the same in both
 * calls: 0 create, 1 getEJBMetaData, 2 getHomeHandle, 3 remove by key, 4 remove by handle. A
 * borrowed EJSDeployedSupport carries the call's exception state and is handed back in a finally
 * block. Declared checked exceptions are recorded as checked and rethrown. Any other non-remote
 * throwable is recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.withdrawal;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.CreateException;

public class EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4 extends EJSWrapper implements WithdrawalServiceHome {
    public WithdrawalServiceRemote create() throws CreateException, java.rmi.RemoteException {
        WithdrawalServiceRemote result = null;
        // The support object obtained here must be returned through putEJSDeployedSupport, which
        // the finally block below does.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            // Arguments are packed only when the container's JACC check needs them; create takes
            // none, so an empty array is passed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};
            }

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) container.preInvoke(this, 0, s, args);
            result = beanRef.create();
        }
        catch (java.rmi.RemoteException ex) {
            // A RemoteException from the bean is recorded as unchecked but is not rethrown in this
            // block.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.CreateException ex) {
            // CreateException is part of the declared contract, so it is marked checked and passed
            // to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Wrapping keeps the remote signature. For example, a NullPointerException from the
            // bean reaches the client as a RemoteException whose cause is that exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // This try has no catch, so a RemoteException from postInvoke propagates to the
            // caller, while the inner finally still returns s.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};
            }

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) container.preInvoke(this, 1, s, args);
            // Metadata lookup declares no checked exception of its own, so there is no
            // checked-exception branch, only the remote and wrapping ones.
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[] {};
            }

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) container.preInvoke(this, 2, s, args);
            // Follows the same bracket as getEJBMetaData, under index 2.
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is the single argument handed to the container's JACC check.
                args = new Object[1];
                args[0] = key;
            }

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) container.preInvoke(this, 3, s, args);
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Works the same way as remove by key, but with index 4 and the handle as the
                // single argument.
                args = new Object[1];
                args[0] = handle;
            }

            EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4 beanRef =
                (EJSStatelessWithdrawalServiceHomeBean_d0d4f7e4) container.preInvoke(this, 4, s, args);
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Only calls the superclass constructor; it declares RemoteException.
     */
    public EJSRemoteStatelessWithdrawalServiceHome_d0d4f7e4() throws java.rmi.RemoteException {
        super();
    }
}
