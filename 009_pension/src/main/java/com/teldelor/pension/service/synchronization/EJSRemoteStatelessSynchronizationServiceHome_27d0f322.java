/*
 * Remote home object for the synchronization service that routes each home call through the
 * container to a home bean. Each home method follows one pattern: borrow an EJSDeployedSupport,
 * build an argument array only when the container reports that JACC needs the arguments, call
 * preInvoke with the method's index to get the home bean, cast it and call the matching method,
 * record any exception on the support object, then call postInvoke and hand the support object
 * back in nested finally blocks. The indices 0 to 4 tie each method to its preInvoke and
 * postInvoke calls, so each index must stay unique and matched.
 */
package com.teldelor.pension.service.synchronization;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class EJSRemoteStatelessSynchronizationServiceHome_27d0f322 extends EJSWrapper implements com.teldelor.pension.service.synchronization.SynchronizationServiceHome {
    public EJSRemoteStatelessSynchronizationServiceHome_27d0f322()
            throws java.rmi.RemoteException {
        super();
    }

    // Home interface methods
    public com.teldelor.pension.service.synchronization.SynchronizationService create()
            throws javax.ejb.CreateException,
            java.rmi.RemoteException {
        // Support object for this one call. The inner finally hands it back to the container even
        // if postInvoke throws.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down to <ejb>HomeBean in order to invoke the create method
        com.teldelor.pension.service.synchronization.SynchronizationService result = null;
        try {
            // An empty array is built only when JACC asks for arguments; otherwise null is passed
            // to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgs = new Object[0];
            // Index 0 identifies create, and postInvoke below must use the same index.
            Object myBean = container.preInvoke(this, 0, s, __currentArgs);
            result = ((com.teldelor.pension.service.synchronization.EJSStatelessSynchronizationServiceHomeBean_27d0f322) myBean).create();
        } catch (javax.ejb.CreateException __ex) {
            // A CreateException is recorded as checked and rethrown unchanged, so the caller sees
            // the bean's own create failure.
            s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            // Any other throwable is recorded as unchecked and reaches the caller wrapped in a
            // RemoteException.
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                // postInvoke runs on success and failure alike, before the support object is
                // handed back.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down to <ejb>HomeBean in order to invoke the method
        javax.ejb.EJBMetaData result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgs = new Object[0];
            // Index 1 pairs this call with postInvoke(this, 1, s).
            Object myBean = container.preInvoke(this, 1, s, __currentArgs);
            result = ((com.teldelor.pension.service.synchronization.EJSStatelessSynchronizationServiceHomeBean_27d0f322) myBean).getEJBMetaData();
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down to <ejb>HomeBean in order to invoke the method
        javax.ejb.HomeHandle result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgs = new Object[0];
            // Index 2 identifies getHomeHandle.
            Object myBean = container.preInvoke(this, 2, s, __currentArgs);
            result = ((com.teldelor.pension.service.synchronization.EJSStatelessSynchronizationServiceHomeBean_27d0f322) myBean).getHomeHandle();
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object key)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down to <ejb>HomeBean in order to invoke the method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is the single argument supplied for the JACC check.
                __currentArgs = new Object[1];
                __currentArgs[0] = key;
            }
            // Index 3 is remove(Object) and remove(Handle) uses 4, so the container can tell the
            // two overloads apart.
            Object myBean = container.preInvoke(this, 3, s, __currentArgs);
            ((com.teldelor.pension.service.synchronization.EJSStatelessSynchronizationServiceHomeBean_27d0f322) myBean).remove(key);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            // RemoveException is the one checked type passed through here; it is recorded as
            // checked and rethrown as is.
            s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down to <ejb>HomeBean in order to invoke the method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                __currentArgs = new Object[1];
                __currentArgs[0] = handle;
            }
            // Index 4 is the last home method and must match the postInvoke call below.
            Object myBean = container.preInvoke(this, 4, s, __currentArgs);
            ((com.teldelor.pension.service.synchronization.EJSStatelessSynchronizationServiceHomeBean_27d0f322) myBean).remove(handle);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
