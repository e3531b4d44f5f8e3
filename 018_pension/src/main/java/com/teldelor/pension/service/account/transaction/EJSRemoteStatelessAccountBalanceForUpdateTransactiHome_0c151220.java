/*
 * Remote home wrapper that passes each of its five calls (create, getEJBMetaData, getHomeHandle
 * and the two remove overloads) to the home bean object that the inherited container returns from
 * preInvoke. Each method runs the same steps. It borrows an EJSDeployedSupport, builds an argument
 * array only when the container reports that JACC needs the EJB arguments, and calls preInvoke
 * with a fixed method index. It then invokes the bean and records any exception on the support
 * object. Last, it calls postInvoke with the same index and hands the support object back to the
 * container.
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

public class EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220
        extends EJSWrapper
        implements AccountBalanceForUpdateTransactionHome {

    /**
     * Uses method index 0. A CreateException from the bean is marked as checked and rethrown
     * unchanged. Any other non-remote Throwable is marked as unchecked and wrapped, so a runtime
     * error in the bean reaches the caller as a RemoteException with the original as its cause.
     */
    public AccountBalanceForUpdateTransaction create()            throws CreateException, RemoteException {
        EJSDeployedSupport s = null;
        AccountBalanceForUpdateTransaction ret = null;
        // Fetched before the try so the finally block has it to pass to postInvoke and then to
        // return to the container.
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            // create takes no parameters, so the array is zero-length when JACC needs arguments;
            // otherwise preInvoke gets null.
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            // The object preInvoke returns for index 0 is cast to the home bean type before create
            // is called. This index must match the one given to postInvoke below.
            ret = ((EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220)container.preInvoke(this, 0, s, methodArguments)).create();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (CreateException ex1) {
            // Marking the exception as checked on the shared support object lets postInvoke see
            // which kind of failure occurred.
            s.setCheckedException(ex1);
            throw ex1;
        } catch (Throwable ex) {
            // Also catches Errors and RuntimeExceptions.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns the support object even if postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Index 1. No application exception is declared, so every other failure leaves as a wrapped
     * RemoteException.
     */
    public EJBMetaData getEJBMetaData()        throws RemoteException {
        EJSDeployedSupport s = null;
        EJBMetaData ret = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this))
                 methodArguments=new Object[] {};
        
            ret = ((EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220)container.preInvoke(this, 1, s, methodArguments)).getEJBMetaData();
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
        
            ret = ((EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220)container.preInvoke(this, 2, s, methodArguments)).getHomeHandle();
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
     * Index 3. The primary key is the only entry in the argument array, and a RemoveException is
     * recorded as checked and rethrown, as CreateException is in create.
     */
    public void remove(Object primaryKey)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {primaryKey};
            }
        
            ((EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220)container.preInvoke(this, 3, s, methodArguments)).remove(primaryKey);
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
     * Index 4. Only this index tells preInvoke and postInvoke that the Handle overload was called
     * rather than the primary-key one.
     */
    public void remove(Handle handle)        throws RemoteException, RemoveException {
        EJSDeployedSupport s = null;
        s = container.getEJSDeployedSupport(this);
             
        Object [] methodArguments = null;

        try {
            if(container.doesJaccNeedsEJBArguments(this)) {
                 methodArguments=new Object[] {handle};
            }
        
            ((EJSStatelessAccountBalanceForUpdateTransactiHomeBean_0c151220)container.preInvoke(this, 4, s, methodArguments)).remove(handle);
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
     * Does nothing. The container field every method uses is inherited from EJSWrapper and is not
     * set here.
     */
    public EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220()
        throws RemoteException {
    }
}
