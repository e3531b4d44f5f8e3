/*
 * Routes remote home calls for ESignService through the container to the
 * EJSStatelessESignServiceHomeBean_e2634468 object that preInvoke returns. Each method borrows an
 * EJSDeployedSupport and passes its own fixed index to both preInvoke and postInvoke: create 0,
 * getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove by handle 4. It then returns the
 * support object in an inner finally. Declared checked exceptions are marked as checked and
 * rethrown, and any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException. Unlike the local wrappers, a RemoteException from postInvoke is not caught,
 * because every method here declares RemoteException.
 */
package com.teldelor.pension.service.envelope;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessESignServiceHome_e2634468 extends EJSWrapper implements ESignServiceHome {
    /**
     * Constructor
     */
    public EJSRemoteStatelessESignServiceHome_e2634468() throws RemoteException {
        super();
    }

    // Wrapper methods for create
    public ESignServiceRemote create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ESignServiceRemote _EJS_result = null;
        Object[] createMethodArgs = null;
        try {
            // Arguments are packed only when the container asks for them; create takes none, so
            // the array is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                createMethodArgs = new Object[0];
            }

            _EJS_result = ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 0, s, createMethodArgs)).create();

        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // A RemoteException from the bean is recorded on s but not rethrown here, so if
            // control returns normally the method returns null.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Wrapping keeps the original failure as the cause: a NullPointerException in the bean
            // reaches the caller as a RemoteException whose getCause() is that exception.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Runs even when postInvoke throws, so the support object is handed back on every
                // path.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJBMetaData _EJS_result = null;
        Object[] getEJBMetaDataMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                getEJBMetaDataMethodArgs = new Object[0];
            }

            // Index 1 identifies getEJBMetaData to the container, and RemoteException is the only
            // checked exception this method declares.
            _EJS_result = ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 1, s, getEJBMetaDataMethodArgs)).getEJBMetaData();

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

        return _EJS_result;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HomeHandle _EJS_result = null;
        Object[] getHomeHandleMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                getHomeHandleMethodArgs = new Object[0];
            }

            _EJS_result = ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 2, s, getHomeHandleMethodArgs)).getHomeHandle();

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

        return _EJS_result;
    }

    // Wrapper methods for remove
    public void remove(java.lang.Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] removeMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                removeMethodArgs = new Object[1];
                // The key is the only argument shown to the container for this call.
                removeMethodArgs[0] = primaryKey;
            }

            ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 3, s, removeMethodArgs)).remove(primaryKey);

        } catch (RemoteException ex) {
            // The order of these catches does not matter, since RemoteException and
            // RemoveException are unrelated types; of the two, only RemoveException is rethrown.
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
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

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] removeMethodArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                removeMethodArgs = new Object[1];
                // Arguments are packed the same way as in the key variant, but index 4 keeps the
                // two remove overloads apart in preInvoke and postInvoke.
                removeMethodArgs[0] = handle;
            }

            ((EJSStatelessESignServiceHomeBean_e2634468) container.preInvoke(this, 4, s, removeMethodArgs)).remove(handle);

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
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
