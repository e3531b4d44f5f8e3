/*
 * Gives remote clients the ContentBrowseServiceHome operations by handing each one through the
 * container to the generated stateless home bean. The methods share a fixed sequence. First comes
 * a borrowed EJSDeployedSupport. Then preInvoke runs with the method's index and returns the bean,
 * the bean method is invoked, and exceptions are recorded on the support object. Last, postInvoke
 * runs in a finally block, and the support object is released in an inner finally. The index
 * values run from 0 for create to 4 for the Handle form of remove.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;

// Remote home wrapper that routes each call through the container to the stateless home bean.
public class EJSRemoteStatelessContentBrowseServiceHome_c37bc9b3 extends EJSWrapper
    implements com.teldelor.pension.content.service.ContentBrowseServiceHome
{

    /**
     * Does no setup of its own; container, used throughout, is inherited from EJSWrapper.
     */
    public EJSRemoteStatelessContentBrowseServiceHome_c37bc9b3() throws java.rmi.RemoteException {}
    //------------------------------------------------------------
    // Implementation of create method defined in home interface
    //------------------------------------------------------------
    public com.teldelor.pension.content.service.ContentBrowseService create()
 
        throws
            javax.ejb.CreateException,
            java.rmi.RemoteException
    {
        // Borrowed outside the try so the finally block can return it even if preInvoke itself
        // throws.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;

        // Remains null unless the bean's create call completes and assigns it.
        com.teldelor.pension.content.service.ContentBrowseService result = null;
        try
        {
                    // Arguments are packed only when the container says JACC needs them; with no
                    // parameters the array is empty.
                    if (container.doesJaccNeedsEJBArguments(this)) 
                args = new Object[0];

            // Index 0 stands for create here, and postInvoke gets the same 0 so the container can
            // pair the two calls.
            EJSStatelessContentBrowseServiceHomeBean_c37bc9b3 beanRef = (EJSStatelessContentBrowseServiceHomeBean_c37bc9b3)container.preInvoke(this, 0, s, args);
            result = beanRef.create(
            );
        }
        catch (javax.ejb.CreateException ex)
        {
            // Recording before rethrowing lets postInvoke know the call ended with the declared
            // CreateException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Runtime exceptions and errors are marked unchecked and converted into
            // RemoteException with the original as cause, so the caller does not receive an
            // undeclared checked type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke sits in its own try so the inner finally can release the support object
            // even if postInvoke throws.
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
    //------------------------------------------------------------------
    // Implementation of getEJBMetaData() method defined in EJBHome
    //------------------------------------------------------------------
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Same flow as create, with index 1 for getEJBMetaData and no checked-exception branch
        // because only RemoteException is declared.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
                    javax.ejb.EJBMetaData result = null;
        try
        {

                                    // An empty array is supplied because getEJBMetaData takes no
                                    // parameters.
                                    if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];

            // Index 1 passed to preInvoke matches the one passed to postInvoke for this method.
            EJSStatelessContentBrowseServiceHomeBean_c37bc9b3 beanRef = (EJSStatelessContentBrowseServiceHomeBean_c37bc9b3)container.preInvoke(this, 1, s, args);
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

    //-------------------------------------------------------------------
    // Implementation of getHomeHandle() method defined in EJBHome
    //-------------------------------------------------------------------
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        // getHomeHandle reuses the metadata pattern under index 2.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
                    javax.ejb.HomeHandle result = null;
        try
        {

                                    if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];

            // The cast assumes preInvoke returns the generated home bean for this home, as in the
            // other methods of this class.
            EJSStatelessContentBrowseServiceHomeBean_c37bc9b3 beanRef = (EJSStatelessContentBrowseServiceHomeBean_c37bc9b3)container.preInvoke(this, 2, s, args);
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

    //------------------------------------------------------------
    // Implementation of remove method defined in home interface
    //------------------------------------------------------------
    public void remove(Object primaryKey)
 
        throws
            java.rmi.RemoteException,
            javax.ejb.RemoveException
    {
        // Index 3 is used for removal by primary key, and the key is handed unchanged to the bean.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;

        try
        {
                            // The primary key becomes the single JACC argument when arguments are
                            // required.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[1];
                    args[0] = primaryKey;
            }

            EJSStatelessContentBrowseServiceHomeBean_c37bc9b3 beanRef = (EJSStatelessContentBrowseServiceHomeBean_c37bc9b3)container.preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey
            );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is marked checked and passed through without
            // wrapping.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any other failure is wrapped, so from this method the caller sees only
            // RemoteException or RemoveException.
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
    //------------------------------------------------------------
    // Implementation of remove method defined in home interface
    //------------------------------------------------------------
    public void remove(javax.ejb.Handle handle)
 
        throws
            java.rmi.RemoteException,
            javax.ejb.RemoveException
    {
        // The Handle overload takes index 4, which keeps it apart from the primary-key overload
        // under index 3.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;

        try
        {
                            // The handle is the only element of the JACC argument array.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[1];
                    args[0] = handle;
            }

            EJSStatelessContentBrowseServiceHomeBean_c37bc9b3 beanRef = (EJSStatelessContentBrowseServiceHomeBean_c37bc9b3)container.preInvoke(this, 4, s, args);
            beanRef.remove(handle
            );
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
                // Index 4 is repeated here so postInvoke closes the same call that preInvoke
                // opened.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

    }
}
