/*
 * Routes the home-interface calls for the participant history transaction through the EJB
 * container to a home bean. Each method obtains a support object and fills an argument array only
 * when the container asks for one. It then receives the bean from preInvoke and delegates the
 * call. postInvoke and the return of the support object follow in nested finally blocks. Declared
 * checked exceptions keep their type, while other failures from the bean are wrapped in
 * RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Keeps no fields of its own; every call reaches the bean through the container reference
 * inherited from EJSWrapper.
 */
public class EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1
        extends EJSWrapper
        implements ParticipantRORHistoryTransactionHome {
    public EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Starting Bean method: create
     */
    @Override
    public ParticipantRORHistoryTransaction create()
            throws java.rmi.RemoteException, javax.ejb.CreateException {
        // s is this invocation's container state; it must not outlive the call and is returned in
        // the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        ParticipantRORHistoryTransaction result = null;
        try {
            // With no arguments to create, the array is empty, and it is built only if the
            // container's authorization check requires arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{};
            }
            // Index 0 identifies create; postInvoke must be given the same number.
            EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 beanRef
                    = (EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1) container.preInvoke(this, 0, s, args);
            result = beanRef.create();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.CreateException ex) {
            // CreateException is recorded as checked and propagates to the caller with its own
            // type.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Catches everything not handled above, which is why it must come after the narrower
            // catches.
            s.setUncheckedException(ex);
            // Unchecked failures are wrapped so the client sees a RemoteException with the
            // original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The inner try ensures putEJSDeployedSupport still runs if postInvoke throws.
            try {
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
            // Index 1 identifies getEJBMetaData in both preInvoke and postInvoke.
            EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 beanRef
                    = (EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1) container.preInvoke(this, 1, s, args);
            result = beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // Only RemoteException is declared, so every other Throwable is recorded as unchecked
            // and wrapped.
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
            // Index 2 identifies getHomeHandle.
            EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 beanRef
                    = (EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1) container.preInvoke(this, 2, s, args);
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
                // The primary key is passed in the array so the container's check can see it
                // before the bean removes anything.
                args = new java.lang.Object[]{primaryKey};
            }
            // Index 3 belongs to the primary-key overload; the Handle overload uses 4.
            EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 beanRef
                    = (EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1) container.preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared, so it is recorded as checked and rethrown without
            // wrapping.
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
                // The Handle is the only argument passed to the container's check.
                args = new java.lang.Object[]{handle};
            }
            // Index 4 tags remove(Handle) and must stay distinct from index 3 of the other
            // overload.
            EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1 beanRef
                    = (EJSStatelessParticipantRORHistoryTransactionHomeBean_b3d5b7d1) container.preInvoke(this, 4, s, args);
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
                // Returns s even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
