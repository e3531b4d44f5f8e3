/*
 * Routes each home-interface call (create, metadata, home handle and both remove forms) through
 * the EJB container to a home bean instance. Every method runs the same sequence: borrow an
 * EJSDeployedSupport from the inherited container, build a JACC argument array only if the
 * container asks for one, call preInvoke with a fixed method index to get the bean, delegate to
 * it, then call postInvoke and hand the support object back in nested finally blocks. Declared
 * checked exceptions are recorded on the support object and rethrown unchanged. Any other
 * throwable is recorded as unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.service.amendment;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Each public method owns one method index, from 0 for create to 4 for remove by handle, and
 * passes the same value to preInvoke and postInvoke so the container pairs the two calls.
 */
public class EJSRemoteStatelessAmendmentServiceHome_af84086e extends EJSWrapper implements AmendmentServiceHome
{
    public EJSRemoteStatelessAmendmentServiceHome_af84086e() throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * Gets a remote component reference from the home bean under method index 0.
     */
    public AmendmentServiceRemote create()
                                  throws javax.ejb.CreateException,
                                         java.rmi.RemoteException
    {
        AmendmentServiceRemote result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            // With no parameters the JACC array is empty rather than null, so the container can
            // tell that arguments were requested but none exist.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[0];
            }

            // preInvoke does the container's pre-call work for index 0 and returns the bean
            // instance, which is cast to the home bean type this wrapper serves.
            EJSStatelessAmendmentServiceHomeBean_af84086e beanRef = (EJSStatelessAmendmentServiceHomeBean_af84086e) container.preInvoke(this, 0, s, ejbParameters);
            result = beanRef.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is declared by create, so it is marked checked and rethrown as is.
            // It must be caught ahead of the Throwable clause, which would otherwise wrap it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any undeclared failure, such as a RuntimeException or an Error, is recorded as
            // unchecked and reaches the caller as a RemoteException that keeps the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The inner finally runs putEJSDeployedSupport even when postInvoke throws, so the
            // support object borrowed at the top of the method is returned in every case.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same dispatch under index 1. No checked exceptions are declared, so every failure except a
     * RemoteException takes the wrapping path.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
                                         throws java.rmi.RemoteException
    {
        javax.ejb.EJBMetaData result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[0];
            }

            EJSStatelessAmendmentServiceHomeBean_af84086e beanRef = (EJSStatelessAmendmentServiceHomeBean_af84086e) container.preInvoke(this, 1, s, ejbParameters);
            result = beanRef.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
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
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same dispatch under index 2, returning the bean's home handle.
     */
    public javax.ejb.HomeHandle getHomeHandle()
                                       throws java.rmi.RemoteException
    {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[0];
            }

            EJSStatelessAmendmentServiceHomeBean_af84086e beanRef = (EJSStatelessAmendmentServiceHomeBean_af84086e) container.preInvoke(this, 2, s, ejbParameters);
            result = beanRef.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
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

        return result;
    }

    /**
     * Removal by key object under index 3. The key is the only JACC argument.
     */
    public void remove(java.lang.Object key)
                throws java.rmi.RemoteException,
                       javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = key;
            }

            EJSStatelessAmendmentServiceHomeBean_af84086e beanRef = (EJSStatelessAmendmentServiceHomeBean_af84086e) container.preInvoke(this, 3, s, ejbParameters);
            beanRef.remove(key);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so its original type passes through to the caller
            // instead of being wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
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
     * Removal by handle under index 4. It follows the same order of steps as the key-based
     * overload; only the index and the parameter type differ.
     */
    public void remove(javax.ejb.Handle key)
                throws java.rmi.RemoteException,
                       javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] ejbParameters = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ejbParameters = new Object[1];
                ejbParameters[0] = key;
            }

            EJSStatelessAmendmentServiceHomeBean_af84086e beanRef = (EJSStatelessAmendmentServiceHomeBean_af84086e) container.preInvoke(this, 4, s, ejbParameters);
            beanRef.remove(key);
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
        catch (Throwable ex)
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
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
