/*
 * Serves the remote home of the notification bean by passing each EJBHome call and create to the
 * home bean managed by the container. Every method follows one pattern: borrow an
 * EJSDeployedSupport from the container, and build an argument array only when the container says
 * JACC needs the arguments. Next it calls preInvoke with the method's index to get the home bean,
 * invokes the bean and records any exception on the support object. postInvoke with the same index
 * then runs in a finally block, and a nested finally hands the support object back even if
 * postInvoke throws.
 */
package com.teldelor.pension.service.notification;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Remote home wrapper for the NotificationServiceBean Enterprise Bean.
 */
public class EJSRemoteStatelessNotificationServiceHome_cda06a22 extends EJSWrapper implements NotificationServiceHome {

    public EJSRemoteStatelessNotificationServiceHome_cda06a22() throws java.rmi.RemoteException { super(); }

    //
    // Business interface methods
    //

    // From javax.ejb.EJBHome

    @Override
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
                // The support object carries per-call state from preInvoke to postInvoke; it is
                // borrowed here and must be handed back through putEJSDeployedSupport.
                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                Object[] o = null;
                EJBMetaData result_ = null;

                try {
                    // Arguments are packed only when the container needs them for authorization
                    // checks; otherwise o stays null and preInvoke receives null.
                    if (container.doesJaccNeedsEJBArguments(this))
                        o = new Object[] { };
                    // Index 1 identifies getEJBMetaData to preInvoke and postInvoke. The indexes
                    // are create 0, getEJBMetaData 1, getHomeHandle 2, remove by key 3 and remove
                    // by handle 4, and each pair of calls must use the same index.
                    result_ =
                              ((EJSStatelessNotificationServiceHomeBean_cda06a22) container.preInvoke(this, 1, s, o))
                                .getEJBMetaData();
                }
                catch (java.rmi.RemoteException ex)
                {
                    s.setUncheckedException(ex);
                }
                catch (Throwable ex)
                {
                    // Any other throwable, including runtime errors from the bean, is recorded as
                    // unchecked and reaches the caller wrapped in a RemoteException, the only
                    // checked exception this method declares.
                    s.setUncheckedException(ex);
                    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
                }
                finally
                { 
                    // postInvoke closes the call opened by preInvoke; the inner finally returns
                    // the support object even when postInvoke itself throws, so the borrowed
                    // object goes back on every path.
                    try
                    {
                        container.postInvoke(this, 1, s);
                    }
                    finally
                    {
                        container.putEJSDeployedSupport(s);
                    }
                }
                return result_;
    }

    @Override
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
                    // getHomeHandle follows the same sequence under index 2.
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    Object[] o = null;
                    HomeHandle result_ = null;

                    try {
                        if (container.doesJaccNeedsEJBArguments(this))
                            o = new Object[] { };
                        result_ =
                                  ((EJSStatelessNotificationServiceHomeBean_cda06a22) container.preInvoke(this, 2, s, o))
                                    .getHomeHandle();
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
                    return result_;
    }

    @Override
    public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
                // Remove by primary key runs under index 3 and passes the key straight to the home
                // bean.
                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                Object[] o = null;

                try {
                    // For authorization, the argument array carries the primary key so the
                    // container can see it.
                    if (container.doesJaccNeedsEJBArguments(this))
                        o = new Object[] { primaryKey };
                    ((EJSStatelessNotificationServiceHomeBean_cda06a22) container.preInvoke(this, 3, s, o))
                                .remove(primaryKey);
                }
                catch (java.rmi.RemoteException ex)
                {
                    s.setUncheckedException(ex);
                }
                catch (javax.ejb.RemoveException ex)
                {
                    // RemoveException is declared by the interface, so it is recorded as a checked
                    // exception and rethrown unchanged instead of being wrapped.
                    s.setCheckedException(ex);
                    throw ex;
                }
                catch (Throwable ex)
                {
                    s.setUncheckedException(ex);
                    throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
                }
                finally {
                    try {
                        container.postInvoke(this, 3, s);
                    }
                    finally {
                        container.putEJSDeployedSupport(s);
                    }
                }
    }

    @Override
    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
                // Same flow as remove by key, with index 4 and the Handle as the only argument.
                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                Object[] o = null;

                try {
                    if (container.doesJaccNeedsEJBArguments(this))
                        o = new Object[] { handle };
                    ((EJSStatelessNotificationServiceHomeBean_cda06a22) container.preInvoke(this, 4, s, o))
                                .remove(handle);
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
                finally {
                    try {
                        container.postInvoke(this, 4, s);
                    }
                    finally {
                        container.putEJSDeployedSupport(s);
                    }
                }
    }

    // From NotificationServiceHome

    @Override
    public NotificationService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
                    // create runs under index 0 and returns the NotificationService remote object
                    // built by the home bean.
                    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                    Object[] o = null;
                    NotificationService result_ = null;

                    try {
                        if (container.doesJaccNeedsEJBArguments(this))
                            o = new Object[] { };
                        result_ =
                            ((EJSStatelessNotificationServiceHomeBean_cda06a22) container.preInvoke(this, 0, s, o))
                                .create();
                    }
                    catch (javax.ejb.CreateException ex)
                    {
                        // CreateException is a declared application exception; it is recorded as
                        // checked and rethrown as it is, so the client sees the original.
                        s.setCheckedException(ex);
                        throw ex;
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
                    finally {
                        try {
                            container.postInvoke(this, 0, s);
                        }
                        finally {
                            container.putEJSDeployedSupport(s);
                        }
                    }
                    return result_;
    }

}
