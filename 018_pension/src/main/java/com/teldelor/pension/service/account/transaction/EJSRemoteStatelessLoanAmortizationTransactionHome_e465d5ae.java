/*
 * Serves the loan-amortization home remotely by forwarding five operations to the
 * EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae instance returned by preInvoke: create,
 * metadata, home handle, and removal by key or by handle. Every method follows one bracket: borrow
 * a deployed-support object, pack arguments for JACC only when asked, call preInvoke, call the
 * bean, then call postInvoke and return the support object in nested finally blocks. Method
 * indices run from 0 for create to 4 for remove(Handle). In each method, postInvoke gets the same
 * index as preInvoke. Declared checked exceptions are recorded and rethrown unchanged, while any
 * other throwable is recorded and wrapped in a RemoteException.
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

public class EJSRemoteStatelessLoanAmortizationTransactionHome_e465d5ae extends EJSWrapper
    implements LoanAmortizationTransactionHome
{
    /**
     * The container field that every method relies on is inherited from EJSWrapper; the
     * constructor itself sets nothing.
     */
    public EJSRemoteStatelessLoanAmortizationTransactionHome_e465d5ae()
        throws RemoteException
    {
    }

    /**
     * Index 0: returns the LoanAmortizationTransaction built by the home bean's create.
     */
    public LoanAmortizationTransaction create()
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        LoanAmortizationTransaction loanAmortizationTransaction = null;
        try
        {
            // create takes no parameters, so when JACC wants arguments it receives an empty array
            // rather than null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                args = new Object[0];
            EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae ejsBean = (EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae)container.preInvoke(this, 0, ejsDeployedSupport, args);
            loanAmortizationTransaction = ejsBean.create();
        }
        catch(CreateException ex)
        {
            // CreateException is the only checked exception create declares; it is marked checked
            // on the support object that postInvoke later sees, then rethrown as is.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            // Runtime exceptions and errors from preInvoke or the bean are recorded as unchecked
            // and reach the caller as a RemoteException with the original as its cause, which
            // keeps within the throws clause.
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            // postInvoke runs on every exit from the try, with the same index 0 given to
            // preInvoke, so the container can close the call it opened.
            try
            {
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                // Nested in its own finally so the borrowed support object is returned even when
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return loanAmortizationTransaction;
    }

    /**
     * Index 1: reads the home's EJBMetaData through the bean. RemoteException is the only declared
     * exception, so every other failure takes the wrapping path.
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
            EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae ejsBean = (EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae)container.preInvoke(this, 1, ejsDeployedSupport, args);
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
     * Index 2: obtains a HomeHandle from the bean under the same bracket as getEJBMetaData.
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
            EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae ejsBean = (EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae)container.preInvoke(this, 2, ejsDeployedSupport, args);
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
     * Index 3: removes by key. A RemoveException from the bean is recorded as checked and
     * rethrown, the same way create handles CreateException.
     */
    public void remove(Object key)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // The key is the only JACC argument, giving args = {key}; when JACC does not need
            // arguments, args stays null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = key;
            EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae ejsBean = (EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae)container.preInvoke(this, 3, ejsDeployedSupport, args);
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
     * Index 4: removes by handle, using one index above remove(Object) for both container calls.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // With JACC arguments requested, args becomes {handle}; otherwise it stays null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = handle;
            EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae ejsBean = (EJSStatelessLoanAmortizationTransactionHomeBean_e465d5ae)container.preInvoke(this, 4, ejsDeployedSupport, args);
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
                // The index 4 here pairs this postInvoke with the preInvoke call above.
                container.postInvoke(this, 4, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
