/*
 * Exposes the remote home interface for the ad hoc ROR transaction bean by forwarding each home
 * call to the home bean object that the container returns from preInvoke. Every method follows one
 * fixed sequence: borrow an EJSDeployedSupport from the inherited container, build an argument
 * array for JACC authorization if the container asks for one, call preInvoke to get the target,
 * delegate, record any exception on the support object, then call postInvoke and hand the support
 * object back. The only state the methods share is the container field inherited from EJSWrapper;
 * each call keeps its own support object in a local variable.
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

public class EJSRemoteStatelessAdhocRORTransactionHome_f0202aae extends EJSWrapper implements AdhocRORTransactionHome {

    /**
     * Does no setup of its own; every method relies on the container field inherited from
     * EJSWrapper being usable before it is called.
     */
    public EJSRemoteStatelessAdhocRORTransactionHome_f0202aae()
            throws java.rmi.RemoteException {
    }

    public AdhocRORTransaction create() throws CreateException, RemoteException {
        // Borrowed at the start of the call and handed back in the innermost finally below, so the
        // call gives it back whether it ends normally or by an exception.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AdhocRORTransaction __r = null;
        Object[] __jaccArgs = null;
        try {
            // The argument array is built only when the container asks for it; otherwise
            // __jaccArgs stays null and preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The type array is used only for its length, which is zero here because create
                // takes no parameters.
                Class[] __jaccParamTypes = {};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            // preInvoke receives the integer 0 and the postInvoke in the finally block must
            // receive the same value; each method in this class uses its own value from 0 to 4, so
            // changing one without the other breaks the pairing. A result that is not of the home
            // bean type fails the cast with ClassCastException, which the Throwable handler turns
            // into a RemoteException.
            EJSStatelessAdhocRORTransactionHomeBean_f0202aae __EJB = (EJSStatelessAdhocRORTransactionHomeBean_f0202aae)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.create();
        }
        catch (CreateException ex) {
            // CreateException is the declared checked exception: it is marked as checked on the
            // support object and rethrown unchanged to the caller.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Any other failure, including runtime exceptions and errors from preInvoke or the
            // bean, is recorded as unchecked and reaches the caller wrapped in a RemoteException
            // with the original as its cause.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } 
        finally {
            // postInvoke runs even when an exception was thrown above; the nested try still
            // returns the support object if postInvoke itself fails.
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
            // Uses the value 1, matching the postInvoke call in the finally block.
            EJSStatelessAdhocRORTransactionHomeBean_f0202aae __EJB = (EJSStatelessAdhocRORTransactionHomeBean_f0202aae)container.preInvoke(this, 1, __s, __jaccArgs);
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
            // Uses the value 2, matching the postInvoke call in the finally block.
            EJSStatelessAdhocRORTransactionHomeBean_f0202aae __EJB = (EJSStatelessAdhocRORTransactionHomeBean_f0202aae)container.preInvoke(this, 2, __s, __jaccArgs);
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
                // Unlike the no-argument methods, the key is placed at position 0, so preInvoke
                // gets the same argument the bean will receive.
                Class[] __jaccParamTypes = {Object.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = primaryKey;
            }
            EJSStatelessAdhocRORTransactionHomeBean_f0202aae __EJB = (EJSStatelessAdhocRORTransactionHomeBean_f0202aae)container.preInvoke(this, 3, __s, __jaccArgs);
            __EJB.remove(primaryKey);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            // RemoveException is marked checked and rethrown as is; both it and the
            // RemoteException clause must come before the Throwable clause, which Java requires
            // because Throwable is their superclass.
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
                // Same pattern as the key-based remove, but with the Handle as the single recorded
                // argument; this method uses 4 in both preInvoke and postInvoke.
                Class[] __jaccParamTypes = {javax.ejb.Handle.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = handle;
            }
            EJSStatelessAdhocRORTransactionHomeBean_f0202aae __EJB = (EJSStatelessAdhocRORTransactionHomeBean_f0202aae)container.preInvoke(this, 4, __s, __jaccArgs);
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
                container.postInvoke(this, 4, __s);
            } 
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

}
