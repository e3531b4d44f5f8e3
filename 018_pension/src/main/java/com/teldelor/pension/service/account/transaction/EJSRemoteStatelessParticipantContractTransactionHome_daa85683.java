/*
 * Routes each call on the remote home interface for contract transactions through the EJB
 * container to a home bean instance. Each of the five methods (create, getEJBMetaData,
 * getHomeHandle and the two removes) runs the same steps. It borrows an EJSDeployedSupport,
 * packages the arguments when the container asks, calls preInvoke to get the bean, delegates, then
 * runs postInvoke and hands the support object back. preInvoke must come first because it supplies
 * the bean, and postInvoke must run before putEJSDeployedSupport because it still receives the
 * support object. The integer given to preInvoke and postInvoke picks the method: 0 for create
 * through 4 for remove by handle.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteStatelessParticipantContractTransactionHome_daa85683 extends EJSWrapper implements ParticipantContractTransactionHome {
    
    /**
     * The constructor has an empty body. The container field used by every method is inherited
     * from EJSWrapper, and this class declares no state of its own.
     */
    public EJSRemoteStatelessParticipantContractTransactionHome_daa85683() throws java.rmi.RemoteException {
        
    } //EJSRemoteStatelessParticipantContractTransactionHome_daa85683
    
    /**
     * Creates a contract transaction through the home bean. A CreateException reaches the caller
     * unchanged, while any other non-remote failure comes back as a RemoteException.
     */
    public com.teldelor.pension.service.account.transaction.ParticipantContractTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.teldelor.pension.service.account.transaction.ParticipantContractTransaction result = null;
        // Taken before the try block so that the finally clause can return it to the container
        // even when preInvoke itself throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            // The argument array is built only when the container requests it. Because create
            // takes no parameters, that array is empty rather than null.
            if(container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            else {
            	args = null;
            }
            
			// preInvoke with index 0 returns the bean instance to call, and postInvoke below
			// receives the same 0 so both calls refer to this method.
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683 beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683) container.preInvoke(this, 0, s, args); 
						  
            result = beanRef.create();
            
            
        }  
        
        catch(javax.ejb.CreateException e) { 
            // Recorded on the support object as a checked exception, then rethrown as is. This
            // catch must stay ahead of the Throwable catch, or the CreateException would be
            // wrapped in a RemoteException.
            s.setCheckedException(e);
            throw e;
        } catch(java.rmi.RemoteException e) { 
            s.setUncheckedException(e);
        }
        catch(Throwable ex) {
            // Any other failure, such as a runtime exception from the bean, is recorded as
            // unchecked and rethrown as a RemoteException that carries the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            // Because of the nested try/finally, putEJSDeployedSupport still runs if postInvoke
            // throws.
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
     * Follows the same steps as create under index 1 and returns the home bean's metadata. Its
     * only declared exception is RemoteException.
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
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683 beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683) container.preInvoke(this, 1, s, args); 
						  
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
     * Uses index 2 and returns the home bean's handle through the same preInvoke, delegate,
     * postInvoke sequence.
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
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683 beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683) container.preInvoke(this, 2, s, args); 
						  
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
     * Removes by key under index 3. A RemoveException passes through as a checked exception; other
     * failures are wrapped.
     */
    public void remove(java.lang.Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args;
        
        try { 
            if(container.doesJaccNeedsEJBArguments(this)) {
                // When the container wants the arguments, the key goes in a one-element array.
                // Otherwise null is passed and no array is allocated.
                args = new Object[1];
    			args[0] = key;
            }
            else {
            	args = null;
            }
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683 beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683) container.preInvoke(this, 3, s, args); 
						  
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
     * This overload of remove takes a handle and uses index 4, distinct from the key variant's 3,
     * so the index rather than the shared name separates the two overloads in preInvoke and
     * postInvoke.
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
            
			com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683 beanRef =
                (com.teldelor.pension.service.account.transaction.EJSStatelessParticipantContractTransactionHomeBean_daa85683) container.preInvoke(this, 4, s, args); 
						  
            beanRef.remove(handle);
            
            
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
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    } //remove
}
