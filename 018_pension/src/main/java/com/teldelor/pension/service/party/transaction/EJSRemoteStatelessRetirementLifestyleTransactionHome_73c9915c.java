/*
 * Exposes the remote home operations of a retirement-lifestyle transaction bean, passing each call
 * through the container inherited from EJSWrapper. Each method first borrows an EJSDeployedSupport
 * and builds an argument array only when the container needs one. It then asks preInvoke for the
 * home bean, delegates, and finally calls postInvoke and returns the support object in nested
 * finally blocks. The methods use indices 0 through 4, each repeated in its own postInvoke call.
 * CreateException and RemoveException pass through unchanged once recorded, while other Throwables
 * not caught earlier become RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Holds no fields of its own, so each call relies only on its locals and the container.
 */
public class EJSRemoteStatelessRetirementLifestyleTransactionHome_73c9915c extends EJSWrapper
        implements RetirementLifestyleTransactionHome {

    public EJSRemoteStatelessRetirementLifestyleTransactionHome_73c9915c()
            throws RemoteException {
        super();
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome.create()
     */
    public RetirementLifestyleTransaction create() throws CreateException, RemoteException {
        // s belongs to this call alone and goes back to the container in the inner finally,
        // whatever path the method takes.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RetirementLifestyleTransaction result = null;
        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c beanRef = null;
        Object[] beanArgs = null;
        try {
            // create has no parameters, so when arguments are needed the array is empty, and
            // otherwise it stays null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // The object from preInvoke is cast to the lifestyle home bean. Index 0 must match the
            // postInvoke call below.
            beanRef = (EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c) container
                    .preInvoke(this, 0, s, beanArgs);
            result = beanRef.create();
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any Throwable reaching this last clause, for example a ClassCastException from the
            // cast above, is recorded and resurfaces as a RemoteException with that Throwable as
            // its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally makes sure putEJSDeployedSupport runs even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @see javax.ejb.EJBHome.getEJBMetaData()
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // getEJBMetaData is index 1 in both the preInvoke and postInvoke calls.
            beanRef = (EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c) container
                    .preInvoke(this, 1, s, beanArgs);
            result = beanRef.getEJBMetaData();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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
     * @see javax.ejb.EJBHome.getHomeHandle()
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // getHomeHandle is index 2 on both sides.
            beanRef = (EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c) container
                    .preInvoke(this, 2, s, beanArgs);
            result = beanRef.getHomeHandle();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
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
     * @see javax.ejb.EJBHome.remove(Object)
     */
    public void remove(final java.lang.Object primaryKey) throws RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A null primaryKey is still placed in a one-element array.
                beanArgs = new Object[] { primaryKey };
            }
            // Index 3 is for remove(Object), kept apart from index 4 used by remove(Handle).
            beanRef = (EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c) container
                    .preInvoke(this, 3, s, beanArgs);
            beanRef.remove(primaryKey);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * @see javax.ejb.EJBHome.remove(Handle)
     */
    public void remove(final javax.ejb.Handle handle) throws RemoteException,
            javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The handle becomes the only element of the argument array, and a null handle
                // still gives length 1.
                beanArgs = new Object[] { handle };
            }
            beanRef = (EJSStatelessRetirementLifestyleTransactionHomeBean_73c9915c) container
                    .preInvoke(this, 4, s, beanArgs);
            beanRef.remove(handle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke uses index 4, matching this method's preInvoke.
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
