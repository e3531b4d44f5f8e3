/*
 * Remote home wrapper that passes create, getEJBMetaData, getHomeHandle and both remove overloads
 * to the home bean object the inherited container returns from preInvoke. Each method borrows an
 * EJSDeployedSupport and fills an argument array only if the container says JACC needs the EJB
 * arguments. It then calls preInvoke with its own fixed index, invokes the bean, and records any
 * exception on the support object. Finally it calls postInvoke with the same index and gives the
 * support object back.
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

public class EJSRemoteStatelessAccountBalanceTransactionHome_b7e95a47
        extends EJSWrapper
        implements AccountBalanceTransactionHome {

    /**
     * Index 0. CreateException is recorded as checked and passes through as is. Any other
     * non-remote Throwable is recorded as unchecked and rethrown as a RemoteException that keeps
     * it as the cause.
     */
    public AccountBalanceTransaction create()            throws CreateException, RemoteException {
        EJSDeployedSupport s = null;
        AccountBalanceTransaction ret = null;
        // Obtained outside the try so both finally steps, postInvoke and putEJSDeployedSupport,
        // can use it.
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            // With no parameters the array is empty rather than null when JACC needs arguments;
            // otherwise null goes to preInvoke.
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            // preInvoke's result is cast to the home bean type for index 0. postInvoke below must
            // receive the same index.
            ret = ((EJSStatelessAccountBalanceTransactionHomeBean_b7e95a47)container.preInvoke(this, 0, s, methodArguments)).create();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (CreateException ex1) {
            // The checked mark travels on the same support object into postInvoke.
            s.setCheckedException(ex1);
            throw ex1;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Inner finally: the support object goes back to the container even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 1. With no declared application exception, any bean failure other than a
     * RemoteException surfaces as a wrapped RemoteException.
     */
    public EJBMetaData getEJBMetaData()        throws RemoteException {
        EJSDeployedSupport s = null;
        EJBMetaData ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            ret = ((EJSStatelessAccountBalanceTransactionHomeBean_b7e95a47)container.preInvoke(this, 1, s, methodArguments)).getEJBMetaData();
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
        return ret;
    }

    public HomeHandle getHomeHandle()        throws RemoteException {
        EJSDeployedSupport s = null;
        HomeHandle ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            ret = ((EJSStatelessAccountBalanceTransactionHomeBean_b7e95a47)container.preInvoke(this, 2, s, methodArguments)).getHomeHandle();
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
        return ret;
    }

    /**
     * Index 3. The primary key becomes the single argument entry, and RemoveException is recorded
     * as checked and rethrown unchanged.
     */
    public void remove(Object primaryKey)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {primaryKey};
            }
        
            ((EJSStatelessAccountBalanceTransactionHomeBean_b7e95a47)container.preInvoke(this, 3, s, methodArguments)).remove(primaryKey);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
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
     * Index 4. The index, not the argument array, is what separates this Handle overload from the
     * primary-key one for preInvoke and postInvoke.
     */
    public void remove(Handle handle)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {handle};
            }
        
            ((EJSStatelessAccountBalanceTransactionHomeBean_b7e95a47)container.preInvoke(this, 4, s, methodArguments)).remove(handle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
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

    /**
     * Empty body. The container used by every method comes from EJSWrapper and is not assigned
     * here.
     */
    public EJSRemoteStatelessAccountBalanceTransactionHome_b7e95a47()
        throws RemoteException {
    }
}
