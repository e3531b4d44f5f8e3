/*
 * Serves the remote home for LoanRequestRYLCalculateTransaction, forwarding each call through the
 * EJB container to an EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 instance
 * returned by preInvoke. Its methods create a transaction reference, return metadata or a handle
 * for this home, and remove by key or by Handle. Each method takes an EJSDeployedSupport, calls
 * preInvoke with its own index from 0 to 4, invokes the home bean, then calls postInvoke with the
 * same index and hands the support object back in a nested finally. Declared checked exceptions
 * are recorded and rethrown as they are; other Throwables are recorded as unchecked and wrapped in
 * a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;

public class EJSRemoteStatelessLoanRequestRYLCalculateTransactiHome_8f749585
    extends EJSWrapper
    implements LoanRequestRYLCalculateTransactionHome
{
    public EJSRemoteStatelessLoanRequestRYLCalculateTransactiHome_8f749585()
        throws java.rmi.RemoteException
    {
    }

    public LoanRequestRYLCalculateTransaction create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Taken before the try so the handlers and the finally block all work on the same per-call
        // state.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // create has no parameters, so the array is empty when authorization needs arguments
            // and stays null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 0 names create in the container's method table; postInvoke below must be given
            // the same index.
            EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 beanRef = (EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585)container.preInvoke(this, 0, s, ___args);
            ___result = beanRef.create();
        } catch(javax.ejb.CreateException ___ex) {
            // CreateException is a declared application exception, so it is recorded as checked
            // and passed to the caller unchanged.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                // postInvoke closes the call opened by preInvoke with index 0 whether the bean
                // returned or threw.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // As with create, a no-argument call yields an empty array only when the authorization
            // check asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 1 is getEJBMetaData; only RemoteException is declared, so there is no
            // checked-exception branch and any other Throwable is wrapped.
            EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 beanRef = (EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585)container.preInvoke(this, 1, s, ___args);
            ___result = beanRef.getEJBMetaData();
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 2 selects getHomeHandle and must match the index given to postInvoke.
            EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 beanRef = (EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585)container.preInvoke(this, 2, s, ___args);
            ___result = beanRef.getHomeHandle();
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public void remove(java.lang.Object key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The key is the sole entry copied for the authorization check.
                ___args = new java.lang.Object[1];
                ___args[0] = key;
            }
            // Index 3 is the key overload of remove and the Handle overload uses 4, so the
            // container can tell the two apart despite the shared name.
            EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 beanRef = (EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585)container.preInvoke(this, 3, s, ___args);
            beanRef.remove(key);
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(javax.ejb.RemoveException ___ex) {
            // RemoveException is recorded as checked and rethrown as declared.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                // The nested finally returns the support object even if postInvoke fails.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[1];
                ___args[0] = handle;
            }
            EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585 beanRef = (EJSStatelessLoanRequestRYLCalculateTransactiHomeBean_8f749585)container.preInvoke(this, 4, s, ___args);
            beanRef.remove(handle);
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(javax.ejb.RemoveException ___ex) {
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
