/*
 * Remote home wrapper for the transaction that checks whether an inter-account transfer is
 * pending, delegating create, metadata, home handle and both remove calls to a home bean instance
 * supplied by the container. Each method takes a support object from the container, prepares JACC
 * arguments when they are needed, and runs the delegated call between preInvoke and postInvoke
 * under one method id. It then returns the support object. Declared checked exceptions are
 * rethrown unchanged, and every other throwable is wrapped in RemoteException.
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

public class EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296 extends EJSWrapper implements IsInterAccountTransferPendingTransactionHome {
   /**
    * Id 0 belongs to create, while ids 1 to 4 belong to the other home methods; each method uses
    * its own id for both preInvoke and postInvoke.
    */
   private static final int ALL_EJB_METHODS = 0;

    private static final int EJS_HOME_GETEJBMETADATA = 1;
    private static final int EJS_HOME_GETHOMEHANDLE = 2;
    private static final int EJS_HOME_REMOVEBYPRIMARYKEY = 3;
    private static final int EJS_HOME_REMOVEBYHANDLE = 4;

    /**
     * Nothing is initialised here; the container field used throughout is inherited.
     */
    public EJSRemoteStatelessIsInterAccountTransferPendingTraHome_a1c47296() throws RemoteException {
    }

    /**
     * Home create method.
     */
    public IsInterAccountTransferPendingTransaction create() throws CreateException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296 beanRef = null;
        Object[] args = null;
        IsInterAccountTransferPendingTransaction  result = null;
        try {
           // Because create takes no arguments, JACC receives an empty array in place of null.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            beanRef = (EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296)container.preInvoke(this, ALL_EJB_METHODS, s, args); 
            result = beanRef.create(); 
        } 
        catch (CreateException ex) { 
         // CreateException is the expected failure of create; it is recorded as checked and
         // rethrown unchanged.
         s.setCheckedException(ex); 
         throw ex;
        }
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Anything else thrown by the bean is recorded as unchecked and surfaces as a
            // RemoteException that wraps it.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              // The inner try ensures the support object goes back to the container even if
              // postInvoke throws.
              container.postInvoke(this, ALL_EJB_METHODS, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Home getEJBMetaData method.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296 beanRef = null;
        Object[] args = null;
        EJBMetaData result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Metadata is fetched under id 1, and that id is repeated in the postInvoke below.
            beanRef = (EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296)container.preInvoke(this, EJS_HOME_GETEJBMETADATA, s, args); 
            result = beanRef.getEJBMetaData(); 
        } 
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // With only RemoteException declared, every other throwable from getEJBMetaData is
            // wrapped.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              container.postInvoke(this, EJS_HOME_GETEJBMETADATA, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Home getHomeHandle method.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296 beanRef = null;
        Object[] args = null;
        HomeHandle result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Id 2 is used for the home handle request on both sides of the call.
            beanRef = (EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296)container.preInvoke(this, EJS_HOME_GETHOMEHANDLE, s, args); 
            result = beanRef.getHomeHandle(); 
        } 
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              container.postInvoke(this, EJS_HOME_GETHOMEHANDLE, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
        return result;
    }

    /**
     * Home remove method.
     */
    public void remove(Object key) throws RemoteException, RemoveException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[1];
              // The primary key is the only argument, so args holds one element.
              args[0] = key;
           }
            beanRef = (EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296)container.preInvoke(this, EJS_HOME_REMOVEBYPRIMARYKEY, s, args); 
            beanRef.remove(key);  
        } 
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) { 
            // RemoveException is recorded as checked and rethrown so the caller sees why removal
            // failed.
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              container.postInvoke(this, EJS_HOME_REMOVEBYPRIMARYKEY, s);
           }
           finally {
              container.putEJSDeployedSupport(s);
           }
        }
    }

    /**
     * Home remove method.
     */
    public void remove(Handle handle) throws RemoteException, RemoveException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[1];
              args[0] = handle;
           }
            // Removal by handle is invoked under id 4, which keeps it distinct from removal by key
            // (id 3).
            beanRef = (EJSStatelessIsInterAccountTransferPendingTraHomeBean_a1c47296)container.preInvoke(this, EJS_HOME_REMOVEBYHANDLE, s, args); 
            beanRef.remove(handle); 
        } 
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) { 
            s.setCheckedException(ex); 
            throw ex; 
        }
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              container.postInvoke(this, EJS_HOME_REMOVEBYHANDLE, s);
           }
           finally {
              // This runs on every exit, returning the support object after postInvoke.
              container.putEJSDeployedSupport(s);
           }
        } 
    }
}
