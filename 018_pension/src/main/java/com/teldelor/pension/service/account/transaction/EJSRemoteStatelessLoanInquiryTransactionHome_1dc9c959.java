/*
 * Serves the loan-inquiry home remotely by forwarding create, getEJBMetaData, getHomeHandle and
 * both remove overloads to the EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 returned by
 * preInvoke. Each method borrows a deployed-support object and builds a JACC argument array only
 * on request. Each one brackets the bean call with preInvoke and postInvoke under one fixed index:
 * 0 for create, 1 for metadata, 2 for the handle, 3 for removal by key and 4 for removal by
 * handle. Checked exceptions from the bean are recorded then rethrown; other throwables are
 * recorded then wrapped in a RemoteException.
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

public class EJSRemoteStatelessLoanInquiryTransactionHome_1dc9c959 extends EJSWrapper
    implements LoanInquiryTransactionHome
{
    /**
     * Sets nothing; the container field comes from EJSWrapper and must be in place before any
     * method here is called.
     */
    public EJSRemoteStatelessLoanInquiryTransactionHome_1dc9c959()
        throws RemoteException
    {
    }

    /**
     * Index 0: returns the LoanInquiryTransaction that the home bean's create produces.
     */
    public LoanInquiryTransaction create()
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        LoanInquiryTransaction loanInquiryTransaction = null;
        try
        {
            // With no parameters to pass, the JACC array is empty when requested; otherwise it is
            // null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                args = new Object[0];
            EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 ejsBean = (EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959)container.preInvoke(this, 0, ejsDeployedSupport, args);
            loanInquiryTransaction = ejsBean.create();
        }
        catch(CreateException ex)
        {
            // The CreateException is recorded as checked before rethrowing, so the support object
            // holds the outcome when postInvoke runs in the finally.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedException(ex);
        }
        catch(Throwable throwable)
        {
            // Unchecked failures are recorded and sent on as a RemoteException carrying the
            // original throwable as its cause.
            ejsDeployedSupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Uses index 0, matching preInvoke. The inner finally returns the support object
                // to the container even if postInvoke throws.
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return loanInquiryTransaction;
    }

    /**
     * Index 1: gets the home's EJBMetaData through the bean. Only RemoteException is declared, so
     * any other failure is wrapped.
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
            EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 ejsBean = (EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959)container.preInvoke(this, 1, ejsDeployedSupport, args);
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
                // Index 1 again, closing the call that preInvoke opened with 1.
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
     * Index 2: gets the HomeHandle from the bean under the same bracket.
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
            EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 ejsBean = (EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959)container.preInvoke(this, 2, ejsDeployedSupport, args);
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
     * Index 3: removes by key. RemoveException is the declared checked exception and is rethrown
     * unchanged after being recorded.
     */
    public void remove(Object key)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // For JACC the key becomes the single element, for example args = {key}; if arguments
            // are not needed, args stays null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = key;
            EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 ejsBean = (EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959)container.preInvoke(this, 3, ejsDeployedSupport, args);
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
     * Index 4: removes by handle, with the same exception handling as remove(Object).
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        try
        {
            // When requested, the handle is the array's one element; otherwise args is null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
                (args = new Object[1])[0] = handle;
            EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959 ejsBean = (EJSStatelessLoanInquiryTransactionHomeBean_1dc9c959)container.preInvoke(this, 4, ejsDeployedSupport, args);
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
                // postInvoke here repeats index 4 from the preInvoke call above.
                container.postInvoke(this, 4, ejsDeployedSupport);
            }
            finally
            {
                // Runs even if postInvoke throws, so each borrowed support object goes back to the
                // container.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }
}
