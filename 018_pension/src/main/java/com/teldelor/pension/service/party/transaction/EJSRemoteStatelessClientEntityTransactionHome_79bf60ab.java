/*
 * Remote home wrapper that forwards each ClientEntityTransactionHome operation through the
 * inherited container to an EJSStatelessClientEntityTransactionHomeBean_79bf60ab instance. Each
 * call takes an EJSDeployedSupport from the container and builds an argument array only if JACC
 * authorization asks for one. It gets the target from preInvoke under a fixed method index and
 * then calls it. CreateException and RemoveException are marked as checked and rethrown as they
 * are. A throwable reaching the final catch is marked unchecked and rethrown as a RemoteException.
 * postInvoke with the same index, and the return of the support object, run in nested finally
 * blocks on every path.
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
// Main Interface Class for EJSRemoteStatelessClientEntityTransactionHome_79bf60ab
//----------------------------------------------------------------------
public class EJSRemoteStatelessClientEntityTransactionHome_79bf60ab extends EJSWrapper implements ClientEntityTransactionHome
{
    // Constructor
    public EJSRemoteStatelessClientEntityTransactionHome_79bf60ab()  throws java.rmi.RemoteException {
        // The container reference used by every method is inherited from EJSWrapper; this
        // constructor adds nothing.
        super();
    }

    //----------------------------------------------------------------------
    // Implementation of create 
    //----------------------------------------------------------------------
    public ClientEntityTransaction create()    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Taken from the container for each call, this object links preInvoke, the exception
        // records and postInvoke for this one invocation.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
        Object[] __args = null;
        ClientEntityTransaction __result = null;
        EJSStatelessClientEntityTransactionHomeBean_79bf60ab __EJB = null;
        try
        {
            // create has no parameters, so the array is empty when JACC wants arguments and stays
            // null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Method index 0 means create here and is reused by postInvoke in the finally block.
            __EJB = (EJSStatelessClientEntityTransactionHomeBean_79bf60ab) container.preInvoke(this, 0, __s, __args);

            __result = __EJB.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // This clause must come before the general Throwable clause, so a declared
            // CreateException keeps its type for the caller.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Runtime exceptions and errors from the home bean reach the remote caller wrapped in
            // this RemoteException, with the cause preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This runs whether create succeeded or failed, so each preInvoke is matched.
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                // The inner finally returns the support object to the container even if postInvoke
                // throws.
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
        EJSStatelessClientEntityTransactionHomeBean_79bf60ab __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 1 selects getEJBMetaData, which declares no application exception, so there is
            // no checked path.
            __EJB = (EJSStatelessClientEntityTransactionHomeBean_79bf60ab) container.preInvoke(this, 1, __s, __args);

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
        EJSStatelessClientEntityTransactionHomeBean_79bf60ab __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[] {
                };
            }

            // Index 2 selects getHomeHandle, and the matching postInvoke uses 2 as well.
            __EJB = (EJSStatelessClientEntityTransactionHomeBean_79bf60ab) container.preInvoke(this, 2, __s, __args);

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
        EJSStatelessClientEntityTransactionHomeBean_79bf60ab __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The key is passed on for authorization only when the container asks for
                // arguments.
                __args = new Object[] {key
                };
            }

            // Index 3 is remove(Object); remove(Handle) below uses 4.
            __EJB = (EJSStatelessClientEntityTransactionHomeBean_79bf60ab) container.preInvoke(this, 3, __s, __args);

            __EJB.remove(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // A RemoveException from the home bean is recorded as checked and reaches the caller
            // unwrapped.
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
                // Index 3 here must equal the one given to preInvoke above.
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
        EJSStatelessClientEntityTransactionHomeBean_79bf60ab __EJB = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The handle is the one argument offered to the authorization check.
                __args = new Object[] {handle
                };
            }

            // Index 4 selects remove(Handle), again paired with postInvoke in the finally block.
            __EJB = (EJSStatelessClientEntityTransactionHomeBean_79bf60ab) container.preInvoke(this, 4, __s, __args);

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
            // As in the other methods, unchecked failures of remove become a RemoteException.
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
