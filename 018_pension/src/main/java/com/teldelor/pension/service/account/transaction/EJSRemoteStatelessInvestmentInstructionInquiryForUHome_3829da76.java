/*
 * Remote home wrapper through which clients create, describe and remove the investment instruction
 * inquiry-for-update transaction, by way of a home bean instance the container supplies. All five
 * methods follow one pattern. Each borrows a support object, packs the arguments only for the
 * container's JACC check, calls preInvoke with the method's id and delegates to the home bean. It
 * then records any failure, calls postInvoke with the same id and returns the support object. Only
 * the declared checked exception of a method passes through unwrapped; other throwables become
 * RemoteException.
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

public class EJSRemoteStatelessInvestmentInstructionInquiryForUHome_3829da76 extends EJSWrapper implements InvestmentInstructionInquiryForUpdateTransactionHome {
   /**
    * Id 0 is used by create, and ids 1 to 4 name the other home methods; each method must pass the
    * same id to preInvoke and to postInvoke.
    */
   private static final int ALL_EJB_METHODS = 0;

    private static final int EJS_HOME_GETEJBMETADATA = 1;
    private static final int EJS_HOME_GETHOMEHANDLE = 2;
    private static final int EJS_HOME_REMOVEBYPRIMARYKEY = 3;
    private static final int EJS_HOME_REMOVEBYHANDLE = 4;

    /**
     * No setup is done here; the container field that every method uses is inherited, not declared
     * in this class.
     */
    public EJSRemoteStatelessInvestmentInstructionInquiryForUHome_3829da76() throws RemoteException {
    }

    /**
     * Home create method.
     */
    public InvestmentInstructionInquiryForUpdateTransaction create() throws CreateException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76 beanRef = null;
        Object[] args = null;
        InvestmentInstructionInquiryForUpdateTransaction  result = null;
        try {
           // create has no parameters, so when JACC needs arguments an empty array, not null, is
           // passed to preInvoke.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            beanRef = (EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76)container.preInvoke(this, ALL_EJB_METHODS, s, args); 
            result = beanRef.create(); 
        } 
        catch (CreateException ex) { 
         // CreateException is the declared failure of create; it is recorded as checked and
         // rethrown unchanged.
         s.setCheckedException(ex); 
         throw ex;
        }
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Runtime exceptions and errors from the bean are recorded as unchecked and reach the
            // caller as a RemoteException that carries the original cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              // postInvoke sits in its own try so that putEJSDeployedSupport runs even when
              // postInvoke fails.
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
        EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76 beanRef = null;
        Object[] args = null;
        EJBMetaData result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Id 1 is used here, and the postInvoke in the finally block below uses the same id.
            beanRef = (EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76)container.preInvoke(this, EJS_HOME_GETEJBMETADATA, s, args); 
            result = beanRef.getEJBMetaData(); 
        } 
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            // getEJBMetaData declares only RemoteException, so every other throwable is wrapped.
            s.setUncheckedException(ex);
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
        EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76 beanRef = null;
        Object[] args = null;
        HomeHandle result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Id 2 pairs this preInvoke with the postInvoke in the finally block.
            beanRef = (EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76)container.preInvoke(this, EJS_HOME_GETHOMEHANDLE, s, args); 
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
        EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              // The key is the only argument, so the JACC array has one element, with args[0]
              // holding the key.
              args = new Object[1];
              args[0] = key;
           }
            beanRef = (EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76)container.preInvoke(this, EJS_HOME_REMOVEBYPRIMARYKEY, s, args); 
            beanRef.remove(key);  
        } 
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) { 
            // RemoveException is recorded as checked and rethrown unchanged; it and
            // RemoteException are unrelated types, so the order of the two catch blocks does not
            // change which one handles a given exception.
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
        EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[1];
              args[0] = handle;
           }
            // Removal by handle uses id 4, distinct from removal by key (id 3), so the container
            // is told which overload is running.
            beanRef = (EJSStatelessInvestmentInstructionInquiryForUHomeBean_3829da76)container.preInvoke(this, EJS_HOME_REMOVEBYHANDLE, s, args); 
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
              // This runs last on every path, including when postInvoke throws.
              container.putEJSDeployedSupport(s);
           }
        } 
    }
}
