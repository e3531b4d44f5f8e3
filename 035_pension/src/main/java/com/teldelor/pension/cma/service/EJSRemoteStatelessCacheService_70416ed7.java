/*
 * Routes the two remote clear overloads of the cache service to a CacheServiceBean supplied per
 * call by the EJB container. Each call borrows an EJSDeployedSupport, packs the three arguments
 * only when JACC needs them, and takes the bean from preInvoke under its own index. It then
 * delegates and runs postInvoke with the same index before releasing the support object. A
 * RecoverableException is recorded as checked and reaches the caller unchanged; other throwables
 * become RemoteException.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * A remote Wrapper for enterprise bean: CacheServiceBean
 */
public class EJSRemoteStatelessCacheService_70416ed7
             extends EJSWrapper
             implements CacheService
{
    /**
     * Only runs the EJSWrapper constructor; the inherited container is not set here.
     */
    public EJSRemoteStatelessCacheService_70416ed7()
                throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Remote method: clear
     */
    public void clear(com.teldelor.pension.content.valueobject.ContentType[] types, java.lang.String value, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // All three arguments go in parameter order: types, value, user.
                methodArgs = new Object[] { types, value, user };
            }
            // Index 0 marks the ContentType[] overload and index 1 the Content[] overload, which
            // is how the container calls tell the two clear methods apart.
            ivObject = container.preInvoke(this, 0, s, methodArgs);
            CacheServiceBean beanRef = (CacheServiceBean)ivObject;
            beanRef.clear(types, value, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
        {
            // RecoverableException is declared by clear, so it is marked checked and rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Any other failure is marked unchecked and wrapped in RemoteException, keeping the
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke gets the same index 0 as preInvoke and runs whether the try completed
                // or threw.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Remote method: clear
     */
    public void clear(com.teldelor.pension.content.valueobject.Content[] contents, java.lang.String value, com.teldelor.pension.content.view.User user)
                    throws java.rmi.RemoteException,
                           com.teldelor.pension.content.RecoverableException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] methodArgs = null;
        java.lang.Object ivObject = null;
        try
        {
            // method arguments are only handed over when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same order as the other overload, with contents first.
                methodArgs = new Object[] { contents, value, user };
            }
            ivObject = container.preInvoke(this, 1, s, methodArgs);
            CacheServiceBean beanRef = (CacheServiceBean)ivObject;
            beanRef.clear(contents, value, user);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (com.teldelor.pension.content.RecoverableException ex)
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
                container.postInvoke(this, 1, s);
            }
            finally
            {
                // Released in a nested finally so a failing postInvoke cannot keep the support
                // object.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
