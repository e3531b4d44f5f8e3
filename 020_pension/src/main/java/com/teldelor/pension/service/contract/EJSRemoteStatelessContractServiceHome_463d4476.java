/*
 * Remote home wrapper for the contract service, whose five methods each put the same bracket
 * around the matching call on EJSStatelessContractServiceHomeBean_463d4476. The bracket takes a
 * per-call support object from the inherited container. It builds an argument array only when the
 * container reports that JACC authorization needs the arguments. It then calls preInvoke with a
 * fixed method index, which returns the home bean to call. Declared checked exceptions are
 * recorded on the support object and rethrown, and other throwables are recorded and wrapped in
 * RemoteException. postInvoke with the same index then runs, and the support object is handed back
 * to the container in an inner finally.
 */
package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessContractServiceHome_463d4476 extends EJSWrapper implements ContractServiceHome
{
    public ContractService create()
        throws CreateException,
               RemoteException
    {
        // s travels from preInvoke through the exception setters to postInvoke, so the same object
        // must be used for all three and handed back at the end.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessContractServiceHomeBean_463d4476 beanRef;
        Object [] _EJS_parms = null;
        ContractService _EJS_result = null;

        try {
            // Left null when the container does not ask for arguments; create() has no parameters,
            // so the array is empty either way.
            if (container.doesJaccNeedsEJBArguments(this))
               _EJS_parms = new Object[0];

            // Index 0 identifies create(). preInvoke and postInvoke must get the same index, and
            // each method here uses its own, 0 to 4 in declaration order.
            beanRef = (EJSStatelessContractServiceHomeBean_463d4476) 
                      container.preInvoke(
                      this,
                      0,
                      s,
                      _EJS_parms);

            _EJS_result = beanRef.create(
            );

        } catch (CreateException ex) {
            // create() declares CreateException, so it is recorded as checked and reaches the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)  {
            // Any undeclared throwable, such as a RuntimeException from the bean, is recorded as
            // unchecked and rethrown as a RemoteException with the original as its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally hands s back even if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessContractServiceHomeBean_463d4476 beanRef;
        Object [] _EJS_parms = null;
        EJBMetaData _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
               _EJS_parms = new Object[0];

            // Index 1 for getEJBMetaData.
            beanRef = (EJSStatelessContractServiceHomeBean_463d4476) 
                      container.preInvoke(
                      this,
                      1,
                      s,
                      _EJS_parms);

            _EJS_result = beanRef.getEJBMetaData(
            );

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)  {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessContractServiceHomeBean_463d4476 beanRef;
        Object [] _EJS_parms = null;
        HomeHandle _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
               _EJS_parms = new Object[0];

            // Index 2 for getHomeHandle.
            beanRef = (EJSStatelessContractServiceHomeBean_463d4476) 
                      container.preInvoke(
                      this,
                      2,
                      s,
                      _EJS_parms);

            _EJS_result = beanRef.getHomeHandle(
            );

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex)  {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    public void remove(Object primaryKey)
        throws RemoteException,
               RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessContractServiceHomeBean_463d4476 beanRef;
        Object [] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
               // One slot, because the primary key is the only argument the container may need for
               // authorization.
               _EJS_parms = new Object[1];
               _EJS_parms[0] = primaryKey;
            }

            // Index 3 for remove by primary key.
            beanRef = (EJSStatelessContractServiceHomeBean_463d4476) 
                      container.preInvoke(
                      this,
                      3,
                      s,
                      _EJS_parms);

            beanRef.remove(
                primaryKey
            );

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is declared, so it is recorded as checked and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)  {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException,
               RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EJSStatelessContractServiceHomeBean_463d4476 beanRef;
        Object [] _EJS_parms = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
               _EJS_parms = new Object[1];
               _EJS_parms[0] = handle;
            }

            // Index 4 for remove by handle; otherwise the steps are those of remove(Object).
            beanRef = (EJSStatelessContractServiceHomeBean_463d4476) 
                      container.preInvoke(
                      this,
                      4,
                      s,
                      _EJS_parms);

            beanRef.remove(
                handle
            );

        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)  {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public EJSRemoteStatelessContractServiceHome_463d4476()
        throws java.rmi.RemoteException
    {
        super();
    }
}
