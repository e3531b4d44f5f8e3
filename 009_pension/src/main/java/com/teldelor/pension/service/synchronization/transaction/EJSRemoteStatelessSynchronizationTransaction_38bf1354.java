/*
 * A remote wrapper that forwards three synchronization request calls to a
 * SynchronizationTransactionBean obtained from the container. Each method places its parameters in
 * an argument array only when the container asks for them, boxing the ints. It then calls
 * preInvoke with its method index (0 to 2 in declaration order), calls the matching bean method,
 * and releases container state through postInvoke and putEJSDeployedSupport. None of these methods
 * declares a checked exception besides RemoteException, so any other throwable from the bean
 * reaches the client wrapped in RemoteException.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Every call uses the container field inherited from EJSWrapper, and the class declares no state
 * of its own.
 */
public class EJSRemoteStatelessSynchronizationTransaction_38bf1354 extends EJSWrapper implements SynchronizationTransaction {
    /**
     * Index 0. All four parameters, including the handler, go into the argument array and to the
     * bean call in the same order.
     */
    public SynchronizationResult synchronizeRequest(SynchronizationHandler handler,
            SynchronizationRequestVO synchronizationRequestVO, String profileId, String ipAddress)
            throws RemoteException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        SynchronizationResult synchronizationResult = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = handler;
                args[1] = synchronizationRequestVO;
                args[2] = profileId;
                args[3] = ipAddress;
            }
            SynchronizationTransactionBean synchronizationTransactionBean = (SynchronizationTransactionBean) container
                    .preInvoke(this, 0, ejbDeployedSupport, args);
            synchronizationResult = synchronizationTransactionBean.synchronizeRequest(handler, synchronizationRequestVO,
                    profileId, ipAddress);
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 0, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return synchronizationResult;
    }

    /**
     * Index 1. requestId is boxed into an Integer only for the argument array, and the bean
     * receives the primitive int.
     */
    public int updateSynchronizationRequest(int requestId, String profileId, String ipAddress)
            throws RemoteException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        int n = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = new Integer(requestId);
                args[1] = profileId;
                args[2] = ipAddress;
            }
            SynchronizationTransactionBean synchronizationTransactionBean = (SynchronizationTransactionBean) container
                    .preInvoke(this, 1, ejbDeployedSupport, args);
            n = synchronizationTransactionBean.updateSynchronizationRequest(requestId, profileId, ipAddress);
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 1, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return n;
    }

    /**
     * Index 2. The seven parameters, five of them ints, fill args[0] to args[6] in parameter
     * order, matching the order of the bean call below. The raw Collection from the bean is
     * returned without conversion.
     */
    public Collection getSynchronizationRequests(String profileId, int contractId, int contractType,
            int participantId, int participantType, int requestStatus, String ipAddress)
            throws RemoteException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection collection = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[7];
                args[0] = profileId;
                args[1] = new Integer(contractId);
                args[2] = new Integer(contractType);
                args[3] = new Integer(participantId);
                args[4] = new Integer(participantType);
                args[5] = new Integer(requestStatus);
                args[6] = ipAddress;
            }
            SynchronizationTransactionBean synchronizationTransactionBean = (SynchronizationTransactionBean) container
                    .preInvoke(this, 2, ejbDeployedSupport, args);
            collection = synchronizationTransactionBean.getSynchronizationRequests(profileId, contractId,
                    contractType, participantId, participantType, requestStatus, ipAddress);
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 2, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
        return collection;
    }

    public EJSRemoteStatelessSynchronizationTransaction_38bf1354() throws RemoteException {
    }
}
