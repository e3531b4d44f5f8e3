/*
 * Routes each call on the remote home interface for loan-model transactions through the EJB
 * container to a home bean instance. All five methods (create, getEJBMetaData, getHomeHandle and
 * the two removes) share one pattern: borrow an EJSDeployedSupport, build arguments when the
 * container asks, obtain the bean from preInvoke, delegate, then finish with postInvoke and
 * putEJSDeployedSupport. The method index passed to preInvoke runs from 0 for create to 4 for
 * remove by handle, and postInvoke must receive the same value. The support object is released
 * last, after postInvoke has used it.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c extends EJSWrapper implements ParticipantLoanModelTransactionHome {
    
    /**
     * The constructor body is empty. The container reference that every method relies on is
     * inherited from EJSWrapper.
     */
    public EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c() throws java.rmi.RemoteException {
        
    } //EJSRemoteStatelessParticipantLoanModelTransactionHome_812d9b5c
    
    /**
     * Obtains a new loan-model transaction from the home bean. A CreateException is passed through
     * unchanged; any non-remote Throwable is wrapped.
     */
    public com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.transaction.ParticipantLoanModelTransaction result = null;
        // Borrowed outside the try so that the nested finally can return it even if preInvoke
        // fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            // With no parameters to carry, the requested array has length 0; when the container
            // does not request arguments, null is passed instead.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            else {
            	args = null;
            }
            
			// The cast fixes the bean type that preInvoke returns for this home, and index 0 ties
			// this call to its matching postInvoke.
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c) container.preInvoke(this, 0, s, args); 
						  
            result = beanRef.create();
            
            
        }  
        
        catch(javax.ejb.CreateException e) { 
            // Recorded as a checked exception and rethrown unchanged. This catch sits before the
            // Throwable catch so the declared exception keeps its type.
            s.setCheckedException(e);
            throw e;
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        }
        catch(Throwable ex) {
            // An unexpected failure is recorded as unchecked and rethrown as a RemoteException
            // with the original kept as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // The inner try makes sure putEJSDeployedSupport runs even when postInvoke throws.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        return result;
        
    } //create
    /**
     * Index 1 returns the home bean's metadata through the usual sequence and declares only
     * RemoteException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c) container.preInvoke(this, 1, s, args); 
						  
            result = beanRef.getEJBMetaData();
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        return result;
        
    } //getEJBMetaData
    /**
     * Index 2 returns the home bean's handle in the same way.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c) container.preInvoke(this, 2, s, args); 
						  
            result = beanRef.getHomeHandle();
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        return result;
        
    } //getHomeHandle
    /**
     * Removes by key under index 3. RemoveException is recorded as checked and rethrown; other
     * non-remote failures are wrapped.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                // The key fills a one-element array only when the container needs the arguments.
                args = new Object[1];
    			args[0] = key;
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c) container.preInvoke(this, 3, s, args); 
						  
            beanRef.remove(key);
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        } catch(javax.ejb.RemoveException e) { 
            s.setCheckedException(e);
            throw e;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    } //remove
    /**
     * This overload takes a handle and uses index 4, not 3, so the index distinguishes it from the
     * key-based remove.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
    			args[0] = handle;
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantLoanModelTransactionHomeBean_812d9b5c) container.preInvoke(this, 4, s, args); 
						  
            beanRef.remove(handle);
            
            
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        } catch(javax.ejb.RemoveException e) { 
            // As with the key variant, the exception is recorded as checked and rethrown without
            // wrapping.
            s.setCheckedException(e);
            throw e;
        }
        catch(Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    } //remove
}
