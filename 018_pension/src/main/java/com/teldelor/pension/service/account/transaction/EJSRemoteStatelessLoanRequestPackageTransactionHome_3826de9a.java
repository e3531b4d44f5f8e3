/*
 * Serves the loan-request-package home remotely by forwarding five home operations to the
 * EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a instance that preInvoke returns. Each
 * method uses the same sequence: borrow a deployed-support object, build JACC arguments only when
 * the container asks, call preInvoke with a fixed index, call the bean, then call postInvoke with
 * that index and hand the support object back. The indices are 0 for create, 1 for getEJBMetaData,
 * 2 for getHomeHandle, 3 for remove(Object) and 4 for remove(Handle). Declared checked exceptions
 * are rethrown as they are after being recorded, and any other throwable becomes a
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a extends EJSWrapper
    implements LoanRequestPackageTransactionHome
{
    /**
     * The constructor sets no state; the container field used by every method is inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatelessLoanRequestPackageTransactionHome_3826de9a()
        throws RemoteException
    {
    }

    /**
     * Index 0: returns the LoanRequestPackageTransaction from the home bean's create.
     */
    public LoanRequestPackageTransaction create()
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        LoanRequestPackageTransaction loanRequestPackageTransaction = null;
        try
        {
            // There are no parameters, so the JACC array is empty when requested and null
            // otherwise.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                args = new Object[0];
            EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a ejsBean = (EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a)container.preInvoke(this, 0, ejsDeployedSupport, args);
            loanRequestPackageTransaction = ejsBean.create();
        }
        catch(CreateException ex)
        {
            // Recording CreateException as checked leaves the call's outcome on the support object
            // that postInvoke receives, and the caller then gets the same exception.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            // Runtime exceptions and errors are recorded as unchecked and surfaced as a
            // RemoteException whose cause is the original throwable.
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // postInvoke uses index 0, the same as preInvoke, and runs on every exit from the
                // try.
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                // The inner finally returns the support object even when postInvoke throws, so
                // none is left borrowed.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return loanRequestPackageTransaction;
    }

    /**
     * Index 1: reads the home's EJBMetaData through the bean; any failure other than
     * RemoteException is wrapped.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        EJBMetaData returnValue = null;
        try
        {
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                args = new Object[0];
            EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a ejsBean = (EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a)container.preInvoke(this, 1, ejsDeployedSupport, args);
            returnValue = ejsBean.getEJBMetaData();
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Index 2: obtains the HomeHandle from the bean under the same bracket.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        HomeHandle homeHandle = null;
        try
        {
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                args = new Object[0];
            EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a ejsBean = (EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a)container.preInvoke(this, 2, ejsDeployedSupport, args);
            homeHandle = ejsBean.getHomeHandle();
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 2 here matches the preInvoke call for getHomeHandle.
                container.postInvoke(this, 2, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return homeHandle;
    }

    /**
     * Index 3: removes by key. A RemoveException is recorded as checked and rethrown; anything
     * else unexpected is wrapped.
     */
    public void remove(Object key)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // When JACC needs arguments, args = {key}; otherwise it stays null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = key;
            EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a ejsBean = (EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a)container.preInvoke(this, 3, ejsDeployedSupport, args);
            ejsBean.remove(key);
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable throwable)
        {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

    /**
     * Index 4: removes by handle, following the same flow as remove(Object).
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // The handle is placed in a one-element array only when JACC asks for arguments.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = handle;
            EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a ejsBean = (EJSStatelessLoanRequestPackageTransactionHomeBean_3826de9a)container.preInvoke(this, 4, ejsDeployedSupport, args);
            ejsBean.remove(handle);
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(RemoveException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable throwable)
        {
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Index 4 pairs this postInvoke with the preInvoke call above, and the inner
                // finally still returns the support object if this call throws.
                container.postInvoke(this, 4, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
