/*
 * Routes each home-interface call for the stateless cache service to the cache home bean returned
 * by the EJB container's preInvoke. All five methods borrow an EJSDeployedSupport, build the
 * argument array only when JACC asks for it, call preInvoke and then postInvoke with the same
 * per-method index, and give the support object back in a nested finally. Declared CreateException
 * and RemoveException are recorded as checked and rethrown unchanged. Every other throwable is
 * recorded as unchecked and wrapped in RemoteException with the original as cause.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

/**
 * A remote Home wrapper for enterprise bean: EJSStatelessCacheServiceHomeBean_70416ed7
 */
public class EJSRemoteStatelessCacheServiceHome_70416ed7
             extends EJSWrapper
             implements CacheServiceHome
{
    /**
     * Only calls the EJSWrapper constructor. The container field used by every method is inherited
     * and is not assigned here.
     */
    public EJSRemoteStatelessCacheServiceHome_70416ed7()
                throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Create method for home: CacheService
     */
    public CacheService create()
                    throws javax.ejb.CreateException,
                           java.rmi.RemoteException
    {
        // One support object per call ties preInvoke, the catch blocks and postInvoke to the same
        // invocation.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        CacheService _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // No parameters, so the JACC argument array is empty; without JACC, preInvoke gets
                // null.
                methodArgs = new Object[] { };
            }
            // Index 0 stands for create in this class; the postInvoke call in the finally repeats
            // it.
            ivObject = container.preInvoke(this, 0, s, methodArgs);
            // If preInvoke returned some other type, the ClassCastException would be caught by the
            // Throwable handler and reported as a RemoteException.
            EJSStatelessCacheServiceHomeBean_70416ed7 beanRef =
                (EJSStatelessCacheServiceHomeBean_70416ed7) ivObject;
            _EJS_result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException belongs to create's contract, so it is marked checked and reaches
            // the client unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Bean runtime failures and errors are marked unchecked, then wrapped so they fit the
            // declared RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every exit from the try, including after a rethrow, and its own
            // failure cannot skip the release below.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * getEJBMetaData method for home: CacheServiceHome
     */
    public EJBMetaData getEJBMetaData()
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        EJBMetaData _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { };
            }
            // Index 1 stands for getEJBMetaData in both container calls.
            ivObject = container.preInvoke(this, 1, s, methodArgs);
            EJSStatelessCacheServiceHomeBean_70416ed7 beanRef =
                (EJSStatelessCacheServiceHomeBean_70416ed7) ivObject;
            _EJS_result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Same wrapping rule as in create: only RemoteException may leave this method, so any
            // other throwable becomes its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
        return _EJS_result;
    }

    /**
     * getHomeHandle method for home: CacheServiceHome
     */
    public HomeHandle getHomeHandle()
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        HomeHandle _EJS_result = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                methodArgs = new Object[] { };
            }
            // Index 2 stands for getHomeHandle.
            ivObject = container.preInvoke(this, 2, s, methodArgs);
            EJSStatelessCacheServiceHomeBean_70416ed7 beanRef =
                (EJSStatelessCacheServiceHomeBean_70416ed7) ivObject;
            _EJS_result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
        return _EJS_result;
    }

    /**
     * remove method for home: CacheServiceHome
     */
    public void remove(java.lang.Object primaryKey)
                    throws java.rmi.RemoteException,
                           javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The primary key is the single element passed for JACC.
                methodArgs = new Object[] {  primaryKey };
            }
            // Index 3 keeps this overload apart from remove(Handle), which uses 4, because both
            // overloads pass the same wrapper to preInvoke.
            ivObject = container.preInvoke(this, 3, s, methodArgs);
            EJSStatelessCacheServiceHomeBean_70416ed7 beanRef =
                (EJSStatelessCacheServiceHomeBean_70416ed7) ivObject;
            beanRef.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // The declared RemoveException is marked checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // This handler must come after the specific ones; earlier, it would make them
            // unreachable and fail compilation.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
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
     * remove method for home: CacheServiceHome
     */
    public void remove(javax.ejb.Handle handle)
                    throws java.rmi.RemoteException,
                           javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Handle is the only element, mirroring the primary-key overload.
                methodArgs = new Object[] { handle };
            }
            // Index 4 must match the postInvoke call for this overload.
            ivObject = container.preInvoke(this, 4, s, methodArgs);
            EJSStatelessCacheServiceHomeBean_70416ed7 beanRef =
                (EJSStatelessCacheServiceHomeBean_70416ed7) ivObject;
            beanRef.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                // Given back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
