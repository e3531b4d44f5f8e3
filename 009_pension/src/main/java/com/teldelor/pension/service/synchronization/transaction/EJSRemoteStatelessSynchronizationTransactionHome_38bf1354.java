/*
 * A remote wrapper for the home interface, through which clients create SynchronizationTransaction
 * objects, read the EJB metadata and home handle, or remove a bean by primary key or by handle.
 * Each call is forwarded to EJSStatelessSynchronizationTransactionHomeBean_38bf1354 with the same
 * sequence: take the support object, call preInvoke, call the home bean, then call postInvoke and
 * putEJSDeployedSupport. The indices run from 0 to 4 in declaration order. CreateException and
 * RemoveException are recorded as checked and rethrown, and other throwables other than
 * RemoteException become RemoteException.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Every method uses the container field inherited from EJSWrapper. The class declares no fields of
 * its own.
 */
public class EJSRemoteStatelessSynchronizationTransactionHome_38bf1354 extends EJSWrapper implements SynchronizationTransactionHome {
    /**
     * Index 0. The object returned is whatever the home bean's create returns, which is the result
     * of its createWrapper call.
     */
    public SynchronizationTransaction create() throws RemoteException, CreateException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        SynchronizationTransaction synchronizationTransaction = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessSynchronizationTransactionHomeBean_38bf1354 ejssynchronizationtransactionhomebean_38bf1354 = (EJSStatelessSynchronizationTransactionHomeBean_38bf1354) container
                    .preInvoke(this, 0, ejbDeployedSupport, args);
            synchronizationTransaction = ejssynchronizationtransactionhomebean_38bf1354.create();
        } catch (CreateException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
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
        return synchronizationTransaction;
    }

    /**
     * Index 1. The only exception this method declares is RemoteException, so any other throwable
     * from the home bean is wrapped in RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData ejbmetadata = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessSynchronizationTransactionHomeBean_38bf1354 ejssynchronizationtransactionhomebean_38bf1354 = (EJSStatelessSynchronizationTransactionHomeBean_38bf1354) container
                    .preInvoke(this, 1, ejbDeployedSupport, args);
            ejbmetadata = ejssynchronizationtransactionhomebean_38bf1354.getEJBMetaData();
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
        return ejbmetadata;
    }

    /**
     * Index 2, with the same exception handling as getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        HomeHandle homehandle = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessSynchronizationTransactionHomeBean_38bf1354 ejssynchronizationtransactionhomebean_38bf1354 = (EJSStatelessSynchronizationTransactionHomeBean_38bf1354) container
                    .preInvoke(this, 2, ejbDeployedSupport, args);
            homehandle = ejssynchronizationtransactionhomebean_38bf1354.getHomeHandle();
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
        return homehandle;
    }

    /**
     * Index 3. primaryKey is passed to the home bean unchanged and, when the container needs
     * arguments, is also placed in a one-element array.
     */
    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            EJSStatelessSynchronizationTransactionHomeBean_38bf1354 ejssynchronizationtransactionhomebean_38bf1354 = (EJSStatelessSynchronizationTransactionHomeBean_38bf1354) container
                    .preInvoke(this, 3, ejbDeployedSupport, args);
            ejssynchronizationtransactionhomebean_38bf1354.remove(primaryKey);
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (RemoveException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            try {
                container.postInvoke(this, 3, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
    }

    /**
     * Index 4, the remove overload that takes a Handle. The two overloads use different indices, 3
     * and 4, and each must pass its own index to both preInvoke and postInvoke.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport ejbDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            EJSStatelessSynchronizationTransactionHomeBean_38bf1354 ejssynchronizationtransactionhomebean_38bf1354 = (EJSStatelessSynchronizationTransactionHomeBean_38bf1354) container
                    .preInvoke(this, 4, ejbDeployedSupport, args);
            ejssynchronizationtransactionhomebean_38bf1354.remove(handle);
        } catch (RemoteException ex) {
            ejbDeployedSupport.setUncheckedException(ex);
        } catch (RemoveException ex) {
            ejbDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable throwable) {
            ejbDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        } finally {
            // Cleanup follows the same order as the other methods: postInvoke runs first, and
            // putEJSDeployedSupport runs even if postInvoke throws.
            try {
                container.postInvoke(this, 4, ejbDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(ejbDeployedSupport);
            }
        }
    }

    public EJSRemoteStatelessSynchronizationTransactionHome_38bf1354() throws RemoteException {
    }
}
