/*
 * Remote home wrapper that passes its five calls (create, getEJBMetaData, getHomeHandle and two
 * remove overloads) to the home bean object the inherited container gives back from preInvoke.
 * Each method takes an EJSDeployedSupport from the container and creates an argument array only
 * when the container reports that JACC needs the EJB arguments. It then calls preInvoke with a
 * fixed index, calls the bean, and notes any exception on the support object. It closes with
 * postInvoke under the same index and returns the support object.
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

public class EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b
        extends EJSWrapper
        implements AccountBalanceWithLoansTransactionHome {

    /**
     * Index 0. CreateException is marked checked and rethrown unchanged. Other non-remote
     * Throwables are marked unchecked and rethrown as a RemoteException carrying the original as
     * cause.
     */
    public AccountBalanceWithLoansTransaction create()            throws CreateException, RemoteException {
        EJSDeployedSupport s = null;
        AccountBalanceWithLoansTransaction ret = null;
        // Taken before the try so the finally block can pass it to postInvoke and then return it.
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            // No parameters, so the array is zero-length when JACC needs arguments; otherwise
            // preInvoke receives null.
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            // The object from preInvoke for index 0 is cast to the home bean type. The same index
            // goes to postInvoke below.
            ret = ((EJSStatelessAccountBalanceWithLoansTransactiHomeBean_fcafae0b)container.preInvoke(this, 0, s, methodArguments)).create();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (CreateException ex1) {
            // The checked mark on the shared support object lets postInvoke tell this failure from
            // an unchecked one.
            s.setCheckedException(ex1);
            throw ex1;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Nested finally: the support object is handed back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 1. No application exception is declared, so any failure except a RemoteException is
     * wrapped in a RemoteException.
     */
    public EJBMetaData getEJBMetaData()        throws RemoteException {
        EJSDeployedSupport s = null;
        EJBMetaData ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            ret = ((EJSStatelessAccountBalanceWithLoansTransactiHomeBean_fcafae0b)container.preInvoke(this, 1, s, methodArguments)).getEJBMetaData();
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
        
            ret = ((EJSStatelessAccountBalanceWithLoansTransactiHomeBean_fcafae0b)container.preInvoke(this, 2, s, methodArguments)).getHomeHandle();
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
     * Index 3. The primary key is the only argument entry, and RemoveException is recorded as
     * checked and rethrown as is.
     */
    public void remove(Object primaryKey)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {primaryKey};
            }
        
            ((EJSStatelessAccountBalanceWithLoansTransactiHomeBean_fcafae0b)container.preInvoke(this, 3, s, methodArguments)).remove(primaryKey);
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
     * Index 4. Only the index distinguishes this Handle overload from the primary-key overload in
     * preInvoke and postInvoke.
     */
    public void remove(Handle handle)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {handle};
            }
        
            ((EJSStatelessAccountBalanceWithLoansTransactiHomeBean_fcafae0b)container.preInvoke(this, 4, s, methodArguments)).remove(handle);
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
     * Does nothing. The container field is inherited from EJSWrapper and not set here.
     */
    public EJSRemoteStatelessAccountBalanceWithLoansTransactiHome_fcafae0b()
        throws RemoteException {
    }
}
