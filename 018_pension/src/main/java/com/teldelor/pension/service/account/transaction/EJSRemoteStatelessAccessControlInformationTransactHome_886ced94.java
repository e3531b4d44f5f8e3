/*
 * Exposes the remote home operations of the access control information transaction by forwarding
 * each call to the home bean object that the container's preInvoke returns. Each method borrows an
 * EJSDeployedSupport, builds an argument array only when the container asks for one, invokes the
 * bean, records any exception, and always runs postInvoke before returning the support object.
 * CreateException and RemoveException reach the caller as themselves, while any other Throwable
 * becomes a RemoteException with the original as cause. preInvoke and postInvoke receive the same
 * method index within each method, numbered 0 to 4 across the five methods.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields; methods share only the inherited container and the per-call support object.
 */
public class EJSRemoteStatelessAccessControlInformationTransactHome_886ced94 extends EJSWrapper implements AccessControlInformationTransactionHome {

    /**
     * Performs no setup beyond the superclass constructor.
     */
    public EJSRemoteStatelessAccessControlInformationTransactHome_886ced94() throws java.rmi.RemoteException {
        super();
    }

    /**
     * create takes no parameters, so when the container asks for arguments preInvoke receives an
     * empty array rather than null.
     */
    public com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        // Borrowed per call and returned in the inner finally, so concurrent calls never share one
        // support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.AccessControlInformationTransaction result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [0];
            }
            // Index 0 here must match the postInvoke call below; the cast requires preInvoke to
            // return the home bean class, otherwise the Throwable branch wraps the
            // ClassCastException.
            result = ((com.teldelor.pension.service.account.transaction.EJSStatelessAccessControlInformationTransactHomeBean_886ced94)container.preInvoke(this, 0, s, callParms)).create();
        } catch (javax.ejb.CreateException ex) {
            // Marked checked before rethrowing so postInvoke treats a failed create as a declared
            // outcome.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Errors and runtime exceptions are marked unchecked, then wrapped so the caller sees
            // only the declared types.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally returns the support object even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1, with an empty argument array when arguments are required.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [0];
            }
            result = ((com.teldelor.pension.service.account.transaction.EJSStatelessAccessControlInformationTransactHomeBean_886ced94)container.preInvoke(this, 1, s, callParms)).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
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
     * Index 2; otherwise identical in flow to getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [0];
            }
            result = ((com.teldelor.pension.service.account.transaction.EJSStatelessAccessControlInformationTransactHomeBean_886ced94)container.preInvoke(this, 2, s, callParms)).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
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
     * Index 3; the one-element array carries the primary key exactly as given.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = primaryKey;
            }
            ((com.teldelor.pension.service.account.transaction.EJSStatelessAccessControlInformationTransactHomeBean_886ced94)container.preInvoke(this, 3, s, callParms)).remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is recorded as checked and rethrown unwrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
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
     * Overload chosen when the argument's static type is Handle; uses index 4.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] callParms = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                callParms = new Object [1];
                callParms[0] = handle;
            }
            ((com.teldelor.pension.service.account.transaction.EJSStatelessAccessControlInformationTransactHomeBean_886ced94)container.preInvoke(this, 4, s, callParms)).remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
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
