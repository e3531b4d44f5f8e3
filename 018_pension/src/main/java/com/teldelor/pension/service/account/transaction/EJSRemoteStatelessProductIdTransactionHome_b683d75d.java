/*
 * Hands each remote home operation for the product id transaction to its home bean through the
 * inherited container. Each method borrows a per-call support object and obtains the bean from
 * preInvoke under a fixed index: 0 for create, 1 for metadata, 2 for the home handle, 3 and 4 for
 * the two remove forms. It delegates to the bean, then closes the call with postInvoke under the
 * same index. Declared exceptions are recorded as checked and rethrown, and everything else is
 * recorded as unchecked and wrapped in RemoteException. The support object is returned on every
 * path.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessProductIdTransactionHome_b683d75d extends EJSWrapper implements ProductIdTransactionHome {
    public EJSRemoteStatelessProductIdTransactionHome_b683d75d() throws RemoteException {
        super();
    }

    @Override
    public ProductIdTransaction create() throws CreateException, RemoteException {
        // This call's support object is taken before the try, so the finally blocks can release it
        // however the call ends.
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        ProductIdTransaction result = null;
        Object [] __currentArgs = null;
        try                 {
            // With no arguments to create, the array is empty; it is allocated only if the
            // container's authorization check asks for arguments.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // The object from preInvoke is cast to the home bean class and create is delegated to
            // it under index 0.
            result = ((EJSStatelessProductIdTransactionHomeBean_b683d75d)container.preInvoke(this, 0,s,__currentArgs)).create();
        } catch (CreateException ex) {
            // The declared CreateException passes through unchanged after being marked as checked
            // on the support object.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Undeclared throwables are marked unchecked and converted to RemoteException, keeping
            // the original as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke follows every outcome of the bean call and must use the same index as
                // preInvoke.
                container.postInvoke(this, 0, s);
            } finally {
                // This runs even if postInvoke throws, so the support object is never left
                // unreturned.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        EJBMetaData result = null;
        Object [] __currentArgs = null;
        try                 {
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // The metadata request uses index 1 and declares only RemoteException.
            result = ((EJSStatelessProductIdTransactionHomeBean_b683d75d)container.preInvoke(this, 1,s,__currentArgs)).getEJBMetaData();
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

    @Override
    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        HomeHandle result = null;
        Object [] __currentArgs = null;
        try                 {
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // The home handle request uses index 2 and is otherwise handled like the metadata
            // request.
            result = ((EJSStatelessProductIdTransactionHomeBean_b683d75d)container.preInvoke(this, 2,s,__currentArgs)).getHomeHandle();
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

    @Override
    public void remove(Object primaryKey) throws RemoteException,RemoveException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        Object [] __currentArgs = null;
        try                 {
            // Only the primary key is exposed to the authorization check for the remove under
            // index 3.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {primaryKey};
            }
            ((EJSStatelessProductIdTransactionHomeBean_b683d75d)container.preInvoke(this, 3,s,__currentArgs)).remove(primaryKey);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // The declared RemoveException is marked checked and rethrown without wrapping.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 3 matches the preInvoke of remove by primary key.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    @Override
    public void remove(Handle handle) throws RemoteException,RemoveException {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        Object [] __currentArgs = null;
        try                 {
            // The handle is the single argument for the remove under index 4, which otherwise
            // mirrors remove by primary key.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {handle};
            }
            ((EJSStatelessProductIdTransactionHomeBean_b683d75d)container.preInvoke(this, 4,s,__currentArgs)).remove(handle);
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
                // This closes the handle remove under index 4, and the inner finally releases the
                // support object.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
