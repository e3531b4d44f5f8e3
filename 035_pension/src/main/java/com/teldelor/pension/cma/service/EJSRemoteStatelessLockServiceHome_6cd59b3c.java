/*
 * Passes lock-service home calls (create, metadata lookup, home handle lookup and the two remove
 * forms) through to an EJSStatelessLockServiceHomeBean_6cd59b3c instance supplied by the
 * container. Each method borrows an EJSDeployedSupport, calls preInvoke with its own index (0 for
 * create up to 4 for remove(Handle)), runs the home bean's method, then calls postInvoke with the
 * same index and returns the support object in a nested finally. CreateException and
 * RemoveException are recorded as checked and rethrown as they are. Any other Throwable is
 * recorded as unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

// Referenced classes of package com.teldelor.pension.cma.service:
//            EJSStatelessLockServiceHomeBean_6cd59b3c

public class EJSRemoteStatelessLockServiceHome_6cd59b3c extends EJSWrapper
    implements LockServiceHome
{

    /**
     * The constructor body is empty. The container field that the methods below depend on comes
     * from EJSWrapper and is not set here.
     */
    public EJSRemoteStatelessLockServiceHome_6cd59b3c()
        throws RemoteException
    {
    }

    /**
     * Returns the LockService produced by the home bean's create, using index 0. A CreateException
     * reaches the caller unchanged.
     */
    public LockService create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LockService lockservice = null;
        try
        {
            // Because create takes no parameters, the container receives a zero-length array when
            // it asks for arguments and null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[0]);
            EJSStatelessLockServiceHomeBean_6cd59b3c homeBean = (EJSStatelessLockServiceHomeBean_6cd59b3c)container.preInvoke(this, 0, ejsdeployedsupport, args);
            lockservice = homeBean.create();
        }
        catch(CreateException createexception)
        {
            // Recording the exception as checked before rethrowing tells postInvoke that the home
            // bean raised a declared exception rather than an unexpected failure.
            ejsdeployedsupport.setCheckedException(createexception);
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return lockservice;
    }

    /**
     * Index 1. This method declares only RemoteException, so there is no checked-exception
     * handler, and any other Throwable is wrapped.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData ejbmetadata = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[0]);
            EJSStatelessLockServiceHomeBean_6cd59b3c homeBean = (EJSStatelessLockServiceHomeBean_6cd59b3c)container.preInvoke(this, 1, ejsdeployedsupport, args);
            ejbmetadata = homeBean.getEJBMetaData();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return ejbmetadata;
    }

    /**
     * Returns the home bean's HomeHandle under index 2, with the same no-argument and exception
     * handling as getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        HomeHandle homehandle = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[0]);
            EJSStatelessLockServiceHomeBean_6cd59b3c homeBean = (EJSStatelessLockServiceHomeBean_6cd59b3c)container.preInvoke(this, 2, ejsdeployedsupport, args);
            homehandle = homeBean.getHomeHandle();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return homehandle;
    }

    /**
     * Remove by an arbitrary object, using index 3. The object goes into the argument array as a
     * single element.
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    obj
                });
            EJSStatelessLockServiceHomeBean_6cd59b3c homeBean = (EJSStatelessLockServiceHomeBean_6cd59b3c)container.preInvoke(this, 3, ejsdeployedsupport, args);
            homeBean.remove(obj);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            // RemoveException is marked as checked for postInvoke and then rethrown unchanged,
            // like CreateException in create.
            ejsdeployedsupport.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Remove by Handle, using index 4. The container tells this overload apart from remove(Object)
     * by index 4 versus 3.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = (new Object[] {
                    handle
                });
            EJSStatelessLockServiceHomeBean_6cd59b3c homeBean = (EJSStatelessLockServiceHomeBean_6cd59b3c)container.preInvoke(this, 4, ejsdeployedsupport, args);
            homeBean.remove(handle);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            ejsdeployedsupport.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // The index 4 passed here has to match the preInvoke call above, and the nested
                // finally still returns the support object if postInvoke throws.
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
