/*
 * Forwards each call on the remote home interface for redemption-fee transactions to a home bean
 * instance supplied by the container, and wraps every call the same way. Each method borrows an
 * EJSDeployedSupport from the container and builds an argument array if needed. It then calls
 * preInvoke with its own method index to get the bean, invokes the matching bean method, and calls
 * postInvoke with the same index before returning the support object. The index names the method,
 * from 0 for create to 4 for remove by handle, so the preInvoke and postInvoke calls inside one
 * method must carry the same number. Declared checked exceptions are recorded on the support
 * object and rethrown as they are; any other Throwable is recorded as unchecked and rethrown
 * inside a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Uses the container field it inherits from EJSWrapper. Clients see only
 * RedemptionFeesTransactionHome, and the concrete home bean class appears only in the casts inside
 * each method.
 */
public class EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RedemptionFeesTransactionHome {
    
    
    
    public EJSRemoteStatelessRedemptionFeesTransactionHome_6a32f709() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    /**
     * Asks the home bean for a RedemptionFeesTransaction under method index 0.
     */
    public com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.transaction.RedemptionFeesTransaction result = null;
        
        // This support object carries the call's state from preInvoke through postInvoke, and the
        // nested finally below returns it with putEJSDeployedSupport on every exit path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // args stays null unless the container reports that JACC authorization needs the
            // method arguments. Because create has no parameters, the array is empty when it is
            // built.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke receives this wrapper, index 0, the support object and args, and returns
            // the bean instance. The cast is to the home bean class whose create is called next.
            EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709 beanRef = (EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709) container.preInvoke(this, 0, s, args);
            
            result = beanRef.create(); 
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any other failure, including runtime exceptions and errors from preInvoke or from
            // the bean, is recorded as unchecked. It is wrapped in a RemoteException that keeps
            // the original as its cause, so the method throws nothing outside its declared
            // exceptions.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke runs with the same index as preInvoke whether the call succeeded or
            // threw. The inner finally returns the support object even if postInvoke itself
            // throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
    
    /**
     * Uses the same wrapping as create under index 1 and returns the home bean's metadata. Only
     * RemoteException is declared, so no checked exception is passed through.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709 beanRef = (EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709) container.preInvoke(this, 1, s, args);
            
            result = beanRef.getEJBMetaData(); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
    
    /**
     * Uses the same wrapping under index 2 and returns the home bean's handle.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709 beanRef = (EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709) container.preInvoke(this, 2, s, args);
            
            result = beanRef.getHomeHandle(); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
    
    /**
     * Removes by primary key under index 3. A RemoveException is recorded as checked and rethrown
     * unchanged.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // When JACC needs the arguments, the key goes into a one-element array in parameter
            // order, so the check sees the same value the bean method will receive.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709 beanRef = (EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709) container.preInvoke(this, 3, s, args);
            
            beanRef.remove(primaryKey); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        
        
        
    }
    
    
    
    /**
     * Removes by Handle under index 4, exactly like removal by primary key except that the handle
     * is the single argument.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709 beanRef = (EJSStatelessRedemptionFeesTransactionHomeBean_6a32f709) container.preInvoke(this, 4, s, args);
            
            beanRef.remove(handle); 
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                // Returning the support object in its own finally keeps it from being held back
                // when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        
        
        
    }
    
    
    
}
