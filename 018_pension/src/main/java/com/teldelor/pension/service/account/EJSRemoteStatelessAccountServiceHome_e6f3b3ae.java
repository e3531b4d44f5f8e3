/*
 * Exposes the home interface to remote callers by routing each call through the container to the
 * home bean. Every method takes an EJSDeployedSupport from the container and calls preInvoke with
 * its own method index: create is 0, getEJBMetaData 1, getHomeHandle 2, remove by object 3 and
 * remove by handle 4. It then casts the returned object to the home bean and delegates. Exceptions
 * are recorded on the support object, and postInvoke with the same index runs before
 * putEJSDeployedSupport hands the object back.
 */
package com.teldelor.pension.service.account;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessAccountServiceHome_e6f3b3ae extends EJSWrapper implements AccountServiceHome {
    public AccountService create() throws CreateException, RemoteException {
        // Obtained before the try so the finally block can pass this same object to both
        // postInvoke and putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        AccountService result = null;
        try {
            // Index 0 must match the postInvoke call below. The argument array is built only when
            // doesJaccNeedsEJBArguments is true, and it is empty because create takes no
            // parameters.
            EJSStatelessAccountServiceHomeBean_e6f3b3ae beanRef = (EJSStatelessAccountServiceHomeBean_e6f3b3ae) container.preInvoke(this, 0, s, container.doesJaccNeedsEJBArguments(this) ? new Object[] {} : null);
            result = beanRef.create();
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // Listed ahead of Throwable so a RemoteException is recorded as unchecked without
            // being wrapped in another RemoteException.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Any other throwable, runtime errors included, is recorded and turned into a
            // RemoteException that keeps it as the cause, which fits the throws clause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        try {
            // Index 1 pairs with the postInvoke below, and the optional argument array is empty.
            EJSStatelessAccountServiceHomeBean_e6f3b3ae beanRef = (EJSStatelessAccountServiceHomeBean_e6f3b3ae) container.preInvoke(this, 1, s, container.doesJaccNeedsEJBArguments(this) ? new Object[] {} : null);
            result = beanRef.getEJBMetaData();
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

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        try {
            // Index 2 pairs with postInvoke, and the same exception handling applies as for
            // getEJBMetaData.
            EJSStatelessAccountServiceHomeBean_e6f3b3ae beanRef = (EJSStatelessAccountServiceHomeBean_e6f3b3ae) container.preInvoke(this, 2, s, container.doesJaccNeedsEJBArguments(this) ? new Object[] {} : null);
            result = beanRef.getHomeHandle();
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

    public void remove(java.lang.Object obj) throws java.rmi.RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 3. When arguments are required, the target object is placed in the argument
            // array.
            EJSStatelessAccountServiceHomeBean_e6f3b3ae beanRef = (EJSStatelessAccountServiceHomeBean_e6f3b3ae) container.preInvoke(this, 3, s, container.doesJaccNeedsEJBArguments(this) ? new Object[] {obj} : null);
            beanRef.remove(obj);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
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

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 4, with the handle as the only argument when arguments are required.
            EJSStatelessAccountServiceHomeBean_e6f3b3ae beanRef = (EJSStatelessAccountServiceHomeBean_e6f3b3ae) container.preInvoke(this, 4, s, container.doesJaccNeedsEJBArguments(this) ? new Object[] {handle} : null);
            beanRef.remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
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

    public EJSRemoteStatelessAccountServiceHome_e6f3b3ae() throws RemoteException {
        super();
    }
}
