/*
 * Remote object for the synchronization service that sends each business call through the
 * container to a SynchronizationServiceBean instance. Both methods wrap the call in preInvoke and
 * postInvoke with a fixed method index, 0 for isApolloBatchRunning and 1 for synchronize. They
 * build the argument array only when the container says JACC needs it, and they turn any unchecked
 * throwable into a RemoteException.
 */
package com.teldelor.pension.service.synchronization;

import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessSynchronizationService_27d0f322 extends EJSWrapper implements com.teldelor.pension.service.synchronization.SynchronizationService {
    public EJSRemoteStatelessSynchronizationService_27d0f322()
            throws java.rmi.RemoteException {
        super();
    }

    //Methods for each remote method
    public boolean isApolloBatchRunning()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down from SessionBean to <ejb>Bean in order to invoke the method
        boolean result = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
                __currentArgs = new Object[0];
            Object myBean = container.preInvoke(this, 0, s, __currentArgs);
            // The bean returned by preInvoke is cast to the implementation class, not the remote
            // interface, to reach its methods.
            result = ((com.teldelor.pension.service.synchronization.SynchronizationServiceBean) myBean).isApolloBatchRunning();
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            // Wrapping keeps to the remote signature, which declares only RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void synchronize(java.lang.String applicationId, java.lang.String synchronizationType, java.util.Map params)
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        //-- Bean must be cast down from SessionBean to <ejb>Bean in order to invoke the method
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Arguments are copied in parameter order, so JACC checks see applicationId,
                // synchronizationType and params at positions 0 to 2.
                __currentArgs = new Object[3];
                __currentArgs[0] = applicationId;
                __currentArgs[1] = synchronizationType;
                __currentArgs[2] = params;
            }
            // Index 1 must match postInvoke(this, 1, s) below.
            Object myBean = container.preInvoke(this, 1, s, __currentArgs);
            ((com.teldelor.pension.service.synchronization.SynchronizationServiceBean) myBean).synchronize(applicationId, synchronizationType, params);
        } catch (java.rmi.RemoteException __ex) {
            s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                // Handed back to the container last, even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
