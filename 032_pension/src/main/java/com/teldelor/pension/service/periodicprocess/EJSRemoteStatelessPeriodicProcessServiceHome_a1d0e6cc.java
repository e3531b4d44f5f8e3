/*
 * Remote home wrapper for the periodic-process service: each of its five methods borrows a
 * per-call support object from the container, calls preInvoke to get the home bean, invokes the
 * matching home-bean method, records any exception on the support object, and then runs postInvoke
 * and releases the support object in nested finally blocks. create and both remove methods rethrow
 * their declared checked EJB exceptions unchanged. A Throwable caught by the last handler is
 * rethrown wrapped in a RemoteException. Each method uses one fixed index, 0 to 4, in both its
 * preInvoke and its postInvoke call.
 */
package com.teldelor.pension.service.periodicprocess;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc extends EJSWrapper implements PeriodicProcessServiceHome
{
    /**
     * The constructor does nothing; the container field used by every method is inherited through
     * EJSWrapper.
     */
    public EJSRemoteStatelessPeriodicProcessServiceHome_a1d0e6cc()
        throws RemoteException
    {
    }

    public PeriodicProcessService create()
        throws CreateException, RemoteException
    {
        // The support object is borrowed per call; the inner finally below hands it back to the
        // container on every exit path, so it must not be kept after the call returns.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        PeriodicProcessService _EJS_r = null;
        try
        {
            // Arguments are packed into an array only when the container reports that JACC
            // authorization needs them; otherwise null goes to preInvoke. create takes no
            // parameters, so the array is empty.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[0];
            }
            // preInvoke with index 0 returns the home bean, on which create is called; the
            // postInvoke call below must use the same index 0.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc)container.preInvoke(this, 0, _EJS_s, _EJS_a)).create();
        }
        catch (CreateException createexception)
        {
            // CreateException is recorded as checked and rethrown unchanged; this handler must
            // come before the Throwable handler or the exception would be wrapped instead.
            _EJS_s.setCheckedException(createexception);
            throw createexception;
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Anything else, including runtime exceptions and errors, is recorded as unchecked and
            // reaches the remote caller as a RemoteException carrying the original as its cause.
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // postInvoke runs inside its own try so that putEJSDeployedSupport still releases the
            // support object if postInvoke throws.
            try
            {
                container.postInvoke(this, 0, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_r;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        EJBMetaData _EJS_r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[0];
            }
            // Same cycle with index 1; only RemoteException is declared, so there is no checked
            // pass-through branch here.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc)container.preInvoke(this, 1, _EJS_s, _EJS_a)).getEJBMetaData();
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (Throwable throwable)
        {
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_r;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        HomeHandle _EJS_r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[0];
            }
            // Index 2 delegates to the home bean's getHomeHandle; the result is returned only
            // after postInvoke and the release have run.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc)container.preInvoke(this, 2, _EJS_s, _EJS_a)).getHomeHandle();
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (Throwable throwable)
        {
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_r;
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        try
        {
            // The primary key is the single argument offered for authorization.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[1];
                _EJS_a[0] = primaryKey;
            }
            ((com.teldelor.pension.service.periodicprocess.EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc)container.preInvoke(this, 3, _EJS_s, _EJS_a)).remove(primaryKey);
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (RemoveException removeexception)
        {
            // RemoveException is the checked case for remove: it is recorded and rethrown as is.
            _EJS_s.setCheckedException(removeexception);
            throw removeexception;
        }
        catch (Throwable throwable)
        {
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The Handle overload uses index 4 and the Object overload uses index 3, so the
                // two methods that share a name never share an index.
                _EJS_a = new Object[1];
                _EJS_a[0] = handle;
            }
            ((com.teldelor.pension.service.periodicprocess.EJSStatelessPeriodicProcessServiceHomeBean_a1d0e6cc)container.preInvoke(this, 4, _EJS_s, _EJS_a)).remove(handle);
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (RemoveException removeexception)
        {
            _EJS_s.setCheckedException(removeexception);
            throw removeexception;
        }
        catch (Throwable throwable)
        {
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
