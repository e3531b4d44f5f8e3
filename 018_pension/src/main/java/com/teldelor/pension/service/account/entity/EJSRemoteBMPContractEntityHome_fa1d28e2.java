/*
 * Exposes the remote home interface for contract entities by sending each of its six calls through
 * the EJB container to a home bean. Every method follows the same order: borrow a per-call
 * EJSDeployedSupport, build the argument array only when the container asks for one, call
 * preInvoke with a fixed method index to get the home bean, invoke the matching bean method,
 * record any exception on the support object, then call postInvoke and hand the support object
 * back. The only shared state is the inherited container field.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * The container field used by every method is inherited from EJSWrapper, so it must be set before
 * any method here is called.
 */
public class EJSRemoteBMPContractEntityHome_fa1d28e2 extends EJSWrapper implements ContractEntityHome
{

    public EJSRemoteBMPContractEntityHome_fa1d28e2() throws java.rmi.RemoteException 
    {
        super();
    }

    public com.teldelor.pension.service.account.entity.ContractEntity create(java.lang.String id) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The support object carries state from preInvoke to postInvoke for this one call, and it
        // must go back to the container in the finally block whether the call succeeds or fails.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        com.teldelor.pension.service.account.entity.ContractEntity __result = null;
        
        try
        {
            // When the container does not need the arguments, __args stays null and preInvoke gets
            // null instead of an array.
            if(container.doesJaccNeedsEJBArguments(this))
            {
              __args = new java.lang.Object [1];
              __args[0] = id;
            }
        
            // Index 0 names create in both preInvoke and postInvoke; the two indexes in one method
            // must match, and each method here uses its own index from 0 to 5.
            __result = ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 0, __s, __args)).create(id);
        }
        catch(javax.ejb.CreateException _e)
        {
            // A declared application exception is marked as checked and then rethrown unchanged,
            // so the caller sees the same CreateException.
            __s.setCheckedException(_e);
            
            throw _e;
        }
        catch(java.rmi.RemoteException _ex)
        {
            __s.setUncheckedException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            // Any other throwable, such as a runtime error from the bean, is marked as unchecked
            // and then wrapped, because the remote interface can only throw the declared types.
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // postInvoke runs after every outcome, including a rethrow, and gets the same
                // index and support object that preInvoke used.
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(__s);
            }
        }
        
        
        // If the bean call does not complete, __result keeps its null start value.
        return __result;
}
    public com.teldelor.pension.service.account.entity.ContractEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.ContractEntityKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        com.teldelor.pension.service.account.entity.ContractEntity __result = null;
        
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
              __args = new java.lang.Object [1];
              __args[0] = key;
            }
        
            // Index 1 forwards the key unchanged to the bean's findByPrimaryKey; a FinderException
            // from the bean is marked as checked and rethrown like CreateException in create.
            __result = ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 1, __s, __args)).findByPrimaryKey(key);
        }
        catch(javax.ejb.FinderException _e)
        {
            __s.setCheckedException(_e);
            
            throw _e;
        }
        catch(java.rmi.RemoteException _ex)
        {
            __s.setUncheckedException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        
        
        return __result;
}
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        javax.ejb.EJBMetaData __result = null;
        
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
              // A method with no parameters still gets an empty array, not null, when the
              // container asks for arguments, so the container can tell the two cases apart.
              __args = new java.lang.Object [0];
            }
        
            // Index 2 has no checked application exception, so only the unchecked paths below
            // apply.
            __result = ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 2, __s, __args)).getEJBMetaData();
        }
        catch(java.rmi.RemoteException _ex)
        {
            __s.setUncheckedException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        
        
        return __result;
}
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        javax.ejb.HomeHandle __result = null;
        
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
              __args = new java.lang.Object [0];
            }
        
            // Index 3 follows the same route as getEJBMetaData and returns whatever handle the
            // bean gives back.
            __result = ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 3, __s, __args)).getHomeHandle();
        }
        catch(java.rmi.RemoteException _ex)
        {
            __s.setUncheckedException(_ex);
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        
        
        return __result;
}
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        
        try
        {
            // The key is passed as Object, so the array holds the same reference the bean's remove
            // receives.
            if(container.doesJaccNeedsEJBArguments(this))
            {
              __args = new java.lang.Object [1];
              __args[0] = primaryKey;
            }
        
            ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 4, __s, __args)).remove(primaryKey);
        }
        catch(java.rmi.RemoteException _ex)
        {
            // For remove, the RemoteException catch comes before the RemoveException catch; the
            // two types are not related, so the order does not change which block handles which
            // exception.
            __s.setUncheckedException(_ex);
        }
        catch(javax.ejb.RemoveException _e)
        {
            __s.setCheckedException(_e);
            
            throw _e;
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        
    }
    /**
     * This overload is told apart from remove(Object) only by the Handle parameter type, and it
     * uses index 5 instead of 4.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        java.lang.Object[] __args = null;
        
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
              __args = new java.lang.Object [1];
              __args[0] = handle;
            }
        
            ((EJSBMPContractEntityHomeBean_fa1d28e2)container.preInvoke(this, 5, __s, __args)).remove(handle);
        }
        catch(java.rmi.RemoteException _ex)
        {
            __s.setUncheckedException(_ex);
        }
        catch(javax.ejb.RemoveException _e)
        {
            __s.setCheckedException(_e);
            
            throw _e;
        }
        catch(java.lang.Throwable _ex)
        {
            __s.setUncheckedException(_ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        }
        finally
        {
            try
            {
                // As in every method, the index here must match the preInvoke index of 5 so the
                // container closes the call it opened.
                container.postInvoke(this, 5, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        
    }
}
