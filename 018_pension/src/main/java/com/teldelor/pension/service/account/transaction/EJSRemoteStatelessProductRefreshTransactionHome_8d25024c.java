/*
 * Relays each remote home operation of the product refresh transaction to its home bean through
 * the container inherited from EJSWrapper. For each operation it borrows a per-call support
 * object, gets the bean from preInvoke under that operation's index, and calls the matching bean
 * method. Afterwards it calls postInvoke with the same index and returns the support object in a
 * nested finally. The indices run from 0 to 4 across create, getEJBMetaData, getHomeHandle, remove
 * by key and remove by handle. Checked exceptions from create and remove are rethrown as they are,
 * and other throwables are wrapped in RemoteException.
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

public class EJSRemoteStatelessProductRefreshTransactionHome_8d25024c extends EJSWrapper implements ProductRefreshTransactionHome {
    public EJSRemoteStatelessProductRefreshTransactionHome_8d25024c() throws RemoteException {
        super();
    }

    @Override
    public ProductRefreshTransaction create() throws CreateException, RemoteException {
        // The support object is obtained outside the try so that the cleanup in finally always has
        // it to return.
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        ProductRefreshTransaction result = null;
        Object [] __currentArgs = null;
        try                 {
            // An empty argument array is allocated only when the container's authorization check
            // needs arguments; otherwise preInvoke gets null.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // preInvoke under index 0 yields the home bean, which is cast and asked to create the
            // transaction.
            result = ((EJSStatelessProductRefreshTransactionHomeBean_8d25024c)container.preInvoke(this, 0,s,__currentArgs)).create();
        } catch (CreateException ex) {
            // CreateException is part of the create signature, so it is noted as checked and
            // rethrown untouched.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors are noted as unchecked and rethrown as RemoteException
            // with the original cause attached.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on success and on failure alike, with the index that preInvoke
                // used.
                container.postInvoke(this, 0, s);
            } finally {
                // The support object goes back to the container even if postInvoke fails.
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
            // Index 1 covers the metadata request, which declares no checked exception beyond
            // RemoteException.
            result = ((EJSStatelessProductRefreshTransactionHomeBean_8d25024c)container.preInvoke(this, 1,s,__currentArgs)).getEJBMetaData();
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
            // Index 2 covers the home handle request, which follows the same pattern as the
            // metadata request.
            result = ((EJSStatelessProductRefreshTransactionHomeBean_8d25024c)container.preInvoke(this, 2,s,__currentArgs)).getHomeHandle();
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
            // The primary key alone is offered to the authorization check, and the bean is called
            // under index 3.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {primaryKey};
            }
            ((EJSStatelessProductRefreshTransactionHomeBean_8d25024c)container.preInvoke(this, 3,s,__currentArgs)).remove(primaryKey);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is declared by remove, so it is marked checked and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // This postInvoke pairs with the preInvoke of remove by primary key through index
                // 3.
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
            // The handle form of remove runs under index 4 and offers only the handle to the
            // authorization check.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {handle};
            }
            ((EJSStatelessProductRefreshTransactionHomeBean_8d25024c)container.preInvoke(this, 4,s,__currentArgs)).remove(handle);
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
                // Index 4 closes the handle remove, and the inner finally then returns the support
                // object.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
