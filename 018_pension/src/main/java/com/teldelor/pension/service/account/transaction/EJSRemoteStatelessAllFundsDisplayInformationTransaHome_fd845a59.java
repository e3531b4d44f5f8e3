/*
 * Serves as the remote home for the all-funds display information transaction, passing each of its
 * five home operations to the home bean object returned by the container's preInvoke. Every method
 * runs the same way: take an EJSDeployedSupport from the container, prepare an optional JACC
 * argument array, delegate to the bean, classify any exception on the support object, then call
 * postInvoke and return the support object. The container field inherited from EJSWrapper is the
 * only state the methods share; nothing for a single call is stored on the instance.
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

public class EJSRemoteStatelessAllFundsDisplayInformationTransaHome_fd845a59 extends EJSWrapper implements AllFundsDisplayInformationTransactionHome {

    /**
     * Has no body; the wrapper works only once the inherited container is in place.
     */
    public EJSRemoteStatelessAllFundsDisplayInformationTransaHome_fd845a59()
            throws java.rmi.RemoteException {
    }

    public AllFundsDisplayInformationTransaction create() throws CreateException, RemoteException {
        // Paired with putEJSDeployedSupport in the inner finally; the two calls bracket the whole
        // invocation, including postInvoke.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        AllFundsDisplayInformationTransaction __r = null;
        Object[] __jaccArgs = null;
        try {
            // When the container does not ask for arguments, __jaccArgs stays null and preInvoke
            // is called with null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                Class[] __jaccParamTypes = {};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

            }
            // The object returned by preInvoke is the delegation target; index 0 ties this call to
            // the postInvoke call in the finally block.
            EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59 __EJB = (EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59)container.preInvoke(this, 0, __s, __jaccArgs);
            __r = __EJB.create();
        }
        catch (CreateException ex) {
            // CreateException is the only exception that leaves this method unchanged; it is first
            // marked checked so the support object records it.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            __s.setUncheckedException(ex);
            // An error thrown anywhere in the try block, including a failed cast of the preInvoke
            // result, reaches the caller as a RemoteException whose cause is the original.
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
            // Index 1, repeated in the matching postInvoke call.
            EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59 __EJB = (EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59)container.preInvoke(this, 1, __s, __jaccArgs);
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
            // Index 2, repeated in the matching postInvoke call.
            EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59 __EJB = (EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59)container.preInvoke(this, 2, __s, __jaccArgs);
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
                // The key is stored at position 0 only when the container asks for arguments; the
                // bean always receives it directly.
                Class[] __jaccParamTypes = {Object.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = primaryKey;
            }
            EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59 __EJB = (EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59)container.preInvoke(this, 3, __s, __jaccArgs);
            __EJB.remove(primaryKey);
        }
        catch (RemoteException ex) {
            __s.setUncheckedException(ex);
        }
        catch (RemoveException ex) {
            // RemoveException is caught after RemoteException; neither extends the other, so their
            // order does not matter, but both must come before the Throwable clause.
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
                // Mirrors the key-based remove, with the handle as the only argument and index 4
                // on both sides.
                Class[] __jaccParamTypes = {javax.ejb.Handle.class};
                __jaccArgs = new Object[__jaccParamTypes.length]; 

                __jaccArgs[0] = handle;
            }
            EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59 __EJB = (EJSStatelessAllFundsDisplayInformationTransaHomeBean_fd845a59)container.preInvoke(this, 4, __s, __jaccArgs);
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
                // Runs last on every path, after postInvoke, whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

}
