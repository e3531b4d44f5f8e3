/*
 * Forwards each operation of the remote home for retirement-engine transactions to a home bean
 * instance obtained from the container for that call. Every method surrounds the bean call with
 * the same bracket. It borrows an EJSDeployedSupport, passes an argument array to preInvoke only
 * when JACC needs it, invokes the bean, then calls postInvoke with the same method index and
 * returns the support object. The indices run 0 to 4 in declaration order, from create to removal
 * by handle. Declared checked exceptions are rethrown after being recorded, and any other
 * Throwable is rethrown as a RemoteException that wraps it.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * The container field used throughout comes from EJSWrapper. Callers deal only with
 * RetirementEngineTransactionHome, not with the home bean class named in the casts.
 */
public class EJSRemoteStatelessRetirementEngineTransactionHome_49f1eaf4 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RetirementEngineTransactionHome {
    
    
    
    public EJSRemoteStatelessRetirementEngineTransactionHome_49f1eaf4() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    /**
     * Creates a RetirementEngineTransaction through the home bean under index 0.
     */
    public com.teldelor.pension.service.account.transaction.RetirementEngineTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.transaction.RetirementEngineTransaction result = null;
        
        // The support object ties preInvoke to postInvoke for this one call. It goes back to the
        // container in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // Without a JACC need for arguments, args stays null. With one, create gets an empty
            // array because it has no parameters.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // The object preInvoke returns is the bean serving this call, cast to the home bean
            // class whose create is then invoked.
            EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4 beanRef = (EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4) container.preInvoke(this, 0, s, args);
            
            result = beanRef.create(); 
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors from preInvoke or the bean are recorded as unchecked.
            // They leave as a RemoteException whose cause is the original.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke uses index 0 to match preInvoke and runs after both success and failure.
            // The inner finally returns the support object even if postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
    
    /**
     * Returns the home bean's EJBMetaData under index 1, using the same bracket and no checked
     * exception to pass through.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4 beanRef = (EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4) container.preInvoke(this, 1, s, args);
            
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
     * Returns the home bean's HomeHandle under index 2.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4 beanRef = (EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4) container.preInvoke(this, 2, s, args);
            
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
     * as it is.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // The key is stored as the only element of the array, in the bean method's parameter
            // position.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4 beanRef = (EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4) container.preInvoke(this, 3, s, args);
            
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
     * Removes by Handle under index 4, the same steps as removal by key with the handle as the
     * sole argument.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4 beanRef = (EJSStatelessRetirementEngineTransactionHomeBean_49f1eaf4) container.preInvoke(this, 4, s, args);
            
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
                // Returning the support object here, inside a finally nested in the outer one,
                // means a failing postInvoke cannot keep it from going back to the container.
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        
        
        
    }
    
    
    
}
