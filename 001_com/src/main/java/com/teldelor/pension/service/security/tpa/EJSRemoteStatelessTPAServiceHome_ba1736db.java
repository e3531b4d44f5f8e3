/*
 * Exposes the TPAService home interface to remote callers by routing each call through the
 * container held in the inherited container field. Every method follows one pattern: take an
 * EJSDeployedSupport from the container, call preInvoke with a fixed method number to obtain the
 * home bean, forward the call to it, record any exception on the support object, then call
 * postInvoke with the same number and hand the support object back. The methods create,
 * getEJBMetaData, getHomeHandle and the two remove overloads use numbers 0 through 4 in that
 * order, and for each call preInvoke and postInvoke must agree on the number.
 */
package com.teldelor.pension.service.security.tpa;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessTPAServiceHome_ba1736db extends EJSWrapper implements TPAServiceHome {

    /**
     * Nothing is set up here; the container field used by every method is inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessTPAServiceHome_ba1736db()
            throws RemoteException {
    }

    public TPAService create()
            throws CreateException, RemoteException {
        // The support object is per-call state shared by preInvoke, the exception setters and
        // postInvoke, and it must go back through putEJSDeployedSupport once the call ends.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        TPAService result = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call's arguments; otherwise null goes to preInvoke. Since create takes no
            // parameters, the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke returns the home bean for method 0, and the cast lets create be forwarded
            // to it.
            result = ((EJSStatelessTPAServiceHomeBean_ba1736db) super.container.preInvoke(this, 0, s, args)).create();
        } catch (javax.ejb.CreateException ex) {
            // create declares CreateException, so it is marked as checked and rethrown unchanged
            // to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            // Any other failure is marked as unchecked and reaches the caller wrapped in a
            // RemoteException, with the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on success and on every exception path. The nested finally
                // returns the support object even if postInvoke itself throws.
                super.container.postInvoke(this, 0, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public EJBMetaData getEJBMetaData()
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((EJSStatelessTPAServiceHomeBean_ba1736db) super.container.preInvoke(this, 1, s, args)).getEJBMetaData();
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 1, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle()
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        HomeHandle result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((EJSStatelessTPAServiceHomeBean_ba1736db) super.container.preInvoke(this, 2, s, args)).getHomeHandle();
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 2, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object primaryKey)
            throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The primary key is the only argument and sits at index 0, so an authorization
                // check sees the same value that is passed to the bean.
                args[0] = primaryKey;
            }
            ((EJSStatelessTPAServiceHomeBean_ba1736db) super.container.preInvoke(this, 3, s, args)).remove(primaryKey);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (RemoveException ex) {
            // Both remove methods declare RemoveException, so it passes through as a checked
            // exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 3, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle)
            throws RemoteException, RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            ((EJSStatelessTPAServiceHomeBean_ba1736db) super.container.preInvoke(this, 4, s, args)).remove(handle);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 4, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
    }
}
