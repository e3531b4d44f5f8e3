/*
 * Remote-view wrapper for the AwdCommunicationsService home that forwards the home operations to
 * an EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa obtained from container.preInvoke. The
 * operations are create, metadata, handle and the two remove forms, at indexes 0 to 4. Each call
 * borrows an EJSDeployedSupport, packs arguments when the container asks, records exceptions on
 * it, and in finally calls postInvoke with the same index before giving the support object back.
 * Declared checked exceptions are recorded and rethrown, and a RemoteException from the bean is
 * only recorded. Any other throwable is recorded and wrapped in a new RemoteException.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa extends EJSWrapper implements AwdCommunicationsServiceHome {

    /**
     * The constructor body is empty; the container field used by every method comes from
     * EJSWrapper.
     */
    public EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa()
        throws RemoteException
    {
    }

    /**
     * Index 0. The result is held as Object and cast on return, so a null result, as on the
     * recorded-RemoteException path, casts to null without error.
     */
    public AwdCommunicationsService create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_result = null;
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // When arguments are requested, an empty array is passed rather than null, since
                // create takes none.
                _EJS_params = new Object[0];
            }
            EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa _EJS_bean = (EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa)container.preInvoke(this, 0, s, _EJS_params);
            _EJS_result = _EJS_bean.create();
        }
        
        catch(CreateException ex2)
        {
            // CreateException is caught first, so it is rethrown as itself and never reaches the
            // Throwable handler that would wrap it.
            s.setCheckedException(ex2);
            throw ex2;
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any other failure is wrapped with the original as its cause, so callers see only
            // RemoteException or CreateException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            // Unlike the local wrapper, a failure from postInvoke is not caught here and
            // propagates, but the inner finally still gives back s.
            try
            {
                container.postInvoke(this, 0, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return (AwdCommunicationsService)_EJS_result;
    }

    /**
     * Index 1. It takes no arguments, and the bean's metadata is cast to EJBMetaData on return.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_result = null;
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[0];
            }
            EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa _EJS_bean = (EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa)container.preInvoke(this, 1, s, _EJS_params);
            _EJS_result = _EJS_bean.getEJBMetaData();
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return (EJBMetaData)_EJS_result;
    }

    /**
     * Index 2. It follows the same path as getEJBMetaData, and the result is cast to HomeHandle.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_result = null;
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[0];
            }
            EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa _EJS_bean = (EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa)container.preInvoke(this, 2, s, _EJS_params);
            _EJS_result = _EJS_bean.getHomeHandle();
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return (HomeHandle)_EJS_result;
    }

    /**
     * Index 3. Catching RemoteException before RemoveException has no effect on which handler
     * runs, because neither type extends the other.
     */
    public void remove(Object key)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = key;
            }
            EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa _EJS_bean = (EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa)container.preInvoke(this, 3, s, _EJS_params);
            _EJS_bean.remove(key);
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        
        catch(RemoveException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 4. This overload takes a Handle, which goes into slot 0 when arguments are requested.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object _EJS_params[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_params = new Object[1];
                _EJS_params[0] = handle;
            }
            EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa _EJS_bean = (EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa)container.preInvoke(this, 4, s, _EJS_params);
            _EJS_bean.remove(handle);
        }
        
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        
        catch(RemoveException ex2)
        {
            s.setCheckedException(ex2);
            throw ex2;
        }
        
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
