/*
 * Exposes the remote home operations of a retirement-goal transaction bean by routing each call
 * through the container inherited from EJSWrapper. Every method follows the same order: borrow an
 * EJSDeployedSupport, pack the arguments only if the container asks for them, call preInvoke to
 * get the home bean, delegate, then run postInvoke and hand the support object back in nested
 * finally blocks. Each method passes its own fixed index, 0 through 4, to both preInvoke and
 * postInvoke. CreateException and RemoveException are recorded and rethrown unchanged, and
 * Throwables not caught earlier are recorded and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Declares no fields of its own, so all per-call state lives in locals and in the borrowed support
 * object.
 */
public class EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e extends EJSWrapper implements RetirementGoalEntityTransactionHome {

    public EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e()
            throws RemoteException {
        super();
    }

    /**
     * @see com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome.create()
     */
    public RetirementGoalEntityTransaction create() throws CreateException, RemoteException {
        // The support object s is taken from the container for this one call and handed back in
        // the inner finally below, so every exit path releases it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RetirementGoalEntityTransaction result = null;
        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e beanRef = null;
        Object[] beanArgs = null;
        try {
            // An array is built only when the container reports it needs the arguments. create
            // takes none, so the array is empty rather than null. Otherwise beanArgs stays null
            // when it reaches preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // preInvoke returns the bean instance that serves the call, cast here to the home bean
            // type. Index 0 is the same value passed to postInvoke below, so the two must change
            // together.
            beanRef = (EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e) container
                    .preInvoke(this, 0, s, beanArgs);
            result = beanRef.create();
        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs before the support object is returned, and the inner finally puts s
            // back even when postInvoke itself throws.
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
        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // Index 1 stands for getEJBMetaData in both the preInvoke and postInvoke calls.
            beanRef = (EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e) container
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
        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                beanArgs = new Object[] {};
            }
            // getHomeHandle uses index 2 on both sides of the call.
            beanRef = (EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e) container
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
        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // primaryKey goes into the array as given, so a null argument still yields a one-element
                // array.
                beanArgs = new Object[] { primaryKey };
            }
            // remove(Object) uses index 3 and remove(Handle) uses 4, so the two overloads never
            // share an index.
            beanRef = (EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e) container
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
        EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e beanRef = null;
        Object[] beanArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The handle is packed as the single argument, matching the one-parameter
                // overload.
                beanArgs = new Object[] { handle };
            }
            beanRef = (EJSStatelessRetirementGoalEntityTransactionHomeBean_349b645e) container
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
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
