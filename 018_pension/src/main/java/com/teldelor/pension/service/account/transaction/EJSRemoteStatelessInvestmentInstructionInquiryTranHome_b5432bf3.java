/*
 * Remote home wrapper for the investment instruction inquiry transaction that delegates create,
 * metadata, home handle and both remove calls to a home bean instance supplied by the container.
 * Every method borrows a support object, builds an argument array only for the container's JACC
 * check, and brackets the delegated call with preInvoke and postInvoke under one method id. It
 * hands the support object back in a nested finally. Declared checked exceptions (CreateException,
 * RemoveException) are rethrown as is; all other throwables are wrapped in RemoteException.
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

public class EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3 extends EJSWrapper implements InvestmentInstructionInquiryTransactionHome {
   /**
    * create uses id 0, and the four other home methods use the ids 1 to 4 below; a method's id
    * must match in its preInvoke and postInvoke calls.
    */
   private static final int ALL_EJB_METHODS = 0;

    private static final int EJS_HOME_GETEJBMETADATA = 1;
    private static final int EJS_HOME_GETHOMEHANDLE = 2;
    private static final int EJS_HOME_REMOVEBYPRIMARYKEY = 3;
    private static final int EJS_HOME_REMOVEBYHANDLE = 4;

    /**
     * The constructor does nothing; the container reference the methods rely on is inherited.
     */
    public EJSRemoteStatelessInvestmentInstructionInquiryTranHome_b5432bf3() throws RemoteException {
    }

    /**
     * Home create method.
     */
    public InvestmentInstructionInquiryTransaction create() throws CreateException, RemoteException {
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3 beanRef = null;
        Object[] args = null;
        InvestmentInstructionInquiryTransaction  result = null;
        try {
           // With no parameters, the JACC array is empty rather than null, so preInvoke can tell
           // the two cases apart.
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            beanRef = (EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3)container.preInvoke(this, ALL_EJB_METHODS, s, args); 
            result = beanRef.create(); 
        } 
        catch (CreateException ex) { 
         // A CreateException from the home bean is recorded as checked and passed to the caller
         // unchanged.
         s.setCheckedException(ex); 
         throw ex;
        }
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Unexpected exceptions and errors are recorded as unchecked and rethrown as
            // RemoteException with the original as cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
           try {
              // postInvoke gets the same id as preInvoke above, and its inner finally still
              // returns the support object if postInvoke fails.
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
        EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3 beanRef = null;
        Object[] args = null;
        EJBMetaData result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Metadata requests go in under id 1.
            beanRef = (EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3)container.preInvoke(this, EJS_HOME_GETEJBMETADATA, s, args); 
            result = beanRef.getEJBMetaData(); 
        } 
        catch (RemoteException ex) { 
            s.setUncheckedException(ex);
        } 
        catch (Throwable ex) { 
            s.setUncheckedException(ex);
            // Only RemoteException is declared here, so any other throwable is wrapped.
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
        EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3 beanRef = null;
        Object[] args = null;
        HomeHandle result = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[0];
           }
            // Home handle requests use id 2, and the finally block repeats that id for postInvoke.
            beanRef = (EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3)container.preInvoke(this, EJS_HOME_GETHOMEHANDLE, s, args); 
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
        EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              // The key is the sole argument, so a one-element array is built.
              args = new Object[1];
              args[0] = key;
           }
            beanRef = (EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3)container.preInvoke(this, EJS_HOME_REMOVEBYPRIMARYKEY, s, args); 
            beanRef.remove(key);  
        } 
        catch (RemoteException ex) {
            s.setUncheckedException(ex);
        }
        catch (RemoveException ex) { 
            // RemoveException is the declared failure of removal; it is marked checked and
            // rethrown.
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
        EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3 beanRef = null;
        Object[] args = null;
        try {
           if (container.doesJaccNeedsEJBArguments(this)) {
              args = new Object[1];
              args[0] = handle;
           }
            // Id 4 marks removal by handle, separate from removal by key under id 3.
            beanRef = (EJSStatelessInvestmentInstructionInquiryTranHomeBean_b5432bf3)container.preInvoke(this, EJS_HOME_REMOVEBYHANDLE, s, args); 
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
              // This always runs last, so the support object goes back to the container on every
              // exit path.
              container.putEJSDeployedSupport(s);
           }
        } 
    }
}
