/*
 * Implements the remote home for the all-fund-groups transaction by routing create, metadata,
 * home-handle and both remove calls to the home bean object the container returns from preInvoke.
 * Each call borrows its own EJSDeployedSupport from the inherited container, fills an
 * authorization argument array only if the container asks for one, delegates, records how the call
 * ended, then runs postInvoke and returns the support object. The container tells the methods
 * apart by the integer passed to preInvoke and postInvoke: 0 for create through 4 for remove by
 * handle.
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

public class EJSRemoteStatelessAllFundGroupsTransactionHome_6f1c00a5 extends EJSWrapper implements AllFundGroupsTransactionHome {

    /**
     * Nothing is initialised here; all methods use the container field inherited from EJSWrapper.
     */
    public EJSRemoteStatelessAllFundGroupsTransactionHome_6f1c00a5()
            throws java.rmi.RemoteException {
    }

    public AllFundGroupsTransaction create() throws CreateException, RemoteException {
        // The support object carries this one invocation's state from preInvoke to postInvoke and
        // is handed back in the inner finally, so it is never kept beyond the call.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AllFundGroupsTransaction __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // No parameters, so the array is created with length zero and left empty.
                Class[] __jaccParamTypes = {};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            // If preInvoke throws, the bean is never called, yet the finally block still runs
            // postInvoke with the same index 0 and the same support object.
            EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5 __EJB = (EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.create();
        }
        catch (CreateException ex) {
            // Recorded as checked before being rethrown, so the support object passed to
            // postInvoke reflects how the call ended.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // The catch order matters: CreateException and RemoteException must be matched first,
            // or this clause would wrap them instead.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 0, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        EJBMetaData __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Class[] __jaccParamTypes = {};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            // Index 1 identifies getEJBMetaData in both the preInvoke and postInvoke calls.
            EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5 __EJB = (EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5)container.preInvoke(this, 1, __s, __jaccArgs);
            __r = __EJB.getEJBMetaData();
        } 
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 1, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        HomeHandle __r = null;
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                Class[] __jaccParamTypes = {};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            // Index 2 identifies getHomeHandle; keep it the same in both places.
            EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5 __EJB = (EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5)container.preInvoke(this, 2, __s, __jaccArgs);
            __r = __EJB.getHomeHandle();
        } 
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 2, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __r;
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One Object parameter, so the array has length one and holds the key at position
                // 0.
                Class[] __jaccParamTypes = {Object.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = primaryKey;
            }
            EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5 __EJB = (EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5)container.preInvoke(this, 3, __s, __jaccArgs);
            __EJB.remove(primaryKey);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            // Rethrown as is after being marked checked, so the caller sees the same
            // RemoveException the bean threw.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                container.postInvoke(this, 3, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __jaccArgs = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same single-slot pattern as removal by key, typed as Handle this time.
                Class[] __jaccParamTypes = {javax.ejb.Handle.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = handle;
            }
            EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5 __EJB = (EJSStatelessAllFundGroupsTransactionHomeBean_6f1c00a5)container.preInvoke(this, 4, __s, __jaccArgs);
            __EJB.remove(handle);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex) {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            try {
                // Runs whether remove returned or threw; the nested finally still returns the
                // support object if postInvoke fails.
                container.postInvoke(this, 4, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

}
