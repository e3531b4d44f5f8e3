/*
 * Forwards the home operations of the remote BrowseServiceHome interface to the stateless home
 * bean through the EJB container. Each method follows the same sequence. It borrows an
 * EJSDeployedSupport object and asks preInvoke for the bean, passing a fixed method index. It
 * calls the bean, records any exception on the support object, and ends in postInvoke followed by
 * putEJSDeployedSupport. The support object is local to one call, while the inherited container
 * field is shared by all methods.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;

// Remote home wrapper that routes each call through the container to the stateless home bean.
public class EJSRemoteStatelessBrowseServiceHome_7dfb74b7 extends EJSWrapper
    implements com.teldelor.pension.content.service.BrowseServiceHome
{

    /**
     * The container field that every method here uses is not declared in this class, so it comes
     * from EJSWrapper; this constructor sets nothing.
     */
    public EJSRemoteStatelessBrowseServiceHome_7dfb74b7() throws java.rmi.RemoteException {}
    //------------------------------------------------------------
    // Implementation of create method defined in home interface
    //------------------------------------------------------------
    public com.teldelor.pension.content.service.BrowseService create()
 
        throws
            javax.ejb.CreateException,
            java.rmi.RemoteException
    {
        // The support object is fetched before the try block, so the finally block can hand it
        // back even when preInvoke or the bean call fails.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        // The argument array stays null unless the container reports that JACC needs the call's
        // arguments.
        Object[] args = (Object[])null;

        // Starts as null and is replaced only when the bean's create call returns.
        com.teldelor.pension.content.service.BrowseService result = null;
        try
        {
                    // create takes no parameters, so when the arguments are required an empty
                    // array is passed rather than null.
                    if (container.doesJaccNeedsEJBArguments(this)) 
                args = new Object[0];

            // Index 0 identifies create to the container, and postInvoke below receives the same
            // 0; the returned object is cast to the generated home bean class.
            EJSStatelessBrowseServiceHomeBean_7dfb74b7 beanRef = (EJSStatelessBrowseServiceHomeBean_7dfb74b7)container.preInvoke(this, 0, s, args);
            result = beanRef.create(
            );
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is a declared checked exception, so it is recorded as checked and
            // rethrown unchanged to the client.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other throwable, including runtime exceptions and errors, is recorded as
            // unchecked and then wrapped in a RemoteException that keeps the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally lets putEJSDeployedSupport run whether or not postInvoke
            // throws, so the borrowed support object goes back to the container.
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
        // Same sequence as create but with index 1; only RemoteException is declared, so the
        // wrapper has no checked-exception branch.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
                    javax.ejb.EJBMetaData result = null;
        try
        {

                                    // getEJBMetaData has no parameters, so the JACC argument list
                                    // is empty.
                                    if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];

            // Index 1 is used here and again in postInvoke, which keeps it distinct from create at
            // 0.
            EJSStatelessBrowseServiceHomeBean_7dfb74b7 beanRef = (EJSStatelessBrowseServiceHomeBean_7dfb74b7)container.preInvoke(this, 1, s, args);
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
        // Follows the getEJBMetaData pattern, with index 2 for getHomeHandle.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;
                    javax.ejb.HomeHandle result = null;
        try
        {

                                    if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];

            // Index 2 must match the value given to postInvoke in this method's finally block.
            EJSStatelessBrowseServiceHomeBean_7dfb74b7 beanRef = (EJSStatelessBrowseServiceHomeBean_7dfb74b7)container.preInvoke(this, 2, s, args);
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
        // Removal by primary key uses index 3; the key is forwarded to the bean as given, with no
        // check here.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;

        try
        {
                            // A one-element array carries the key, so the container can see the
                            // argument if JACC asks for it.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[1];
                    args[0] = primaryKey;
            }

            EJSStatelessBrowseServiceHomeBean_7dfb74b7 beanRef = (EJSStatelessBrowseServiceHomeBean_7dfb74b7)container.preInvoke(this, 3, s, args);
            beanRef.remove(primaryKey
            );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is marked checked and rethrown as is; other
            // throwables fall to the generic branch.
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
    //------------------------------------------------------------
    // Implementation of remove method defined in home interface
    //------------------------------------------------------------
    public void remove(javax.ejb.Handle handle)
 
        throws
            java.rmi.RemoteException,
            javax.ejb.RemoveException
    {
        // The Handle overload of remove uses index 4, which keeps it separate from the primary-key
        // overload at 3.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);
        Object[] args = (Object[])null;

        try
        {
                            // The handle object itself, not a copy made here, is placed in the
                            // JACC argument array.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[1];
                    args[0] = handle;
            }

            EJSStatelessBrowseServiceHomeBean_7dfb74b7 beanRef = (EJSStatelessBrowseServiceHomeBean_7dfb74b7)container.preInvoke(this, 4, s, args);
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
            // A failure that is not a RemoveException or RemoteException reaches the caller only
            // as a RemoteException with the original attached as its cause.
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
