/*
 * Remote home wrapper that routes each BusinessParameterTransactionHome call through the inherited
 * EJB container to an EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 instance. Every
 * method follows the same sequence. It borrows an EJSDeployedSupport from the container and
 * packages the arguments only when needed. It then calls preInvoke with the method's index to get
 * the target, invokes the target and classifies any exception. Finally it calls postInvoke with
 * the same index and returns the support object. Declared application exceptions are recorded as
 * checked and rethrown unchanged. A throwable reaching the last catch clause is recorded as
 * unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

//----------------------------------------------------------------------
// Main Interface Class for EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286
//----------------------------------------------------------------------
public class EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286 extends EJSWrapper implements BusinessParameterTransactionHome
{
    // Constructor
    public EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286()  throws java.rmi.RemoteException {
        // The container field used by every method is inherited from EJSWrapper and is not set
        // here.
        super();
    }

    //----------------------------------------------------------------------
    // Implementation of create 
    //----------------------------------------------------------------------
    public BusinessParameterTransaction create()    throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // The support object carries this call's state from preInvoke to postInvoke. It must be
        // handed back in the finally block whatever happens.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        BusinessParameterTransaction __result = null;
        EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 __EJB = null;
        try
        {
            // Arguments are boxed into an array only when the container reports that JACC
            // authorization needs them; otherwise null is passed. create takes no parameters, so
            // the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 0 identifies create, and the same index must go to postInvoke below. preInvoke
            // returns the bean instance that this call is dispatched to.
            __EJB = (EJSStatelessBusinessParameterTransactionHomeBean_0db1d286) container.preInvoke(this, 0, __s, __args);

            __result = __EJB.create();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is part of the declared contract, so it is marked as checked and
            // reaches the caller as it is.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Anything else, including runtime errors from the bean, is marked unchecked. It
            // reaches the remote caller as a RemoteException with the original as its cause.
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke runs on every path, success or failure, so every preInvoke is matched
                // by a postInvoke with the same index.
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                // The nested finally returns the support object to the container even if
                // postInvoke itself throws.
                container.putEJSDeployedSupport(__s); 
            }
        }

        return __result;
    }

    //----------------------------------------------------------------------
    // Implementation of getEJBMetaData 
    //----------------------------------------------------------------------
    public EJBMetaData getEJBMetaData()    throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        EJBMetaData __result = null;
        EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 1 selects getEJBMetaData. No checked exception is declared, so only the
            // unchecked paths exist.
            __EJB = (EJSStatelessBusinessParameterTransactionHomeBean_0db1d286) container.preInvoke(this, 1, __s, __args);

            __result = __EJB.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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

    //----------------------------------------------------------------------
    // Implementation of getHomeHandle 
    //----------------------------------------------------------------------
    public HomeHandle getHomeHandle()    throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        HomeHandle __result = null;
        EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 2 selects getHomeHandle and is repeated in postInvoke below.
            __EJB = (EJSStatelessBusinessParameterTransactionHomeBean_0db1d286) container.preInvoke(this, 2, __s, __args);

            __result = __EJB.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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

    //----------------------------------------------------------------------
    // Implementation of remove 
    //----------------------------------------------------------------------
    public void remove(Object key)    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The key is the only argument, so it is the sole element passed for authorization
                // checks.
                __args = new Object[] {key
                };
            }

            // Index 3 selects remove(Object), while the overload taking a Handle uses index 4.
            // This keeps the two removes distinct for the container.
            __EJB = (EJSStatelessBusinessParameterTransactionHomeBean_0db1d286) container.preInvoke(this, 3, __s, __args);

            __EJB.remove(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is recorded as checked and rethrown unchanged
            // rather than wrapped.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
    }

    //----------------------------------------------------------------------
    // Implementation of remove 
    //----------------------------------------------------------------------
    public void remove(Handle handle)    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        EJSStatelessBusinessParameterTransactionHomeBean_0db1d286 __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Here the handle is the single argument packaged for the authorization check.
                __args = new Object[] {handle
                };
            }

            // Index 4 selects remove(Handle), and it must match the postInvoke call in the finally
            // block.
            __EJB = (EJSStatelessBusinessParameterTransactionHomeBean_0db1d286) container.preInvoke(this, 4, __s, __args);

            __EJB.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
}
