/*
 * Delegates every operation of the remote home for retirement-engine loan inquiry transactions to
 * a home bean instance that the container hands out for each call. Each operation follows the same
 * sequence: borrow an EJSDeployedSupport, build the argument array if JACC requires it, get the
 * bean from preInvoke, call the bean, then run postInvoke and return the support object. Methods
 * are numbered for the container in declaration order, with 0 for create, 1 for metadata, 2 for
 * the home handle, 3 for removal by key and 4 for removal by handle. Checked exceptions named in a
 * method's throws clause are rethrown as they are. Everything else becomes a RemoteException
 * carrying the original cause.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * All five methods use the container field inherited from EJSWrapper. The concrete home bean class
 * is visible only through the casts on preInvoke's result.
 */
public class EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransactionHome {
    
    
    
    public EJSRemoteStatelessRetirementEngineLoanInquiryTransHome_3c3d4e34() throws java.rmi.RemoteException {
        super();
    }
    
    
    
    /**
     * Produces a RetirementEngineLoanInquiryTransaction by calling the home bean's create under
     * index 0.
     */
    public com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction result = null;
        
        // The support object is borrowed per call and belongs to this invocation until the inner
        // finally hands it back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // The argument array is allocated only when the container says JACC needs it;
            // otherwise preInvoke receives null. create takes no parameters, so the array has
            // length 0.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke returns the bean that will serve this call. The cast fixes the bean type
            // the wrapper expects for method index 0.
            EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34 beanRef = (EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34) container.preInvoke(this, 0, s, args);
            
            result = beanRef.create(); 
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Unexpected failures, such as runtime exceptions or errors, are recorded as
            // unchecked. They are rethrown as a RemoteException whose cause is the original
            // exception.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke closes the call under the same index as preInvoke on both the normal and
            // the exceptional path. The nested finally still returns the support object if
            // postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        return result;
        
        
        
    }
    
    
    
    /**
     * Returns the home bean's EJBMetaData under index 1, using the same sequence with no arguments
     * and no checked exception of its own.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34 beanRef = (EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34) container.preInvoke(this, 1, s, args);
            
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
     * Returns the home bean's HomeHandle under index 2, using the same sequence.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34 beanRef = (EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34) container.preInvoke(this, 2, s, args);
            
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
     * Removes by primary key under index 3. RemoveException is the checked exception passed back
     * unchanged.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            // When the container needs the arguments, the single key goes into slot 0, matching
            // the bean method's only parameter.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = primaryKey;
            }
            EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34 beanRef = (EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34) container.preInvoke(this, 3, s, args);
            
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
     * Removes by Handle under index 4. The handle is the only argument recorded for JACC, and
     * RemoveException is rethrown unchanged.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        
        Object[] args = null;
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = handle;
            }
            EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34 beanRef = (EJSStatelessRetirementEngineLoanInquiryTransHomeBean_3c3d4e34) container.preInvoke(this, 4, s, args);
            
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
                // Index 4 must match the preInvoke call above so that the container ends the same
                // method it started.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        
        
        
        
    }
    
    
    
}
