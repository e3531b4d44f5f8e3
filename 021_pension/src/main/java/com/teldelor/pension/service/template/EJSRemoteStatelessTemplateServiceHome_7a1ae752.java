/*
 * Routes remote-client calls on the template service home through the container, with five methods
 * that share one pattern: create, getEJBMetaData, getHomeHandle and two forms of remove. Each
 * takes an EJSDeployedSupport from the container and builds the argument array only when the
 * container needs it. It calls preInvoke with its own index from 0 to 4 to get the
 * EJSStatelessTemplateServiceHomeBean_7a1ae752 instance, delegates to it and records failures on
 * the support object. It then calls postInvoke with the same index and hands the support object
 * back. Unlike the local home, other Throwables reach the caller as RemoteException, and a
 * RemoteException from postInvoke is not caught but leaves the method.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessTemplateServiceHome_7a1ae752
    extends EJSWrapper
    implements TemplateServiceHome
{

    public EJSRemoteStatelessTemplateServiceHome_7a1ae752()
        throws RemoteException
    {
    }

    /**
     * Returns the remote view, TemplateServiceRemote, by delegating to the home bean's create
     * rather than create_Local.
     */
    public TemplateServiceRemote create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        com.teldelor.pension.service.template.TemplateServiceRemote _EJB_RETURN = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                jaccArgs = new Object[0];
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 0, s, jaccArgs);
            com.teldelor.pension.service.template.TemplateServiceRemote templateserviceremote = ejsstatelesstemplateservicehomebean_7a1ae752.create();
            _EJB_RETURN = templateserviceremote;
        }
        catch(CreateException createexception)
        {
            // CreateException is declared, so it is marked as checked on the support object and
            // rethrown as is.
            s.setCheckedException(createexception);
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            // A RemoteException from the bean is recorded as unchecked and not rethrown here, so
            // control goes on to postInvoke with the failure held in the support object.
            s.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Any other Throwable is recorded and then wrapped, so remote callers see only
            // declared exception types; for example, an IllegalStateException during delegation
            // arrives as a RemoteException whose cause is that IllegalStateException.
            s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // No catch surrounds postInvoke here: a RemoteException it throws leaves the
                // method, after the inner finally has returned the support object.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJB_RETURN;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        javax.ejb.EJBMetaData _EJB_RETURN = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                jaccArgs = new Object[0];
            // Index 1 stands for getEJBMetaData in both preInvoke and postInvoke.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 1, s, jaccArgs);
            javax.ejb.EJBMetaData ejbmetadata = ejsstatelesstemplateservicehomebean_7a1ae752.getEJBMetaData();
            _EJB_RETURN = ejbmetadata;
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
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
        return _EJB_RETURN;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        javax.ejb.HomeHandle _EJB_RETURN = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
                jaccArgs = new Object[0];
            // Index 2 stands for getHomeHandle in both preInvoke and postInvoke.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 2, s, jaccArgs);
            javax.ejb.HomeHandle homehandle = ejsstatelesstemplateservicehomebean_7a1ae752.getHomeHandle();
            _EJB_RETURN = homehandle;
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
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
        return _EJB_RETURN;
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The primary key is passed to the container as the single argument when it asks
                // for arguments.
                jaccArgs = new Object[1];
                jaccArgs[0] = primaryKey;
            }
            // Index 3 is remove by primary key, while remove by handle uses 4, so the container
            // tells the two overloads apart by index.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 3, s, jaccArgs);
            ejsstatelesstemplateservicehomebean_7a1ae752.remove(primaryKey);
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            // RemoveException is declared, so it is marked as checked and rethrown unchanged,
            // while other failures take the wrapping path below.
            s.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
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

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Here the handle is the single argument passed to the container.
                jaccArgs = new Object[1];
                jaccArgs[0] = handle;
            }
            // Index 4 stands for remove by handle in both preInvoke and postInvoke.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 4, s, jaccArgs);
            ejsstatelesstemplateservicehomebean_7a1ae752.remove(handle);
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            s.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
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
