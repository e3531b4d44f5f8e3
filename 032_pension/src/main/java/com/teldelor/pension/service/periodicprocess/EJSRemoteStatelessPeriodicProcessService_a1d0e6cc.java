/*
 * Remote component wrapper for the periodic-process service that routes five business calls
 * (lookup by id, lookup by class name, listing, and begin and end run logging) through the
 * container to PeriodicProcessServiceBean. Every method follows one cycle: borrow a support
 * object, build the JACC argument array if the container asks for it, call preInvoke to get the
 * bean, invoke the matching bean method, record any exception, and then run postInvoke and release
 * the support object in nested finally blocks. Indexes 0 to 4 follow the methods in declaration
 * order and are the same in each method's preInvoke and postInvoke calls.
 */
package com.teldelor.pension.service.periodicprocess;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.rmi.RemoteException;
import java.util.List;

public class EJSRemoteStatelessPeriodicProcessService_a1d0e6cc extends EJSWrapper implements PeriodicProcessService
{
    /**
     * Empty constructor; the container field comes from EJSWrapper.
     */
    public EJSRemoteStatelessPeriodicProcessService_a1d0e6cc()
        throws RemoteException
    {
    }

    public PeriodicProcessVO getPeriodicProcess(Integer integer)
        throws RemoteException
    {
        // Borrowed per call and released in the inner finally whatever the outcome.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        PeriodicProcessVO _EJS_r = null;
        try
        {
            // The id is copied into an array only when authorization needs the arguments; a null
            // id is not checked here and is passed on to the bean as is.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[1];
                _EJS_a[0] = integer;
            }
            // The object returned by preInvoke is cast to PeriodicProcessServiceBean, so this
            // wrapper works only with that bean class; the result is returned after postInvoke has
            // run.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceBean)container.preInvoke(this, 0, _EJS_s, _EJS_a)).getPeriodicProcess(integer);
        }
        catch (RemoteException remoteexception)
        {
            _EJS_s.setUncheckedException(remoteexception);
        }
        catch (Throwable throwable)
        {
            // Unchecked failures, including the unchecked exceptions the bean makes from DAO
            // errors, are recorded and rethrown as RemoteException with the original as cause.
            _EJS_s.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // Nesting the finally blocks keeps the support object from leaking if postInvoke
            // fails.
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

    public PeriodicProcessVO getPeriodicProcessByClassName(String s)
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        PeriodicProcessVO _EJS_r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[1];
                _EJS_a[0] = s;
            }
            // Index 1; the class-name string is passed unchanged, so whatever matching rules apply
            // are those of the DAO behind the bean.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceBean)container.preInvoke(this, 1, _EJS_s, _EJS_a)).getPeriodicProcessByClassName(s);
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

    public List getPeriodicProcesses()
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        List _EJS_r = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[0];
            }
            // Index 2 returns the bean's raw List; the signature does not fix the element type.
            _EJS_r = ((com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceBean)container.preInvoke(this, 2, _EJS_s, _EJS_a)).getPeriodicProcesses();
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

    public void logBeginPeriodicProcess(PeriodicProcessRunLogVO periodicprocessrunlogvo)
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        try
        {
            // The run-log value object is the single authorized argument; the bean passes it to
            // the DAO's insertRunLog.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[1];
                _EJS_a[0] = periodicprocessrunlogvo;
            }
            ((com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceBean)container.preInvoke(this, 3, _EJS_s, _EJS_a)).logBeginPeriodicProcess(periodicprocessrunlogvo);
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
                container.postInvoke(this, 3, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    public void logEndPeriodicProcess(PeriodicProcessRunLogVO periodicprocessrunlogvo)
        throws RemoteException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object[] _EJS_a = null;
        try
        {
            // Index 4 passes the same kind of log object to the bean, which hands it to
            // updateRunLog rather than inserting it.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_a = new Object[1];
                _EJS_a[0] = periodicprocessrunlogvo;
            }
            ((com.teldelor.pension.service.periodicprocess.PeriodicProcessServiceBean)container.preInvoke(this, 4, _EJS_s, _EJS_a)).logEndPeriodicProcess(periodicprocessrunlogvo);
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
                container.postInvoke(this, 4, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
